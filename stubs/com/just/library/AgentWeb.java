// Stand-in for AgentWeb (com.just.library, not served): the builder, JS calls and life cycle the app uses, over a real WebView.
package com.just.library;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Holds one WebView, created inside the given parent by {@link AgentBuilder#createAgentWeb()}.
 */
public class AgentWeb {

    public enum SecurityType {
        default_check, strict
    }

    private static final int REQUEST_FILE_CHOOSER = 0x254;
    private static final int DEFAULT_INDICATOR_COLOR = 0xff1e88e5;

    private final Activity mActivity;
    private final AgentBuilder mBuilder;
    private final WebView mWebView;
    private ProgressBar mIndicator;
    private ValueCallback<Uri[]> mFilePathCallback;

    private final WebCreator mWebCreator = new WebCreator();
    private final JsEntraceAccess mJsEntraceAccess = new JsEntraceAccess();
    private final JsInterfaceHolder mJsInterfaceHolder = new JsInterfaceHolder();
    private final WebLifeCycle mWebLifeCycle = new WebLifeCycle();

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    private AgentWeb(AgentBuilder builder) {
        mBuilder = builder;
        mActivity = builder.mActivity;
        // The WebView and the optional top progress bar share a frame that goes into the parent.
        FrameLayout frame = new FrameLayout(mActivity);
        mWebView = new WebView(mActivity);
        frame.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        if (builder.mUseIndicator) {
            mIndicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            if (builder.mIndicatorColor != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                mIndicator.setProgressTintList(ColorStateList.valueOf(builder.mIndicatorColor));
            int height = (int) (3 * mActivity.getResources().getDisplayMetrics().density);
            frame.addView(mIndicator, new FrameLayout.LayoutParams(-1, height));
        }
        builder.mParent.addView(frame, builder.mLayoutParams);
    }

    /**
     * Applies the settings, the security type and both clients.
     */
    public AgentWeb ready() {
        mBuilder.mSettings.toSetting(mWebView);
        if (mBuilder.mSecurityType == SecurityType.strict) {
            mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
            mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            mWebView.removeJavascriptInterface("accessibility");
            mWebView.removeJavascriptInterface("accessibilityTraversal");
        }
        if (mBuilder.mWebViewClient != null)
            mWebView.setWebViewClient(mBuilder.mWebViewClient);
        mWebView.setWebChromeClient(new ChromeClient(mBuilder.mWebChromeClient));
        return this;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public AgentWebSettings getAgentWebSettings() {
        return mBuilder.mSettings;
    }

    public JsEntraceAccess getJsEntraceAccess() {
        return mJsEntraceAccess;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /**
     * Steps back in the history when it can; returns whether it did.
     */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Hands the file chooser's result to the page that asked for it.
     */
    public void uploadFileResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILE_CHOOSER && mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            mFilePathCallback = null;
        }
    }

    public class WebCreator {
        public WebView get() {
            return mWebView;
        }
    }

    public class JsInterfaceHolder {
        public JsInterfaceHolder addJavaObject(String key, Object object) {
            mWebView.addJavascriptInterface(object, key);
            return this;
        }
    }

    /**
     * Only onDestroy is given here; the AgentWeb library's WebLifeCycle also has onPause and
     * onResume.
     */
    public class WebLifeCycle {
        public void onDestroy() {
            mWebView.stopLoading();
            if (mWebView.getParent() != null)
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }

    /**
     * Calls page functions as "javascript:method('a','b')"; every param is passed as a JS string.
     */
    public class JsEntraceAccess implements QuickCallJs {

        @Override
        public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
            StringBuilder sb = new StringBuilder("javascript:").append(method).append("(");
            for (int i = 0; i < params.length; i++) {
                if (i > 0) sb.append(",");
                sb.append("'").append(String.valueOf(params[i]).replace("\\", "\\\\").replace("'", "\\'")).append("'");
            }
            callJs(sb.append(")").toString(), callback);
        }

        @Override
        public void quickCallJs(String method, String... params) {
            quickCallJs(method, null, params);
        }

        @Override
        public void quickCallJs(String method) {
            quickCallJs(method, (ValueCallback<String>) null);
        }

        private void callJs(final String js, final ValueCallback<String> callback) {
            // WebView calls belong on the main thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        callJs(js, callback);
                    }
                });
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mWebView.evaluateJavascript(js, callback);
            } else {
                mWebView.loadUrl(js);
            }
        }
    }

    /**
     * Forwards to the given chrome client, and adds the title callback, the progress bar and the
     * file chooser.
     */
    private class ChromeClient extends WebChromeClient {
        private final WebChromeClient mClient;

        ChromeClient(WebChromeClient client) {
            mClient = client;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            mClient.onReceivedTitle(view, title);
            if (mBuilder.mTitleCallback != null)
                mBuilder.mTitleCallback.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mIndicator != null) {
                mIndicator.setProgress(newProgress);
                mIndicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
            mClient.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return mClient.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return mClient.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return mClient.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            mClient.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            mClient.onHideCustomView();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (mClient.onShowFileChooser(webView, filePathCallback, fileChooserParams))
                return true;
            mFilePathCallback = filePathCallback;
            mActivity.startActivityForResult(fileChooserParams.createIntent(), REQUEST_FILE_CHOOSER);
            return true;
        }
    }

    public static class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mUseIndicator;
        private int mIndicatorColor;
        private ChromeClientCallbackManager.ReceivedTitleCallback mTitleCallback;
        private SecurityType mSecurityType = SecurityType.default_check;
        private AgentWebSettings mSettings = new WebDefaultSettingsManager();
        private WebViewClient mWebViewClient;
        private WebChromeClient mWebChromeClient = new WebChromeClient();

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        /**
         * Shows a thin progress bar over the top of the page while it loads.
         */
        public AgentBuilder useDefaultIndicator() {
            mUseIndicator = true;
            return this;
        }

        public AgentBuilder defaultProgressBarColor() {
            mIndicatorColor = DEFAULT_INDICATOR_COLOR;
            return this;
        }

        /**
         * The given WebViewClient is set as it is; no helper client is put in front of it.
         */
        public AgentBuilder closeWebViewClientHelper() {
            return this;
        }

        public AgentBuilder setReceivedTitleCallback(ChromeClientCallbackManager.ReceivedTitleCallback callback) {
            mTitleCallback = callback;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            mSecurityType = type;
            return this;
        }

        public AgentBuilder setSecutityType(SecurityType type) {
            return setSecurityType(type);
        }

        public AgentBuilder setAgentWebSettings(AgentWebSettings settings) {
            mSettings = settings;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(AgentWebSettings settings) {
            return setAgentWebSettings(settings);
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            mWebViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            mWebChromeClient = client;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
