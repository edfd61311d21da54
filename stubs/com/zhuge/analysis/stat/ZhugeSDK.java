// Stand-in for Zhuge analytics' ZhugeSDK (com.zhuge.analysis.stat, not served): events go to the log only, nothing is sent.
package com.zhuge.analysis.stat;

import android.content.Context;
import android.util.Log;

public class ZhugeSDK {

    private static final String TAG = "ZhugeSDK";
    private static final ZhugeSDK INSTANCE = new ZhugeSDK();

    private Context mContext;
    private boolean mDebug;
    private boolean mLog;

    public static ZhugeSDK getInstance() {
        return INSTANCE;
    }

    public void openDebug() {
        mDebug = true;
    }

    public void openLog() {
        mLog = true;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
        if (mLog) Log.d(TAG, "init " + mContext.getPackageName() + (mDebug ? " debug" : ""));
    }

    /**
     * Events before init are dropped.
     */
    public void track(Context context, String eventName) {
        if (mContext != null && mLog) Log.d(TAG, "track " + eventName);
    }
}
