/*
 * Robolectric check that a WebFragment, once attached to a bare FragmentActivity, loads the market
 * home page into a WebView inside its content container. It also expects the fragment to set an
 * app cookie for the market domain and to keep followed links inside that same WebView.
 */
package com.bradatra.paimai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {

    @Test
    public void fragmentLoadsMarketPageAndLinksInPlace() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebFragment fragment = new WebFragment();
        // commitNow runs the transaction synchronously, so getView is non-null on the next line; a
        // plain commit would leave the fragment still pending.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The WebView is taken as the first child of the content container rather than looked up
        // by its own id.
        WebView web = (WebView) ((ViewGroup) fragment.getView().findViewById(R.id.id_fragment_content)).getChildAt(0);
        assertEquals("https://auction.market.example/", shadowOf(web).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(".market.example").contains("HST-App-V=1.5.11"));
        // Returning true means the client handled the link itself; the next assertion shows it did
        // so by loading the URL in the same view.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://auction.market.example/lot/1"));
        assertEquals("http://auction.market.example/lot/1", shadowOf(web).getLastLoadedUrl());
    }
}
