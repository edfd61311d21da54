// Stand-in for Xiaomi push's MiPushClient (com.xiaomi.mipush.sdk, not served): registration gives this install a lasting registration id.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class MiPushClient {

    private static final String PREFS = "mipush";
    private static final String KEY_REG_ID = "reg_id";

    /**
     * Creates the registration id on first registration and keeps it; later calls keep the same id.
     */
    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (sp.getString(KEY_REG_ID, null) == null)
            sp.edit().putString(KEY_REG_ID, UUID.randomUUID().toString()).apply();
    }

    /**
     * Returns the registration id, or null before registerPush.
     */
    public static String getRegId(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_REG_ID, null);
    }
}
