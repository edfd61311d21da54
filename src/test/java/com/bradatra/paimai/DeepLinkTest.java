/*
 * Robolectric test that opens DeepLinkActivity with VIEW intents and checks which screen it
 * starts. The bare link opens LaunchActivity, a main link passes its encoded page URL to
 * MainActivity, and an unknown path starts nothing.
 */
package com.bradatra.paimai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.bradatra.paimai.deep.DeepLinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private static Intent open(String link) {
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).create().get();
        // The router must finish right after onCreate. The started intent is read from the shadow
        // and is never run.
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void linksOpenTheirScreens() {
        assertEquals(LaunchActivity.class.getName(),
                open("chuantongpaimai://com.bradatra.paimai/").getComponent().getClassName());

        String page = "http://127.0.0.1:9/item?id=7";
        Intent main = open("chuantongpaimai://com.bradatra.paimai/main/" + Uri.encode(page));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The extra keeps the URL encoded, so MainActivity must decode it itself; the WebView
        // check below expects the plain URL.
        assertEquals(Uri.encode(page), main.getStringExtra("url"));
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, main).setup();
        assertEquals(page, shadowOf(screen.get().getWebView()).getLastLoadedUrl());
        screen.destroy();

        // For an unknown path no activity is started, so getNextStartedActivity returns null.
        assertNull(open("chuantongpaimai://com.bradatra.paimai/other/x"));
    }
}
