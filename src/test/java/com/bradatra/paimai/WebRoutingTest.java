/*
 * Drives the link routing of MainActivity and SecondActivity by offering URLs straight to each
 * screen's WebViewClient and reading which intent Robolectric records as started. A nav-bar domain
 * whitelist is saved before every test. The tests expect the home screen to send ordinary links to
 * SecondActivity and to load whitelisted ones itself. SecondActivity is expected to send
 * whitelisted links back home without cache, special schemes become system intents, and the native
 * toolbar follows a hide_hst_native_bar query parameter.
 */
package com.bradatra.paimai;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import com.bradatra.paimai.entites.AppConfigInfo;
import com.bradatra.paimai.utils.AppUtil;
import java.util.Arrays;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebRoutingTest {

    @Before
    public void whitelist() {
        AppConfigInfo config = new AppConfigInfo();
        // The tests below expect m.wl.example and WL.example to match this entry but xwl.example
        // not to, so whitelist matching is treated as case-insensitive and bound to a domain-label
        // boundary.
        config.setNavBarDomainWhiteList(Arrays.asList("..Wl.EXAMPLE"));
        AppUtil.saveToolbarWhiteUrl(config);
    }

    /** Offers url to the screen's web client as a page link; returns what it started. */
    static Intent route(BaseWebActivity<?> a, String url, boolean consumed) {
        WebView w = a.getWebView();
        // The URL doubles as the assertion message so a failing case names its link; consumed is
        // what shouldOverrideUrlLoading must return.
        assertEquals(url, consumed, shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, url));
        // getNextStartedActivity removes the recorded intent, so each call sees only what this one
        // link started, or null if it started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    static String to(Intent i) {
        // Explicit intents report a short class name such as .MainActivity, implicit ones such as
        // tel: report their data URI, and null passes through unchanged.
        return i == null ? null : i.getComponent() != null ? i.getComponent().getShortClassName() : i.getDataString();
    }

    static int toolbar(BaseWebActivity<?> a) {
        return a.findViewById(R.id.tool_bar).getVisibility();
    }

    @Test
    public void secondScreenShowsToolbarClosesAndSendsWhitelistHome() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The intent the home screen started is fed straight into a new SecondActivity, mirroring
        // the real hand-off between the two screens.
        SecondActivity s = Robolectric.buildActivity(SecondActivity.class, route(m, "https://x.example/p", true)).setup().get();
        assertEquals("https://x.example/p", shadowOf(s.getWebView()).getLastLoadedUrl());
        assertEquals(View.VISIBLE, toolbar(s));
        s.findViewById(R.id.img_close_bar).performClick();
        assertTrue(s.isFinishing());

        // A fresh SecondActivity is needed because the close button finished the previous one.
        s = Robolectric.buildActivity(SecondActivity.class, route(m, "https://x.example/p", true)).setup().get();
        Intent home = route(s, "http://m.wl.example/a?b=1", true);
        assertEquals(".MainActivity", to(home));
        // The default of true makes this fail if the extra is absent, so it proves isUseCache was
        // set to false explicitly.
        assertFalse(home.getBooleanExtra("isUseCache", true));
        assertTrue(s.isFinishing());
        m = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertEquals("http://m.wl.example/a?b=1", shadowOf(m.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void homeScreenRoutesEachKindOfLink() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(".SecondActivity", to(route(m, "https://xwl.example/", true)));
        // A whitelisted link is not consumed, so the WebView loads it itself and no activity
        // starts.
        assertNull(route(m, "http://WL.example/a", false));
        assertEquals("tel:10086", to(route(m, "tel:10086", true)));
        assertEquals("weixin://wap/pay?p=1", to(route(m, "weixin://wap/pay?p=1", true)));
        // The app's own scheme is consumed but is expected to start nothing.
        assertNull(route(m, "chuantongpaimai://com.bradatra.paimai/", true));
        assertEquals("other://x", to(route(m, "other://x", true)));

        // With checkActivities on, intents that no activity resolves fail to start, so the same
        // schemes now take the not-installed paths: the payment scheme shows a toast, while the
        // others are dropped silently.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(route(m, "weixin://wap/pay?p=2", true));
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertNull(route(m, "other://y", true));
        assertNull(route(m, "tel:10010", true));
    }

    @Test
    public void navBarFollowsHideParamElseScreenDefault() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A value of 1 makes the toolbar visible and 0 hides it; with no parameter each screen
        // falls back to its default, hidden on MainActivity and shown on SecondActivity.
        m.checkShowNavBar("http://h.example/?hide_hst_native_bar=1");
        assertEquals(View.VISIBLE, toolbar(m));
        m.checkShowNavBar("http://h.example/?a=1");
        assertEquals(View.GONE, toolbar(m));
        // The url extra is read at creation, so its parameter already takes effect before any
        // checkShowNavBar call.
        SecondActivity s = Robolectric.buildActivity(SecondActivity.class, new Intent().putExtra("url", "http://h.example/?x=1&hide_hst_native_bar=0")).setup().get();
        assertEquals(View.GONE, toolbar(s));
        s.checkShowNavBar("http://h.example/");
        assertEquals(View.VISIBLE, toolbar(s));
    }
}
