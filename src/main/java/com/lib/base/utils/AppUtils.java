package com.lib.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.utils.util.SPUtils;

import java.io.File;
import java.util.List;

public class AppUtils {

    private static final String KEY_COOKIE_DOMAIN = "KEY_COOKIE_DOMAIN";

    /**
     * Stored as a JSON array; a null list is stored as "null" and read back as null.
     */
    public static void saveCookieDomain(Context context, List<String> domains) {
        SPUtils.put(context, KEY_COOKIE_DOMAIN, new Gson().toJson(domains));
    }

    /**
     * Returns null when nothing has been saved, because Gson parses "" as null.
     */
    public static List<String> getCookieDomain(Context context) {
        String json = SPUtils.get(context, KEY_COOKIE_DOMAIN, "").toString();
        return new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
    }

    /**
     * Hands the apk file to the system installer.
     */
    public static void installApk(Context context, String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
