/*
 * Hosts a web page inside a fragment. onCreateView creates a WebView, attaches it to the layout's
 * content frame and loads the fixed start URL, with JavaScript on and caching off. Before that,
 * onCreate writes cookies into the WebView cookie store for a list of cookie domains: four app
 * identification entries, any JSON map saved under KEY_WEB_COOKIES, and a saved login token. A
 * second setup through the AgentWeb library builds its own view in the same frame, with a client
 * that keeps app-scheme links from loading. getWebView and getWebSetting return whichever view
 * exists.
 */
package com.bradatra.paimai

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.support.annotation.RequiresApi
import android.support.v4.app.Fragment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.just.library.AgentWeb
import com.just.library.AgentWebConfig
import com.just.library.ChromeClientCallbackManager
import com.lib.base.utils.AppUtils
import com.lib.utils.util.SPUtils
import com.lib.utils.util.ToastUtils

import java.util.ArrayList
import java.util.HashMap

class WebFragment : Fragment() {
    /**
     * Set only by buildAgentWeb; while it is null, getWebView and getWebSetting fall back to
     * mWebView.
     */
    private var agentWeb: AgentWeb? = null
    private val mCallback: ChromeClientCallbackManager.ReceivedTitleCallback = object : ChromeClientCallbackManager.ReceivedTitleCallback {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            Log.e("debug", "title=" + title)
        }
    }
    private var mWebViewClient: WebViewClient? = null
    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onCreate, so
     * syncCookieToWebView sees a non-null context.
     */
    private var mContext: Context? = null
    private var mWebView: WebView? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the cookies are already in the store when the first page
        // load starts.
        syncCookieToWebView()
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If inflater is null, then view and layout are null too: the WebView is still created and
        // loads the URL, but it is never attached.
        val view = inflater?.inflate(R.layout.fragment_web, container, false)
        val webview = WebView(mContext)
        mWebView = webview
        val layout = view?.findViewById<FrameLayout>(R.id.id_fragment_content)
        layout?.addView(webview, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        webview.settings.javaScriptEnabled = true
        webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Loads every navigated URL, including app-scheme links, in this same view and reports it
        // as handled, so the default handling is skipped.
        webview.webViewClient = object : WebViewClient() {

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url)
                return true
            }
        }
        webview.loadUrl(getUrl())
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    fun getWebView(): WebView? {
        // Returns null if onCreateView has not run and no AgentWeb has been built.
        return this.agentWeb?.webCreator?.get() ?: mWebView
    }

    fun getWebSetting(): WebSettings? {
        return this.agentWeb?.agentWebSettings?.webSettings ?: mWebView?.settings
    }

    private fun buildAgentWeb() {
        // view!! requires onCreateView to have returned a view; AgentWeb then places its own
        // WebView in the same content frame.
        agentWeb = AgentWeb.with(this) //传入Activity or Fragment
                .setAgentWebParent(view!!.findViewById<FrameLayout>(R.id.id_fragment_content), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator()
                .setSecurityType(AgentWeb.SecurityType.strict)
                .closeWebViewClientHelper()
                .setReceivedTitleCallback(mCallback)
                .setAgentWebWebSettings(HSTWebSetting.getInstance())
                .setWebViewClient(getWebClient())
                .setWebChromeClient(object : WebChromeClient() {
                    // Shows a non-empty alert text as a short toast; cancel() lets the page's
                    // script continue, and returning true suppresses the default dialog.
                    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showShortToast(mContext, message)
                        }
                        result.cancel()
                        return true
                    }

                    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                        consoleMessage.message()
                        println("")
                        return super.onConsoleMessage(consoleMessage)
                    }
                }) //设置 WebChromeClient
                .createAgentWeb()//创建AgentWeb。
                .ready()
                .go(getUrl())
    }

    private fun getUrl(): String {
        return "https://auction.market.example/"
    }

    protected fun getWebClient(): WebViewClient {
        // Kept in mWebViewClient as well as returned. Both overloads route through
        // onShouldOverrideUrlLoading, so WebViews that call either overload apply the same rule.
        mWebViewClient = object : WebViewClient() {

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return onShouldOverrideUrlLoading(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return onShouldOverrideUrlLoading(view, url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val cookieManager = CookieManager.getInstance()
                cookieManager.getCookie(url)
                Log.e("debug", "onPageFinished")
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                Log.e("debug", "onReceivedError=" + error)
            }
        }
        return mWebViewClient!!
    }

    /**
     * Converts the request URI to a string so that the rule lives only in the String overload.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    protected fun onShouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        return onShouldOverrideUrlLoading(view, url)
    }

    // Links using the app's own scheme are intercepted
    protected fun onShouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return url.startsWith("chuantongpaimai://market.example/")
    }

    protected fun syncCookieToWebView() {
        CookieSyncManager.createInstance(mContext)
        val cookieDomains = getCookieDomain()
        val cookies = HashMap<String, String>()
        // These are fixed identification cookies. Entries from getCookies are added after them, so
        // a saved cookie with the same key replaces one of these.
        cookies.put("HST-App-N", "HST-App-N")
        cookies.put("HST-App-V", BuildConfig.VERSION_NAME)
        cookies.put("HST-App-P", "com.example.market")
        cookies.put("HST-App-S", "android")
        val webCookies = getCookies()
        if (webCookies != null) {
            cookies.putAll(webCookies)
        }
        // getCookieDomain always adds two default domains and the map already holds four entries,
        // so this check passes on every call.
        if (cookieDomains.size != 0 && cookies.size != 0) {
            for (domain in cookieDomains) {
                for (k in cookies.keys) {
                    val cookieStr = StringBuffer()
                    cookieStr.append(k).append("=").append(cookies[k]).append(";")
                    // Removes the semicolon just appended, so HST-App-S=android; becomes
                    // HST-App-S=android before it is written for the domain.
                    cookieStr.delete(cookieStr.length - 1, cookieStr.length)
                    AgentWebConfig.syncCookie(domain, cookieStr.toString())
                }
            }
            val token = SPUtils.get(mContext, "KEY_TOKEN", "")!!.toString()
            val domain = AppUtils.getCookieDomain(App.getInstance())
            if (!TextUtils.isEmpty(token) && domain != null && domain.isNotEmpty()) {
                CookieSyncManager.createInstance(mContext)
                // Splits on the first equals sign only, so sid=abc=def gives key sid and value
                // abc=def. A token with no equals sign becomes the key with an empty value, and
                // sid= loses its empty tail, which also gives an empty value.
                val arr = token.split("=".toRegex(), 2).dropLastWhile { it.isEmpty() }.toTypedArray()
                val key = arr[0]
                val value = if (arr.size > 1) arr[1] else ""
                for (d in domain) {
                    // Unlike the entries above, each token cookie keeps its trailing semicolon.
                    AgentWebConfig.syncCookie(d, "$key=$value" + ";")
                }
            }
        }
    }

    protected fun getCookieDomain(): List<String> {
        // A null result from AppUtils becomes an empty list, so the returned list always contains
        // at least the two defaults.
        var domains: MutableList<String>? = AppUtils.getCookieDomain(App.getInstance())
        if (domains == null) {
            domains = ArrayList()
        }
        // The leading dots follow the cookie domain form that covers subdomains; for example,
        // [.market.example] becomes [.market.example, .share.example].
        setupDefaultDomain(domains, ".share.example")
        setupDefaultDomain(domains, ".market.example")
        return domains
    }

    private fun setupDefaultDomain(cookieDomains: MutableList<String>, domain: String) {
        // Skips duplicates, so a domain already supplied by AppUtils is not synced twice.
        if (!cookieDomains.contains(domain)) {
            cookieDomains.add(domain)
        }
    }

    protected fun getCookies(): Map<String, String>? {
        // The stored value is read as a JSON object of string pairs; for example, {"sid":"1"}
        // yields sid mapped to 1. An empty string yields null, so no extra cookies are added.
        val cookieStr = SPUtils.get(mContext, "KEY_WEB_COOKIES", "")!!.toString()
        if (!TextUtils.isEmpty(cookieStr)) {
            val gson = Gson()
            val type = object : TypeToken<Map<String, String>>() {

            }.type
            return gson.fromJson<Map<String, String>>(cookieStr, type)
        }
        return null
    }
}
