// Stand-in for AgentWeb's AgentWebSettings (com.just.library, not served): applies settings to a WebView.
package com.just.library;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface AgentWebSettings {

    AgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
