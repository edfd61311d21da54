/*
 * Adjusts AgentWeb's default WebView settings by appending an app marker to the user agent.
 * toSetting() lets the parent apply its defaults first, then rebuilds the user agent from the
 * WebView's current value plus the app version and device manufacturer.
 */
package com.bradatra.paimai;

import android.os.Build;
import android.webkit.WebView;

import com.just.library.AgentWebSettings;
import com.just.library.WebDefaultSettingsManager;

public class HSTWebSetting extends WebDefaultSettingsManager {

    /**
     * Returns a new instance on each call, not a shared one.
     */
    public static WebDefaultSettingsManager getInstance() {
        return new HSTWebSetting();
    }

    @Override
    public AgentWebSettings toSetting(WebView webView) {
        super.toSetting(webView);

        StringBuffer sb = new StringBuffer();
        String userAgent = webView.getSettings().getUserAgentString();
        // The result looks like "<original UA>-|-hst 1.5.11 <manufacturer>   ", ending in three
        // spaces because the final empty append adds nothing.
        sb.append(userAgent).append("-|-");
        sb.append(getDevicesInfo());
        getWebSettings().setUserAgentString(sb.toString());
        return this;
    }

    private String getDevicesInfo() {
        StringBuffer devices = new StringBuffer();
        devices.append("hst ")
                .append(BuildConfig.VERSION_NAME).append(" ")
                .append(Build.MANUFACTURER).append("   ")
                .append("");

        return devices.toString();
    }

}
