// Stand-in for AgentWeb's QuickCallJs (com.just.library, not served): calls a page function by name.
package com.just.library;

import android.webkit.ValueCallback;

public interface QuickCallJs {

    void quickCallJs(String method, ValueCallback<String> callback, String... params);

    void quickCallJs(String method, String... params);

    void quickCallJs(String method);
}
