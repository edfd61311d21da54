/*
 * Launch-screen presenter whose startup request, on any successful response, opens the main screen
 * and finishes the launch activity; saveDefaultConfig does nothing.
 */
package com.bradatra.paimai.mvp.presenter;

import android.support.annotation.NonNull;

import com.bradatra.paimai.MainActivity;
import com.bradatra.paimai.entites.AppConfigInfo;
import com.bradatra.paimai.entites.BeanWapper;
import com.bradatra.paimai.http.ApiClient;
import com.bradatra.paimai.mvp.contract.LaunchContract;
import com.rennolix.library.http.RetrofitUtil;
import com.rennolix.library.util.ActivityManager;

import rx.Subscription;
import rx.functions.Action1;

public class LaunchPresenter extends AbsPresenter<LaunchContract.View> implements LaunchContract.Presenter {

    public LaunchPresenter(@NonNull LaunchContract.View view) {
        super(view);
    }

    @Override
    public void saveDefaultConfig() {

    }

    @Override
    public void doStartUp() {
        // Sends 0 as the last-start time, unlike MainPresenter, which sends the stored one; the
        // response body is ignored. On failure the error reaches the view and the launch screen
        // stays open.
        Subscription subscription = ApiClient.getApiService().doStartup("start", 0L)
                .compose(RetrofitUtil.getInstance().<BeanWapper<AppConfigInfo>>applySchedulers())
                .subscribe(newSubscriber(new Action1<BeanWapper<AppConfigInfo>>() {
                    @Override
                    public void call(BeanWapper<AppConfigInfo> appConfigInfoBeanWapper) {

                        MainActivity.launch(mContext);
                        // Finishing after launching removes the launch screen from the back stack.
                        ActivityManager.getInstance().finishActivity(mContext);

                    }
                }));
        addSubscribe(subscription);
    }
}
