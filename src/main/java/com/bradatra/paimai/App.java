/*
 * Sets up process-wide services once, when Android creates the application: it publishes itself as
 * the shared instance, then initializes the LitePal database, registers with Mi push and
 * configures sharing, in that order.
 */
package com.bradatra.paimai;

import android.app.Application;

import com.lib.share.ShareHelper;
import com.rennolix.library.util.UUIDUtil;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.litepal.LitePal;

/**
 * The application: holds the process-wide instance, registers push and the share platforms.
 */
public class App extends Application {

    private static final String MI_PUSH_APP_ID = "YOUR_MI_PUSH_APP_ID";
    private static final String MI_PUSH_APP_KEY = "YOUR_MI_PUSH_APP_KEY";

    /**
     * Assigned in onCreate; getInstance returns null until the application has been created.
     */
    private static App sInstance;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        LitePal.initialize(this);
        MiPushClient.registerPush(this, MI_PUSH_APP_ID, MI_PUSH_APP_KEY);
        ShareHelper.initPaimai(this);
    }

    /**
     * The device id sent as HST-DEVICEMAC.
     */
    public String getDeviceId_2() {
        return UUIDUtil.getDeviceId(this);
    }
}
