// Stand-in for AgentWeb's ChromeClientCallbackManager (com.just.library, not served): the page title callback.
package com.just.library;

import android.webkit.WebView;

public class ChromeClientCallbackManager {

    /**
     * Called from the WebChromeClient's onReceivedTitle.
     */
    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }
}
