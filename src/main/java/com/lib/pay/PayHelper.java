/*
 * Creates a payment order on a server, then launches the matching Alipay or WeChat payment from
 * the returned parameters, and reports failures as H5PayEvent posts on the shared bus. pay()
 * checks the mode, shows a progress dialog and sends an asynchronous OkHttp request. The callback
 * parses the JSON reply and sends a message to mHandler, which dismisses the dialog and either
 * posts a failure or calls aliPay or wechatPay. mEPayMode and mActivity are shared between pay()
 * and these later steps, so a second pay() before the first reply arrives changes what the first
 * reply uses. Static helpers keep the last chosen pay mode in shared preferences.
 */
package com.lib.pay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lib.pay.enums.EPayMode;
import com.lib.pay.event.H5PayEvent;
import com.lib.utils.event.BusProvider;
import com.lib.utils.util.GsonUtil;
import com.lib.utils.util.SPUtils;
import com.lib.utils.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PayHelper {
    private Activity mActivity;
    /**
     * Created on the first showDialog() and reused afterwards; the handler dismisses it before
     * handling each message.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Added to the client built in each pay() call, so every order request passes through it.
     */
    private Interceptor mHeaderInterceptor;
    private EPayMode mEPayMode;

    /**
     * Raw body of the most recent order response, stored before parsing so it is kept even when
     * parsing fails; static, so it is shared by all instances.
     */
    public static String mResponseStr = "";
    /**
     * Phone number from the latest pay() call, shared by all PayHelper instances.
     */
    public static String mPhone = "";

    /**
     * 30,000 ms, applied separately to connect, write and read.
     */
    private static final long CONN_TIME_OUT = 30 * 1000;

    /**
     * Shared-preferences key under which the last pay mode's int type is stored.
     */
    private static final String PAY_LAST_PAY_MODE = "PAY_LAST_PAY_MODE";

    /**
     * @param headerInterceptor 用于将头信息加入到网络请求中
     */
    public PayHelper(Activity activity, Interceptor headerInterceptor) {
        this.mActivity = activity;
        mHeaderInterceptor = headerInterceptor;
    }

    /**
     * Message codes sent to mHandler from the OkHttp callback, and from wechatPay on a parse
     * error.
     */
    private static final int ORDER_CREATE_HTTP_FAILED = 1;//订单创建http请求失败
    private static final int ORDER_CREATE_FAILED = 2;
    private static final int ORDER_CREATE_SUCCESSED = 3;


    /**
     * Carries the created order from the OkHttp callback thread to mHandler; payInfo is the
     * mode-specific payment string from data.localData.payInfo.
     */
    private static class PayInfo {
        EPayMode mEPayMode;
        String payInfo;
        String phone;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this PayHelper, so
     * construction must happen on a looper thread, and the dialog and payment steps then run
     * there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every outcome ends the wait for order creation, so the dialog is closed before the
            // result is handled.
            dismissDialog();

            switch (msg.what) {
                case ORDER_CREATE_HTTP_FAILED: {
                    BusProvider.getInstance().post(new H5PayEvent(false, mEPayMode, "-102", "创建订单失败"));
                    break;
                }
                case ORDER_CREATE_FAILED: {
                    // The limit -1 keeps trailing empty strings, so "5&&&&" with an empty server
                    // msg still yields ["5", ""] and results[1] exists; "5&&&&bad sign" gives code
                    // "5" and message "bad sign".
                    String[] results = msg.obj.toString().split("&&&&", -1);
                    BusProvider.getInstance().post(new H5PayEvent(false, mEPayMode, results[0], results[1]));
                    break;
                }
                case ORDER_CREATE_SUCCESSED: {
                    //服务端成功创建订单
                    PayInfo payInfo = (PayInfo) msg.obj;
                    // Any other mode is ignored here; pay() lets only ALI and WECHAT reach the
                    // request.
                    if (payInfo.mEPayMode == EPayMode.ALI) {
                        //支付宝支付
                        aliPay(payInfo.payInfo);
                    } else if (payInfo.mEPayMode == EPayMode.WECHAT) {
                        //微信支付
                        wechatPay(payInfo.payInfo);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 开启支付
     *
     * @param payType    见 EPayMode 支付方式根据不同类型填写
     * @param method     接口请求方法
     * @param url        接口地址
     * @param postParams 接口请求参数
     */
    public void pay(String payType, String method, String url, String postParams, String phone) {
        // prase maps the string type to an EPayMode; anything other than ALI or WECHAT is rejected
        // with code -100 before any dialog or request.
        mEPayMode = EPayMode.prase(payType);
        if (mEPayMode != EPayMode.ALI && mEPayMode != EPayMode.WECHAT) {
            BusProvider.getInstance().post(new H5PayEvent(false, mEPayMode, "-100", "暂不支持该类型充值"));
            return;
        }
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(mActivity, null);
        // The WeChat API instance is created for every mode but checked only for WECHAT, where a
        // missing client stops the flow with code -101 before the mode is saved.
        if (mEPayMode == EPayMode.WECHAT) {
            //如果未安装微信客户端，则提示
            if (!msgApi.isWXAppInstalled()) {
                BusProvider.getInstance().post(new H5PayEvent(false, mEPayMode, "-101", "请先安装微信客户端"));
                return;
            }
        }

        // The mode is saved before the request is sent, so getLastPayMode reflects this attempt
        // whether or not the order succeeds.
        saveLastPayMode(mActivity, mEPayMode.getType());
        mPhone = phone;


        // If the activity is already finishing, showDialog clears mActivity and shows nothing, but
        // the request still goes out.
        showDialog();
        // step1: 创建请求体
        Request.Builder requestBuilder =
                new Request.Builder().url(url);
        // The method match ignores case, so "POST" and "post" both send postParams as a form body;
        // any other method sends a GET and postParams is not used.
        if (method.toLowerCase().equals("post")) {
            FormBody.Builder builder = new FormBody.Builder();
            formBodyBuild(builder, postParams);
            requestBuilder.post(builder.build());
        } else {
            requestBuilder.get();
        }
        Request request = requestBuilder.build();

        // step2: 创建OKHttpClient，设置超时时间
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A new client is built on each call, carrying the caller's header interceptor and the
        // 30-second timeouts.
        OkHttpClient okHttpClient = builder.connectTimeout(CONN_TIME_OUT, TimeUnit.MILLISECONDS)
                .writeTimeout(CONN_TIME_OUT, TimeUnit.MILLISECONDS)
                .readTimeout(CONN_TIME_OUT, TimeUnit.MILLISECONDS)
                .addInterceptor(mHeaderInterceptor).build();

        // step3：得到Call对象
        // step4：把方法加入队列中，并在回调中处理请求之后的响应数据
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures, timeouts included, are reported as code -102 through the
                // handler.
                mHandler.sendEmptyMessage(ORDER_CREATE_HTTP_FAILED);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // body().string() reads the whole body and can be read only once, so the text
                    // is kept for both the static copy and parsing.
                    String responseStr = response.body().string();
                    mResponseStr = responseStr;
                    JSONObject jsonObject = new JSONObject(responseStr);
                    // Expected reply shape:
                    // {"state":{"code":int,"msg":...},"data":{"localData":{"payInfo":...}}}; a
                    // missing key throws JSONException, which is reported like a network failure.
                    JSONObject stateJsonObject = jsonObject.getJSONObject("state");
                    int code = stateJsonObject.getInt("code");
                    Message message = Message.obtain();
                    if (code != 0) {
                        message.what = ORDER_CREATE_FAILED;
                        // Code and server message are joined with the "&&&&" separator that the
                        // handler splits on.
                        message.obj = code + "&&&&" + stateJsonObject.getString("msg");
                    } else {
                        //获取支付的参数
                        JSONObject localData = jsonObject.getJSONObject("data").getJSONObject("localData");
                        String payInfo = localData.getString("payInfo");
                        PayInfo payInfoBean = new PayInfo();
                        // mEPayMode is read now, on the callback thread, and stored in the bean so
                        // the handler branches on this value.
                        payInfoBean.mEPayMode = mEPayMode;
                        payInfoBean.payInfo = payInfo;
                        payInfoBean.phone = mPhone;
                        message.what = ORDER_CREATE_SUCCESSED;
                        message.obj = payInfoBean;
                    }
                    mHandler.sendMessage(message);
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    // Unparseable replies and body read errors map to code -102, the same as a
                    // network failure.
                    mHandler.sendEmptyMessage(ORDER_CREATE_HTTP_FAILED);
                }
            }
        });
    }

    /**
     * 支付宝支付
     */
    public void aliPay(String payInfo) {
        // When the activity is finishing, or was already finishing when pay() dropped it, payment
        // is skipped and no event is posted.
        if (mActivity != null && !mActivity.isFinishing()) {
            // AlipayMain does its own threading and posts the final result event, so nothing more
            // is reported from here.
            AlipayMain alipayMain = new AlipayMain(mActivity);
            alipayMain.pay(payInfo);
        }
    }

    /**
     * Looper.prepare gives a thread without a looper one so a toast can be shown from it;
     * Looper.loop then runs that looper and does not return until it quits.
     */
    private void showToast(String msg) {
        //子线程
        Looper.prepare();
        ToastUtils.showShortToast(mActivity, msg);
        Looper.loop();
    }


    /**
     * FormBody生成
     *
     * @param postParams 请求参数
     */
    private void formBodyBuild(FormBody.Builder builder, String postParams) {
        // GsonUtil.map turns postParams into a string map; if the result is null or empty, no
        // fields are added and the form body is empty.
        Map<String, String> map = GsonUtil.map(postParams);
        if (map != null && map.size() > 0) {
            for (String key : map.keySet()) {
                builder.add(key, map.get(key));
            }
        }
    }

    /**
     * 显示加载提示框
     */
    private void showDialog() {
        // A finishing activity cannot host a dialog, so the reference is dropped and nothing is
        // shown; later steps treat null as a reason to skip.
        if (mActivity != null && mActivity.isFinishing()) {
            mActivity = null;
        } else {
            if (mProgressDialog == null) {
                // On API 21 and later the Material light dialog theme is used; on older versions
                // theme 0 leaves the dialog on its default theme.
                mProgressDialog = new ProgressDialog(mActivity, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? android.R.style.Theme_Material_Light_Dialog : 0);
                mProgressDialog.setMessage("正在创建订单请稍后");
                mProgressDialog.setCancelable(false);   //按返回键，dialog不会消失
                mProgressDialog.setCanceledOnTouchOutside(false);   //点击Dialog外部，不消失
            }
            mProgressDialog.show();
        }
    }

    /**
     * 关闭加载提示框
     */
    private void dismissDialog() {
        // Called for every handler message, so it checks for a created, showing dialog before
        // dismissing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 微信支付
     */
    private void wechatPay(String payInfo) {
        // Skipped, with no event, when pay() dropped a finishing activity.
        if (mActivity == null) {
            return;
        }
        try {
            // For WeChat, payInfo is a JSON object with appid, partnerid, prepayid, package,
            // noncestr, timestamp and sign; a missing field or a non-numeric timestamp throws and
            // is reported as code -102.
            JSONObject jsonObject = new JSONObject(payInfo);
            String appId = jsonObject.getString("appid");
            String partnerId = jsonObject.getString("partnerid");
            String prepayId = jsonObject.getString("prepayid");
            String packageValue = jsonObject.getString("package");
            String noncestr = jsonObject.getString("noncestr");
            long time = jsonObject.getLong("timestamp");
            String sign = jsonObject.getString("sign");

            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            IWXAPI msgApi = WXAPIFactory.createWXAPI(mActivity, null);
            // 将该app注册到微信
            msgApi.registerApp(appId);
            // The app is registered with the appId from the server reply before the request is
            // sent.
            PayReq request = new PayReq();
            request.appId = appId;
            request.partnerId = partnerId;
            request.prepayId = prepayId;
            request.packageValue = packageValue;
            request.nonceStr = noncestr;
            // The long timestamp is sent as its decimal string, e.g. 1700000000 becomes
            // "1700000000".
            request.timeStamp = time + "";
            request.sign = sign;
            // sendReq only hands the request to the WeChat client; this class does not handle the
            // payment result.
            msgApi.sendReq(request);
        } catch (JSONException e) {
            e.printStackTrace();
            // This already runs on mHandler's thread, so the message is handled after the current
            // handleMessage returns, with the dialog already dismissed.
            mHandler.sendEmptyMessage(ORDER_CREATE_HTTP_FAILED);
        }
    }

    /**
     * 保存最后一次支付类型到本地
     */
    public static void saveLastPayMode(Context context, int payType) {
        SPUtils.put(context, PAY_LAST_PAY_MODE, payType);
    }

    /**
     * 获取最后一次支付类型
     */
    public static EPayMode getLastPayMode(Context context) {
        // Default 0 is returned when nothing was saved; the int becomes a string because prase
        // takes a string type.
        int payType = (int) SPUtils.get(context, PAY_LAST_PAY_MODE, 0);
        return EPayMode.prase(payType + "");
    }

    /**
     * 清除sharedPreference中存放的最后一次支付类型
     */
    public static void removeLastPayMode(Context context) {
        // Writes 0 rather than deleting the key, so getLastPayMode afterwards sees the same 0 as
        // when nothing was ever saved.
        saveLastPayMode(context, 0);
    }
}
