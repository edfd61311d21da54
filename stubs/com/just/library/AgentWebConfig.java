// Stand-in for AgentWeb's AgentWebConfig (com.just.library, not served): cookie sync into the WebView's CookieManager.
package com.just.library;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

public class AgentWebConfig {

    /**
     * Stores one "name=value" cookie for the url or domain and writes it through.
     */
    public static void syncCookie(String url, String cookie) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookie);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            cookieManager.flush();
        else
            CookieSyncManager.getInstance().sync();
    }
}
