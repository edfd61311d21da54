/*
 * Opens the system app-details settings page for this package.
 */
package com.rennolix.library.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 手机系统相关工具类
 */
public class MobileUtil {

    /**
     * 打开本应用的系统设置页（权限等）
     */
    public static void launchSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets the call work from a non-Activity context, such as an Application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
