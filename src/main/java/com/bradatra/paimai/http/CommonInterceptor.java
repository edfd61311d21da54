/*
 * Adds a fixed set of headers to an OkHttp Request.Builder that the caller passes in before
 * building. headerBuild reads the device id, network type and IP through the App singleton and
 * NetworkUtils, takes the token from getToken and the agent string from getUserAgent. All members
 * are static. Because addHeader appends rather than replaces, calling headerBuild twice on one
 * builder sends each header twice.
 */
package com.bradatra.paimai.http;

import android.os.Build;
import android.webkit.WebSettings;

import com.bradatra.paimai.App;
import com.bradatra.paimai.BuildConfig;
import com.lib.utils.util.SPUtils;
import com.rennolix.library.util.NetworkUtils;

import okhttp3.Request;

public class CommonInterceptor {

    public static void headerBuild(Request.Builder build) {
        build.addHeader("HST-BUNDLEID", "F6:B0:01:FA:90:08:CA:44:15:DF:66:A3:61:88:7B:EE:94:AF:55:9B");
        build.addHeader("HST-SYSTEM", "android");
        build.addHeader("HST-DEVICEMAC", App.getInstance().getDeviceId_2());
        build.addHeader("HST-PACKAGE", "com.bradatra.paimai");
        build.addHeader("HST-VERSION", BuildConfig.VERSION_NAME);
        build.addHeader("HST-TOKEN", getToken());
        build.addHeader("User-Agent", getUserAgent());
        build.addHeader("HST-NETSTATE", NetworkUtils.getNetworkType(App.getInstance()).toString());
        build.addHeader("HST-CIP", NetworkUtils.getIPAddress(App.getInstance()));
        // Asks the server to close the connection after the response instead of keeping it open
        // for reuse.
        build.addHeader("Connection", "close");
    }

    public static String getToken() {
        String token = "";
        try {
            // The stored KEY_TOKEN value is split on '=' and the second piece is kept. For
            // example, "t=ab12" yields "ab12" and "a=b=c" yields "b". A value with no '=' leaves
            // the empty default, and any exception is printed and also leaves the result empty.
            String[] cookies = SPUtils.get(App.getInstance(), "KEY_TOKEN", "").toString().split("=");
            if (cookies.length > 1) {
                token = cookies[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

    private static String getUserAgent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                String webview = WebSettings.getDefaultUserAgent(App.getInstance());
            } catch (Exception e) {
                System.getProperty("http.agent");
            }
        } else {
            System.getProperty("http.agent");
        }
        // The result is space-separated: "hst", the version name, the manufacturer, the model,
        // then "Android" and the release, e.g. "hst 2.0 Maker M1 Android 9".
        StringBuffer sb = new StringBuffer();
        sb.append("hst ").append(BuildConfig.VERSION_NAME).append(" ");
        sb.append(Build.MANUFACTURER).append(" ").append(getSystemModel()).append(" ").append("Android ").append(Build.VERSION.RELEASE);
        return sb.toString();
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
