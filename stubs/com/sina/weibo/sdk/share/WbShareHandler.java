// Stand-in for the Weibo SDK's WbShareHandler (com.sina.weibo.sdk.share, not served): there is no Weibo app here, so every share fails.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

/**
 * The outcome of a share comes back to the calling activity as a new Intent (onNewIntent), which
 * the app passes to {@link #doResultIntent}.
 */
public class WbShareHandler {

    public static final String EXTRA_RESULT_CODE = "weibo_share_result_code";
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_CANCEL = 1;
    public static final int RESULT_FAIL = 2;

    private final Activity mActivity;
    private int mProgressColor;

    public WbShareHandler(Activity activity) {
        mActivity = activity;
    }

    /**
     * Returns whether a Weibo app took the registration; there is none here.
     */
    public boolean registerApp() {
        return false;
    }

    public void setProgressColor(int color) {
        mProgressColor = color;
    }

    /**
     * With no Weibo app the failure goes straight back to the calling activity.
     */
    public void shareMessage(WeiboMultiMessage message, boolean onlyClient) {
        Intent intent = new Intent(mActivity, mActivity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_RESULT_CODE, RESULT_FAIL);
        mActivity.startActivity(intent);
    }

    /**
     * Reads a share result from the Intent; an Intent without one calls nothing.
     */
    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent == null) return;
        switch (intent.getIntExtra(EXTRA_RESULT_CODE, -1)) {
            case RESULT_SUCCESS:
                callback.onWbShareSuccess();
                break;
            case RESULT_CANCEL:
                callback.onWbShareCancel();
                break;
            case RESULT_FAIL:
                callback.onWbShareFail();
                break;
        }
    }
}
