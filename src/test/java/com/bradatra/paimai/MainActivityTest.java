/*
 * Exercises MainActivity's WebView shell. It covers which URL the shell loads and which cookies it
 * writes for the saved cookie domains. It also covers how back, load errors, JavaScript alert and
 * confirm, and full-screen custom views change the activity, and how the page's update call either
 * shows a toast or opens the download screen. Cookies are read back through CookieManager, and
 * WebView calls through Robolectric's shadow WebView.
 */
package com.bradatra.paimai;

import static com.bradatra.paimai.LaunchActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.*;
import android.webkit.*;
import android.widget.Button;
import com.bradatra.paimai.event.SyncCookieEvent;
import com.lib.base.CustomMaterialDialog;
import com.lib.base.entites.VersionCheck;
import com.lib.utils.event.BusProvider;
import com.lib.utils.util.SPUtils;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * One key-down event reused for every simulated back press.
     */
    final KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    static String cookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    @Test
    public void homePageLoadsWithCookiesOnEveryDomain() throws Exception {
        // No test server is started; this test only checks what is loaded and which cookies are
        // set, not any responses.
        System.setProperty("paimai.backend", "http://127.0.0.1:9");
        // The saved domain list and cookie map, JSON-encoded as the app stores them.
        SPUtils.put(app, "KEY_COOKIE_DOMAIN", "[\".c.example\"]");
        SPUtils.put(app, "KEY_WEB_COOKIES", "{\"sid\":\"abc\"}");
        MainActivity.launch(app);
        MainActivity a = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("http://127.0.0.1:9/", shadowOf(a.getWebView()).getLastLoadedUrl());
        String c = cookie("http://c.example/");
        // The saved sid and the HST-App-S marker land on the saved domain; auction-domain.example,
        // which is not in the saved list, still gets HST-App-P with the package name.
        assertTrue(c.contains("sid=abc") && c.contains("HST-App-S=android"));
        assertTrue(cookie("http://auction-domain.example/").contains("HST-App-P=com.bradatra.paimai"));
        assertEquals(View.GONE, a.findViewById(R.id.tool_bar).getVisibility());

        SPUtils.put(app, "KEY_WEB_COOKIES", "{\"sid\":\"new\"}");
        // Posting SyncCookieEvent makes the open activity rewrite cookies from the updated
        // preference.
        BusProvider.getInstance().post(new SyncCookieEvent());
        assertTrue(cookie("http://c.example/").contains("sid=new"));

        // The space and query are kept to show that launch hands the URL to the WebView unchanged.
        String url = "http://h.example/p?q=a b&x=1";
        MainActivity.launch(a, url, false);
        MainActivity b = Robolectric.buildActivity(MainActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals(url, shadowOf(b.getWebView()).getLastLoadedUrl());
        // This launch also switches the WebView cache off.
        assertEquals(WebSettings.LOAD_NO_CACHE, b.getWebView().getSettings().getCacheMode());
    }

    @Test
    public void backErrorPageAlertConfirmFullscreen() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView w = a.getWebView();
        String url = shadowOf(w).getLastLoadedUrl();
        shadowOf(w).setCanGoBack(true);
        // With history, the back key is consumed and calls goBack; back() also goes back but
        // returns false.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(w).getGoBackInvocations());
        assertFalse(a.back());
        assertEquals(2, shadowOf(w).getGoBackInvocations());

        // A load error hides the WebView, and the title stays the error title even when the page
        // later reports its own.
        shadowOf(w).getWebViewClient().onReceivedError(w, -2, "x", url);
        assertEquals(View.GONE, w.getVisibility());
        WebChromeClient chrome = shadowOf(w).getWebChromeClient();
        chrome.onReceivedTitle(w, "Page");
        assertEquals("加载失败", a.getTitle().toString());
        // Retry shows the WebView again, reloads the failed URL and removes the retry view from
        // the layout.
        a.findViewById(R.id.txt_retry_connect).performClick();
        assertEquals(View.VISIBLE, w.getVisibility());
        assertEquals(url, shadowOf(w).getLastLoadedUrl());
        assertNull(a.findViewById(R.id.txt_retry_connect));

        boolean[] res = {false, false};
        // The receiver flags that the result was delivered and records whether it was a confirm.
        JsResult r = new JsResult(x -> { res[0] = true; res[1] = x.getResult(); });
        assertTrue(chrome.onJsAlert(w, url, "hi", r));
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        // Alerts become toasts, and the JS result is cancelled rather than left pending.
        assertTrue(shadowOf(r).wasCancelled());
        assertTrue(chrome.onJsConfirm(w, url, "sure?", r));
        AlertDialog d = (CustomMaterialDialog) ShadowDialog.getLatestDialog();
        Button ok = d.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("确定", ok.getText().toString());
        // Clicking the positive button confirms the JS result and closes the dialog once looper
        // work runs.
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(res[0] && res[1]);
        assertFalse(d.isShowing());

        // Showing a custom view switches to landscape (orientation 0) and full screen. Hiding it
        // restores portrait (1), clears the flag and invokes the callback, which resets res[0]
        // from true to false.
        chrome.onShowCustomView(new View(a), () -> res[0] = false);
        assertEquals(0, a.getRequestedOrientation());
        assertNotEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        chrome.onHideCustomView();
        assertFalse(res[0]);
        assertEquals(1, a.getRequestedOrientation());
        assertEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // After a fresh error, the back key finishes the activity even though the WebView still
        // reports history.
        shadowOf(w).getWebViewClient().onReceivedError(w, -2, "x", url);
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void pageUpdateCheckToastsOrOpensDownload() throws Exception {
        // The first reply has isUpdate 0; the second, swapped in through reply, has isUpdate 1 and
        // a title.
        try (MockWebServer s = serve(ok("{\"versionCheck\":{\"isUpdate\":0}}"))) {
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            MainActivity.JsBridge page = (MainActivity.JsBridge) shadowOf(a.getWebView()).getJavascriptInterface("android");
            page.update();
            await(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

            reply = ok("{\"versionCheck\":{\"isUpdate\":1,\"title\":\"T\"}}");
            page.update();
            // A one-element array so the lambda can keep the started intent for the checks after
            // await.
            Intent[] i = {null};
            await(() -> (i[0] = shadowOf(a).getNextStartedActivity()) != null);
            assertEquals("com.lib.base.activity.DownAppActivity", i[0].getComponent().getClassName());
            assertEquals("T", ((VersionCheck) i[0].getSerializableExtra("EXTRA_INFO")).getTitle());
        }
    }
}
