/*
 * Hosts a web page in an AgentWeb-built WebView and decides where each link goes. onCreate binds
 * the layout, pushes app cookies to every cookie domain, then builds AgentWeb, which starts
 * loading getUrl() at once. A BaseWebViewClient passes its callbacks to overridable hooks, and
 * onShouldOverrideUrlLoading sorts links by scheme and domain white list into new activities,
 * outside apps or the Alipay PayTask. Back handling, JS calls, file results and teardown go
 * through mAgentWeb, and back handling and titles also read mBaseWebViewClient, so both must exist
 * before those run.
 */
package com.bradatra.paimai;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bradatra.paimai.utils.AppUtil;
import com.just.library.AgentWeb;
import com.just.library.AgentWebConfig;
import com.just.library.ChromeClientCallbackManager;
import com.just.library.QuickCallJs;
import com.lib.base.utils.AppUtils;
import com.lib.base.web.BaseWebChromeClient;
import com.lib.base.web.BaseWebViewClient;
import com.lib.utils.util.SPUtils;
import com.lib.utils.util.ToastUtils;
import com.lib.utils.util.UrlUtil;
import com.rennolix.library.contract.IPresenter;
import com.rennolix.library.util.ActivityManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Subclasses supply getUrl() and may override isHomePage(), isThirdUrl(), getWebClient() and the
 * page hooks; QuickCallJs is met by delegating to AgentWeb's JS entry.
 */
public abstract class BaseWebActivity<P extends IPresenter> extends BaseFullToolbarActivity<P> implements QuickCallJs {


    /**
     * Created once in buildAgentWeb(); back handling, JS calls, file results and lifecycle methods
     * all dereference it.
     */
    protected AgentWeb mAgentWeb;

    /**
     * Bound by ButterKnife in onCreate and used as the AgentWeb parent, so binding has to come
     * before buildAgentWeb().
     */
    @BindView(R.id.container)
    FrameLayout mContainer;

    protected WebSettings mWebSettings;

    /**
     * Set inside getWebClient(); the title callback, goBack() and back() read isShowErrorPage()
     * from it, so an override of getWebClient() must still assign it.
     */
    protected BaseWebViewClient mBaseWebViewClient;
    private BaseWebChromeClient baseWebChromeClient;

    protected abstract String getUrl();

    /**
     * Query parameter names; checkShowNavBar() reads the first to decide toolbar visibility.
     */
    private static final String KEY_CONTROL_TOOL_BAR_SHOW = "hide_hst_native_bar";
    private static final String KEY_CONTROL_TOOL_BAR_CLOSE_SHOW = "hide_hst_native_close";


    /**
     * On an error page the title is replaced by the failure text, but titleChanged() still
     * receives the page's own title.
     */
    private ChromeClientCallbackManager.ReceivedTitleCallback mCallback = new ChromeClientCallbackManager.ReceivedTitleCallback() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (mBaseWebViewClient.isShowErrorPage())
                BaseWebActivity.this.setTitle("加载失败");
            else
                BaseWebActivity.this.setTitle(title);
            BaseWebActivity.this.titleChanged(title);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout first, then ButterKnife, so mContainer exists when the WebView is attached;
        // cookies are synced before building because go(getUrl()) starts the load right away.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        syncCookieToWebView();
        buildAgentWeb();
        // Third-party cookies are allowed per WebView on API 21 and up; this needs the WebView, so
        // it runs after buildAgentWeb().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(getWebView(), true);
        }
        getWebView().setVerticalScrollBarEnabled(false);
        getWebView().getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    @LayoutRes
    protected int getLayoutId() {
        // A subclass may swap the layout, but it must still contain a view with id container.
        return R.layout.activity_base_web;
    }


    protected void buildAgentWeb() {
        // The chrome client is stored in baseWebChromeClient inside the builder chain so
        // setupWebChromeClient() can reach it next, and getWebClient() sets mBaseWebViewClient
        // during the same chain.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .closeWebViewClientHelper()
                .setReceivedTitleCallback(mCallback)
                .setSecutityType(AgentWeb.SecurityType.strict)
                .setAgentWebSettings(HSTWebSetting.getInstance())
                .setWebViewClient(getWebClient())
                .setWebChromeClient(baseWebChromeClient = new BaseWebChromeClient(this))
                .createAgentWeb()
                .ready()
                .go(getUrl());

        setupWebChromeClient();

        mWebSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        // Toolbar visibility is decided from the first URL only; later navigation does not call
        // this.
        checkShowNavBar(getUrl());
    }

    private void setupWebChromeClient() {
        baseWebChromeClient.setWebView(getWebView());
        //全屏播放事件处理
        baseWebChromeClient.setOnToggledFullscreen(new BaseWebChromeClient.ToggledFullscreenCallback() {
            @Override
            public void toggledFullscreen(boolean fullscreen) {
                // Entering fullscreen forces landscape, hides the status bar, keeps the screen on
                // and dims the system bars; leaving clears the same flags and forces portrait.
                if (fullscreen) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    }
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }
            }
        });
    }


    protected WebViewClient getWebClient() {

        // Both shouldOverrideUrlLoading overloads end in onShouldOverrideUrlLoading(WebView,
        // String), so a subclass overrides one method for all API levels.
        mBaseWebViewClient = new BaseWebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return onShouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return onShouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each hook runs after BaseWebViewClient's own handling of the same event.
                super.onPageStarted(view, url, favicon);
                onWebPageStart(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onWebPageFinished(view, url);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.getCookie(url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                onPageLoadResource(view, url);
            }
        };
        return mBaseWebViewClient;
    }

    /**
     * Empty hooks for subclasses, called from the client built in getWebClient().
     */
    protected void onPageLoadResource(WebView view, String url) {

    }

    protected void onWebPageStart(WebView view, String url, Bitmap favicon) {

    }

    protected void onWebPageFinished(WebView view, String url) {

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected boolean onShouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Reduces the request to its URL string so both overloads share one decision path.
        String url = request.getUrl().toString();
        return onShouldOverrideUrlLoading(view, url);
    }

    protected boolean onShouldOverrideUrlLoading(WebView view, String url) {
        // Every branch consumes the URL except http(s) links that Alipay did not take, which return
        // false.
        boolean isIntercepted = true;
        if (!isHomePage() && isInWhiteList(url)) {
            MainActivity.launch(this, url, false);
            ActivityManager.getInstance().finishActivity(this);
        } else if (!url.startsWith("chuantongpaimai://")) {
            // Other http(s) links outside the white list open in SecondActivity unless
            // isThirdUrl() is true; a white-listed https link on the home page skips this and
            // reaches the PayTask branch below.
            if (checkOpenNewPage(url)) {
                SecondActivity.launch(view.getContext(), url);
            } else if (url.startsWith("tel:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (url.startsWith("weixin://wap/pay?")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(this, "请安装微信客户端");
                }
            } else {
                // The PayTask is created on first need and reused for later URLs.
                if (mAliPayTask == null)
                    mAliPayTask = new PayTask(this);
                // The value from payInterceptorWithUrl becomes the default return value of this
                // method.
                isIntercepted = mAliPayTask.payInterceptorWithUrl(url, true, new H5PayCallback() {
                    @Override
                    public void onPayResult(final H5PayResultModel result) {
                        // 支付结果返回
                        final String url = result.getReturnUrl();

                        // The return URL is loaded on the UI thread, since WebView calls belong
                        // there; an empty return URL leaves the page as it is.
                        if (!TextUtils.isEmpty(url)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.loadUrl(url);
                                }
                            });
                        }
                    }
                });
                // URLs Alipay did not take: http(s) loads in place. Other schemes go to an outside
                // app and are never loaded by the WebView; a failure there is ignored.
                if (!isIntercepted) {
                    if (url.startsWith("http://") || url.startsWith("https://"))
                        return false;
                    try {
                        startActivity(url);
                    } catch (Exception e) {

                    }
                    return true;
                }
            }
        }
        return isIntercepted;
    }

    private PayTask mAliPayTask;

    private boolean checkOpenNewPage(String url) {
        // A prefix check, so both http and https links pass.
        return url.startsWith("http") && !isThirdUrl() && !isInWhiteList(url);
    }

    /**
     * A subclass returning true sends non-white-listed http links on to the PayTask check, and if
     * not taken they load in place.
     */
    protected boolean isThirdUrl() {
        return false;
    }

    protected void checkShowNavBar(String url) {
        // An empty URL leaves the toolbar untouched; a URL without query parameters gets the
        // default.
        if (TextUtils.isEmpty(url)) return;

        Map<String, String> params = UrlUtil.URLRequest(url);
        if (params == null || params.size() == 0) {
            setNavBarDefault();
            return;
        }

        if (params.containsKey(KEY_CONTROL_TOOL_BAR_SHOW)) {
        /*1.如果url中含有参数hide_hst_native_bar=1的force显示toolbar
        2.否则force不显示toolbar
        */
            int toolbarVisibility = params.get(KEY_CONTROL_TOOL_BAR_SHOW).equals("1") ? View.VISIBLE : View.GONE;
            setToolbarVisibility(toolbarVisibility);
        } else setNavBarDefault();
    }

    private void setNavBarDefault() {
        // Default: hidden on the home page, shown elsewhere.
        if (isHomePage()) setToolbarVisibility(View.GONE);
        else setToolbarVisibility(View.VISIBLE);
    }

    protected boolean isHomePage() {
        // A subclass returning false turns on the white-list jump to MainActivity and shows the
        // toolbar by default.
        return true;
    }

    private boolean isInWhiteList(String url) {
        // URLs without a host, such as tel: links, never match; the host is lower-cased once and
        // tested against each entry from AppUtil.getToolbarWhiteUrl().
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null)
            return false;
        List<String> list = AppUtil.getToolbarWhiteUrl();
        if (list == null)
            return false;
        host = host.toLowerCase(Locale.ROOT);
        for (String item : list) {
            if (isHostInDomain(host, item))
                return true;
        }
        return false;
    }

    private static boolean isHostInDomain(String host, String domain) {
        if (TextUtils.isEmpty(domain))
            return false;
        // Entries are trimmed, lower-cased and stripped of leading dots, so " .Foo.Bar" becomes
        // "foo.bar"; that matches hosts "foo.bar" and "m.foo.bar" but not "xfoo.bar", because a
        // suffix match needs a dot boundary.
        String d = domain.trim().toLowerCase(Locale.ROOT);
        while (d.startsWith("."))
            d = d.substring(1);
        if (d.isEmpty())
            return false;
        return host.equals(d) || host.endsWith("." + d);
    }

    /**
     * Any failure to start the view intent is rethrown as ActivityNotFoundException, which the
     * only caller swallows.
     */
    private void startActivity(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            throw new ActivityNotFoundException("");

        }

    }

    /**
     * Hook called with every received title, error pages included.
     */
    protected void titleChanged(String title) {

    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is taken over only while the WebView has history; otherwise the activity
        // handles it as usual.
        if (getWebView().canGoBack() && event.getKeyCode() == KeyEvent.KEYCODE_BACK)
            return goBack();
        return super.onKeyDown(keyCode, event);
    }


    protected boolean goBack() {

        // An error page closes the screen instead of stepping back; otherwise the WebView steps
        // back once, and false is returned when there is no history.
        if (mBaseWebViewClient.isShowErrorPage()) {
            ActivityManager.getInstance().finishActivity(this);
            return true;
        } else if (getWebView().canGoBack() && !mBaseWebViewClient.isShowErrorPage()) {
            getWebView().goBack();
            return true;
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to AgentWeb before the default handling.
        mAgentWeb.uploadFileResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // AgentWeb's WebView lifecycle is torn down after the activity's own onDestroy.
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public void quickCallJs(String methodName, String... params) {
        mAgentWeb.getJsEntraceAccess().quickCallJs(methodName, params);

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
        mAgentWeb.getJsEntraceAccess().quickCallJs(method, callback, params);

    }

    @Override
    public void quickCallJs(String method) {
        // Only this overload skips the call once the activity is finishing.
        if (!isFinishing())
            mAgentWeb.getJsEntraceAccess().quickCallJs(method);
    }

    protected void addJavaObject(Object v) {
        // Registers the object under the JS name "android".
        addJavaObject("android", v);
    }

    protected void addJavaObject(String key, Object v) {
        mAgentWeb.getJsInterfaceHolder().addJavaObject(key, v);
    }

    protected WebView getWebView() {
        // Looks the WebView up through AgentWeb on each call, so it works only after
        // buildAgentWeb().
        return mAgentWeb.getWebCreator().get();
    }

    protected void syncCookieToWebView() {

        CookieSyncManager.createInstance(this);

        List<String> cookieDomains = getCookieDomain();
        Map<String, String> cookies = new HashMap<>();
        cookies.put("HST-App-N", "sample_auction");
        cookies.put("HST-App-V", BuildConfig.VERSION_NAME);
        cookies.put("HST-App-P", BuildConfig.APPLICATION_ID);
        cookies.put("HST-App-S", "android");
        cookies.put("HST-App-Paimai", "111");
        cookies.put("HST_ABOUT_APP_SHARE","HST_ABOUT_APP_SHARE");
        // Stored cookies are merged last, so a stored key with one of the base names replaces the
        // base value.
        Map<String, String> extraCookies = getCookies();
        if (extraCookies != null)
            cookies.putAll(extraCookies);
        if (cookieDomains == null || cookieDomains.size() == 0 ||
                cookies == null || cookies.size() == 0) return;


        // Each cookie is synced on its own to each domain: the appended ";" is deleted again,
        // leaving for example HST-App-S=android. With only the two default domains and no stored
        // cookies this makes 2 × 6 = 12 syncCookie calls.
        for (String domain : cookieDomains) {
            for (String key : cookies.keySet()) {
                StringBuffer sb = new StringBuffer();
                sb.append(key).append("=").append(cookies.get(key)).append(";");
                sb.delete(sb.length() - 1, sb.length());
                AgentWebConfig.syncCookie(domain, sb.toString());
            }
        }

    }

    protected List<String> getCookieDomain() {
        // A null list from AppUtils becomes an empty list, then the two fixed default domains are
        // appended when absent.
        List<String> res = AppUtils.getCookieDomain(App.getInstance());
        if (res == null) res = new ArrayList<>();
        setupDefaultDomain(res, ".share-domain.example");
        setupDefaultDomain(res, ".auction-domain.example");
        return res;
    }

    private void setupDefaultDomain(List<String> domains, String defaultDomain) {
        //列表中没有该默认域名时，加入默认域名
        boolean isUseCurrDomain = false;
        // Exact, case-sensitive comparison, so a differently cased or dotless form of a default
        // still gets the default appended.
        for (String domain : domains) {
            if (domain.equals(defaultDomain)) {
                isUseCurrDomain = true;
                break;
            }
        }
        if (!isUseCurrDomain)
            domains.add(defaultDomain);
    }

    protected Map<String, String> getCookies() {
        // Reads a JSON object string such as {"k":"v"} from SPUtils; an empty stored value yields
        // null, which syncCookieToWebView skips.
        String cookiesStr = SPUtils.get(this, Constants.KEY_WEB_COOKIES, "").toString();
        Map<String, String> res = null;
        if (!TextUtils.isEmpty(cookiesStr)) {
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            res = new Gson().fromJson(cookiesStr, type);
        }
        return res;
    }

    /**
     * Single-method callback taking a close-button visibility value.
     */
    public interface JSControlCloseBtn {
        void control(int closeBtnVisibility);
    }

    protected FrameLayout getmContainer() {
        return mContainer;
    }

    /**
     * Returns true when the screen was closed. If mAgentWeb.back() returns true, it has stepped the
     * WebView back once and false is returned.
     */
    protected boolean back() {
        // Unlike goBack(), this also closes the screen when no history is left.
        if (mBaseWebViewClient.isShowErrorPage()) {
            ActivityManager.getInstance().finishActivity(this);
            return true;
        } else if (!mAgentWeb.back()) {
            ActivityManager.getInstance().finishActivity(this);
            return true;
        } else {
            return false;
        }
    }

    protected void defaultRightMenuClick() {
        // Closes with finish() directly, not through ActivityManager as the other close paths do.
        this.finish();
    }

    /**
     * Empty hooks for subclasses.
     */
    protected void shareClick() {
    }

    protected void showShareView(int isShow) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        /*save webView's  backForward  List*/
        getWebView().saveState(outState);
    }

}
