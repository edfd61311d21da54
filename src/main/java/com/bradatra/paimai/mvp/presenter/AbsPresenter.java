/*
 * Base presenter that registers itself with its view, collects every request subscription so that
 * unsubscribe can cancel them together and drop the view, and builds subscribers that relay start,
 * completion and errors to that view. Failures are mapped to ApiError codes with user-facing
 * messages before display. Each non-null response first merges the cookies held by RetrofitUtil
 * into the JSON cookie map kept in shared preferences, then reaches the caller's action.
 * Subclasses must pass each request's subscription to addSubscribe, or unsubscribe will not cancel
 * it.
 */
package com.bradatra.paimai.mvp.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.MalformedJsonException;
import com.bradatra.paimai.App;
import com.lib.utils.util.SPUtils;
import com.rennolix.library.contract.IPresenter;
import com.rennolix.library.contract.IView;
import com.rennolix.library.http.ApiError;
import com.rennolix.library.http.RetrofitUtil;
import com.rennolix.library.http.entities.BaseResponseData;
import com.rennolix.library.util.NetworkUtils;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public abstract class AbsPresenter<T extends IView> implements IPresenter {

    @NonNull
    private CompositeSubscription mCompositeSubscription;

    @NonNull
    protected T mView;
    protected Context mContext;

    public AbsPresenter(@NonNull T view) {
        mView = view;
        // Runs before the composite exists, so the view's setPresenter must not trigger a request
        // on this presenter.
        mView.setPresenter(this);
        mCompositeSubscription = new CompositeSubscription();
        mContext = view.getContext();
    }

    /**
     * Recreates the composite if it is missing, so an add never fails on null.
     */
    public void addSubscribe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        if (mCompositeSubscription != null) {
            mCompositeSubscription.add(subscription);
        }
    }

    @Override
    public void unsubscribe() {
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.clear();
        }
        mView = null;
    }

    protected void removeSubscription(Subscription subscription){
        if(subscription != null && mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.remove(subscription);
        }
    }

    /**
     * Wraps a success action with the shared lifecycle: onStart shows progress, onError maps and
     * shows the failure, onNext syncs cookies and then runs the action.
     */
    protected <T extends BaseResponseData> Subscriber newSubscriber(final Action1<? super T> onNext) {
        return new Subscriber<T>() {
            @Override
            public void onStart() {
                onShowStart();
            }

            @Override
            public void onCompleted() {
                onShowCompleted();
            }

            @Override
            public void onError(Throwable e) {
                if (mCompositeSubscription.isUnsubscribed()){
                    return;
                }

                long startTime = System.currentTimeMillis();

                ApiError error;

                // Order matters: SocketTimeoutException and MalformedJsonException are both
                // IOException subclasses, so a timeout checked after the IOException branch would
                // report code 10003 instead of 10001. Code 10004 is used both when no network is
                // connected and for any other unknown failure.
                if(e instanceof ApiError) {
                    error = (ApiError) e;
                }
                else if(e instanceof SocketTimeoutException) {
                    error = new ApiError(10001, "当前网络繁忙，请稍后后重试");
                }
                else if(e instanceof MalformedJsonException || e instanceof JsonSyntaxException) {
                    error = new ApiError(10002, "数据解析错误，请联系客服");
                }
                else if(e instanceof ConnectException || e instanceof UnknownHostException || e instanceof SocketException || e instanceof IOException || e instanceof EOFException) {
                    error = new ApiError(10003, "当前网络繁忙，请稍后后重试");
                }
                else if(e instanceof HttpException) {
                    error = new ApiError(10006, "获取数据异常，请联系客服");
                }
                else if (!NetworkUtils.isConnected(mContext)){
                    error = new ApiError(10004, "无可用网络，请检查网络连接");
                }
                else {
                    error = new ApiError(10004, "未知错误，请稍后重试或联系客服");
                }
                // Rx does not call onCompleted after onError, so completion is signalled here to
                // let the view close its progress state.
                onShowError(error);
                onShowCompleted();
            }

            @Override
            public void onNext(T t) {
                if (mCompositeSubscription.isUnsubscribed()){
                    return;
                }
                // Cookies are synced only for a non-null item, yet the action is still called with
                // null.
                if (null != t){
                    sycn();
                }
                onNext.call(t);
            }
        };
    }

    /**
     * Merges the cookies held by RetrofitUtil into the stored map, new values winning and
     * stored-only keys kept. Example: stored {a:1,b:2}, current {a:9,c:3}; key a updates a to 9,
     * the other passes put a:9 and c:3 into tempMap, and putAll yields {a:9,b:2,c:3}. With nothing
     * stored, the current map is saved as is; with no current cookies, nothing is written.
     */
    public static void sycn(){
        //检查保存的cookies
        Map<String, String> cookies = RetrofitUtil.getInstance().mCookies;
        if(cookies != null && cookies.size() != 0){
            Gson gson =new Gson();
            String json = SPUtils.get(App.getInstance(), "KEY_WEB_COOKIES", "").toString();
            //更新cookies
            Map<String, String> saveCookies = cookies;

            if(!TextUtils.isEmpty(json)){
                Type type = new TypeToken<Map<String, String>>(){}.getType();
                Map<String, String> map = new Gson().fromJson(json, type);

                //缓存map
                Map<String, String> tempMap = new HashMap<>();
                Set<String> mapKey = map.keySet();

                for (String key : mapKey) {
                    for (String newKey : cookies.keySet()) {
                        if (key.equals(newKey)) {
                            map.put(key, cookies.get(newKey));
                        } else {
                            tempMap.put(newKey, cookies.get(newKey));
                        }
                    }
                }
                map.putAll(tempMap);

                saveCookies = map;
            }

            SPUtils.put(App.getInstance(), "KEY_WEB_COOKIES", gson.toJson(saveCookies));
        }
    }

    private void onShowCompleted(){
        if (mView != null){
            mView.onShowCompleted();
        }
    }

    protected void onShowError(ApiError error){
        if (mView != null){
            mView.onShowError(error);
        }
    }

    protected void onShowStart(){
        if (mView != null){
            mView.onShowStart();
        }
    }

    @Override
    public boolean isShowDialog() {
        return true;
    }

    @Override
    public boolean isCanCancel() {
        return true;
    }

    @Override
    public String getDialogContent() {
        return null;
    }
}
