/*
 * Runs an Alipay payment off the main thread and turns its result into an H5PayEvent on the shared
 * event bus. pay() starts a new thread that makes the blocking PayTask.payV2 call, then hands the
 * returned map to a handler bound to the main looper, so result handling runs on the UI thread.
 * The handler wraps the map in PayResult and posts one event per message: a success event carrying
 * the raw result text, or a failure event carrying the status code and a message.
 */
package com.lib.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.lib.pay.ali.PayResult;
import com.lib.pay.enums.EPayMode;
import com.lib.pay.event.H5PayEvent;
import com.lib.utils.event.BusProvider;

import java.util.Map;

public class AlipayMain {

    /**
     * Message code pay() uses to deliver the SDK result map; SDK_CHECK_FLAG messages instead post
     * a failure with code -104.
     */
    public static final int SDK_PAY_FLAG = 1;
    public static final int SDK_CHECK_FLAG = 2;

    private Activity mActivity;


    public AlipayMain(Activity mActivity) {
        // The activity is only used to build the PayTask on the worker thread.
        this.mActivity = mActivity;
    }


    public void pay(final String payInfo) {


        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // This runs on a worker thread because payV2 blocks until the payment flow ends;
                // the second argument true asks the SDK to show its loading indicator.
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(payInfo, true);

                // obtainMessage takes a pooled Message already targeted at mHandler, and sending
                // it moves the result back to the main thread.
                Message msg = mHandler.obtainMessage();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The handler is bound to the main looper explicitly, so messages sent from the worker thread
     * are handled on the UI thread whichever thread built this object.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The cast is unchecked because Message.obj is an Object; pay() puts the map
                    // from payV2 here.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回的信息
                    // TextUtils.equals accepts null, so a missing status matches none of the codes
                    // below and falls into the final branch.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        BusProvider.getInstance().post(new H5PayEvent(EPayMode.ALI, resultInfo));
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // “8000”代表正在处理中

                        BusProvider.getInstance().post(new H5PayEvent(false, EPayMode.ALI, "8000", "正在处理中"));

                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        // “4000”代表支付失败

                        BusProvider.getInstance().post(new H5PayEvent(false, EPayMode.ALI, resultStatus, "订单支付失败"));


                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        // “5000”代表重复请求

                        BusProvider.getInstance().post(new H5PayEvent(false, EPayMode.ALI, resultStatus, "重复请求"));
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // “6001”代表用户取消支付

                        BusProvider.getInstance().post(new H5PayEvent(false, EPayMode.ALI, resultStatus, "取消支付"));
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        // “6002”代表网络连接出错

                        BusProvider.getInstance().post(new H5PayEvent(false, EPayMode.ALI, resultStatus, "网络连接错误"));
                    } else if (TextUtils.equals(resultStatus, "6004")) {
                        // “6004”代表支付结果未知

                        BusProvider.getInstance().post(new H5PayEvent(false, EPayMode.ALI, resultStatus, "支付结果未知"));
                    } else {
                        // Any status not listed above, including null, is reported with its raw
                        // code and a generic error message.
                        BusProvider.getInstance().post(new H5PayEvent(false, EPayMode.ALI, resultStatus, "其它支付错误"));
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    // Concatenating with an empty string turns a null msg.obj into the text "null"
                    // instead of throwing.
                    BusProvider.getInstance().post(new H5PayEvent(false, EPayMode.ALI, "-104", msg.obj + ""));
                    break;
                }
                default:
                    break;
            }
        }
    };


}
