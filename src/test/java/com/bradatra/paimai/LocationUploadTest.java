/*
 * Checks how MainActivity obtains, geocodes and uploads the device location, and when it asks for
 * location permission. A Robolectric shadow replaces Geocoder lookups, and a MockWebServer queues
 * each setLbsV1 request into lbs. The tests drive the flow by granting or denying permissions,
 * simulating fixes on the shadow LocationManager, and calling requestLocation through the page's
 * JavaScript bridge. Process-wide state a test touches is put back in tearDown so the next test
 * starts from defaults.
 */
package com.bradatra.paimai;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.bradatra.paimai.entites.Lbs;
import com.bradatra.paimai.location.LocationManager;
import com.bradatra.paimai.utils.SharedUtil;
import com.lib.utils.util.SPUtils;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationUploadTest.Geo.class)
public class LocationUploadTest {

    /** Geocoder answer for any point (Robolectric's own ShadowGeocoder is set per instance). */
    @Implements(Geocoder.class)
    public static class Geo {
        /**
         * Static so a test can set it before the activity geocodes; tearDown resets it.
         */
        static boolean none;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            if (none) return null;
            Address a = new Address(Locale.CHINA);
            a.setAdminArea("浙江省");
            a.setLocality("杭州市");
            return Collections.singletonList(a);
        }
    }

    MockWebServer server = new MockWebServer();
    /**
     * Only setLbsV1 requests are queued, but every request gets the same empty success reply.
     */
    LinkedBlockingQueue<RecordedRequest> lbs = new LinkedBlockingQueue<>();
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                if (r.getPath().endsWith("setLbsV1")) lbs.add(r);
                return new MockResponse().setBody("{\"state\":{\"code\":0,\"msg\":\"\"},\"data\":{}}");
            }
        });
        server.start();
        System.setProperty("paimai.backend", "http://127.0.0.1:" + server.getPort());
    }

    @After
    public void tearDown() throws Exception {
        // Re-points the backend away from the server about to shut down, because the property is
        // shared by the whole process.
        System.setProperty("paimai.backend", "http://127.0.0.1:9");
        // Clears the cached fix so one test's location is not reused by the next.
        LocationManager.Companion.setLocation(null);
        Geo.none = false;
        server.shutdown();
    }

    /** MainActivity in API mode with location granted; the network provider is on or off. */
    MainActivity grantedMain(boolean network) {
        SharedUtil.INSTANCE.setRequestLocationMode(Lbs.MODE_API);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Launching in API mode makes the activity ask for coarse and fine location together under
        // REQUESST_CODE.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(LocationManager.REQUESST_CODE, asked.requestCode);
        assertArrayEquals(new String[]{ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION}, asked.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION);
        shadowOf((android.location.LocationManager) main.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, network);
        // Result codes 0 are PERMISSION_GRANTED for both permissions.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        return main;
    }

    /** Sends a fix from provider at 120.15, 30.28; returns the uploaded body, or null after 5 s. */
    String upload(MainActivity main, String provider) throws Exception {
        Location fix = new Location(provider);
        fix.setLongitude(120.15);
        fix.setLatitude(30.28);
        shadowOf((android.location.LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Up to 100 rounds, each running main-looper work and then waiting 50 ms for a queued
        // request, about 5 s in all; the first body seen is returned.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest r = lbs.poll(50, TimeUnit.MILLISECONDS);
            if (r != null) return r.getBody().readUtf8();
        }
        return null;
    }

    @Test
    public void apiModeFixIsUploadedOnce() throws Exception {
        MainActivity main = grantedMain(true);
        // The expected body carries longitude 120.15, latitude 30.28 and the two address fields
        // from Geo, comma-separated and form-encoded.
        assertEquals("lbsstr=120.15%2C30.28%2C%E6%B5%99%E6%B1%9F%E7%9C%81%2C%E6%9D%AD%E5%B7%9E%E5%B8%82",
                upload(main, android.location.LocationManager.NETWORK_PROVIDER));
        // The upload time is stored after the request goes out, so this polls for up to about 5 s
        // until it is non-zero.
        for (int i = 0; i < 100 && SharedUtil.INSTANCE.getLastRequestLocationTime() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(SharedUtil.INSTANCE.getLastRequestLocationTime() > 0);
        // due again at once: the cached fix goes to the presenter, which sends nothing before resetRequestLbs
        SharedUtil.INSTANCE.resetLastRequestLocationTime();
        page(main).requestLocation();
        // One second with no queued request shows the second requestLocation produced no upload.
        assertNull(lbs.poll(1, TimeUnit.SECONDS));
    }

    @Test
    public void gpsFixWithoutAddressIsUploaded() throws Exception {
        // With no address, the network provider off and a GPS fix, the two address fields are
        // empty but the upload still happens.
        Geo.none = true;
        MainActivity main = grantedMain(false);
        assertEquals("lbsstr=120.15%2C30.28%2C%2C", upload(main, android.location.LocationManager.GPS_PROVIDER));
    }

    @Test
    public void requestCycleAndDeniedPermission() {
        // In JS mode launching requests nothing; permission is asked only when the page calls
        // requestLocation.
        SharedUtil.INSTANCE.setRequestLocationMode(Lbs.MODE_JS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity sa = shadowOf(main);
        assertNull(sa.getLastRequestedPermission());
        long now = System.currentTimeMillis();
        // Worked cases, with times in ms and the cycle in seconds: last 0 asks; 10 s ago with
        // cycle -1 does not; 10 s ago with 600 does not; 601 s ago with 600 asks; a last time 60 s
        // in the future with 600 also asks.
        assertTrue(asks(main, 0, -1));
        assertFalse(asks(main, now - 10000, -1));
        assertFalse(asks(main, now - 10000, 600));
        assertTrue(asks(main, now - 601000, 600));
        assertTrue(asks(main, now + 60000, 600));

        ShadowActivity.PermissionsRequest asked = sa.getLastRequestedPermission();
        // Denies both permissions, which brings up the explanation dialog.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Clears earlier started activities so the next one read is the one opened by the dialog's
        // positive button.
        sa.clearNextStartedActivities();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = sa.getNextStartedActivity();
        // The positive button opens this app's details page in system settings and closes the
        // dialog.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
        assertFalse(dialog.isShowing());
    }

    static MainActivity.JsBridge page(MainActivity main) {
        // The object the activity registered on its WebView under the name android, the same one
        // page JavaScript calls.
        return (MainActivity.JsBridge) shadowOf(main.getWebView()).getJavascriptInterface("android");
    }

    boolean asks(MainActivity main, long last, int cycle) {
        // Writes the last-request time straight into preferences under the key the app reads, then
        // sets the cycle, so each call checks one pair of values.
        SPUtils.put(app, "KEY_LAST_REQUEST_LOCATION_TIME", last);
        SharedUtil.INSTANCE.setRequestLocationCycle(cycle);
        ShadowActivity.PermissionsRequest before = shadowOf(main).getLastRequestedPermission();
        page(main).requestLocation();
        // Compares by reference: a new request replaces the last recorded PermissionsRequest
        // object, so any difference means requestLocation asked again.
        return shadowOf(main).getLastRequestedPermission() != before;
    }
}
