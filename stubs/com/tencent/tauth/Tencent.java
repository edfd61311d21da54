// Stand-in for the QQ open SDK's Tencent (com.tencent.tauth, not served): there is no QQ app here, so every share ends in an error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {

    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final String mAppId;

    private Tencent(String appId) {
        mAppId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(params, listener);
    }

    private void notInstalled(Bundle params, IUiListener listener) {
        listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "未安装QQ",
                "appId=" + mAppId + ", req_type=" + params.getInt("req_type")));
    }

    /**
     * Takes a result meant for a QQ request; returns false for any other request code. A result
     * other than RESULT_OK counts as cancelled.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE)
            return false;
        if (listener != null) {
            if (resultCode == Activity.RESULT_OK)
                listener.onComplete(data == null ? null : data.getExtras());
            else
                listener.onCancel();
        }
        return true;
    }
}
