/*
 * Checks the startup service and the launch-image cache against a MockWebServer that returns one
 * config for every request, the image download included. APPStartService requests doStartUpV1 and
 * saves the cookie domains, start time, toolbar whitelist, location settings and cookies. It also
 * posts SyncCookieEvent and UpdateAppEvent on the bus and then stops itself. The saved image URL
 * starts LauncherDownService, and LaunchActivity then shows the downloaded file. The second test
 * checks the whitelist defaults, cache path, empty image URL and token parsing directly.
 */
package com.bradatra.paimai;

import static com.bradatra.paimai.LaunchActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.bradatra.paimai.entites.AppConfigInfo;
import com.bradatra.paimai.event.SyncCookieEvent;
import com.bradatra.paimai.http.CommonInterceptor;
import com.bradatra.paimai.service.*;
import com.bradatra.paimai.utils.*;
import com.lib.base.event.UpdateAppEvent;
import com.lib.base.utils.AppUtils;
import com.lib.utils.event.BusProvider;
import com.lib.utils.util.FileUtils;
import com.lib.utils.util.SPUtils;
import com.squareup.otto.Subscribe;
import java.io.File;
import java.util.*;
import okhttp3.mockwebserver.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class StartConfigTest {

    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Bus subscriber that records whether each event arrived; it is registered before the service
     * starts so neither post is missed.
     */
    public static class Events {
        boolean sync;
        UpdateAppEvent update;

        @Subscribe
        public void onSync(SyncCookieEvent e) {
            sync = true;
        }

        @Subscribe
        public void onUpdate(UpdateAppEvent e) {
            update = e;
        }
    }

    @Test
    public void startServiceSavesConfigAndCachesLaunchImage() throws Exception {
        // serve(null) starts the server first, so the image URL can include its port before reply
        // is built.
        try (MockWebServer s = serve(null)) {
            String img = "http://127.0.0.1:" + s.getPort() + "/files/start.png";
            reply = ok("{\"cookieDomain\":[\".c.example\"],\"startTime\":123,\"NavBarDomainWhiteList\":[\"wl.example\"],"
                    + "\"appCfg\":{\"startImgUrl\":\"" + img + "\",\"lbs\":{\"mode\":\"api\",\"timing\":30}}}");
            // Stored with the t= prefix; the HST-TOKEN header carries only the part after it.
            SPUtils.put(app, "KEY_TOKEN", "t=tok");
            Events ev = new Events();
            BusProvider.getInstance().register(ev);
            APPStartService.startIn(app);
            Intent start = shadowOf(app).getNextStartedService();
            APPStartService service = Robolectric.buildService(APPStartService.class, start).create().startCommand(0, 1).get();
            // The update event is awaited, and the checks below rely on the service's saving being
            // done by then.
            await(() -> ev.update != null);
            assertTrue(ev.sync);
            assertNull(ev.update.getVersionCheck());
            assertTrue(shadowOf(service).isStoppedBySelf());
            assertEquals(List.of(".c.example"), AppUtils.getCookieDomain(app));
            assertEquals(123L, AppUtil.getDoStartLastTime());
            // The two built-in domains come before the one from the response.
            assertEquals(List.of(".auction-app.example", ".share-partner.example", "wl.example"), AppUtil.getToolbarWhiteUrl());
            assertEquals(30, SharedUtil.INSTANCE.getRequestLocationCycle());
            assertEquals("api", SharedUtil.INSTANCE.getRequestLocationMode());
            assertTrue(SPUtils.get(app, "KEY_WEB_COOKIES", "").toString().contains("\"sid\":\"abc\""));
            RecordedRequest q = s.takeRequest();
            // The request carries startTime 0 although the response brings 123, which is saved for
            // the next start.
            assertEquals("/api/foundation/doStartUpV1?startTime=0", q.getPath());
            assertEquals("tok", q.getHeader("HST-TOKEN"));
            assertEquals(App.getInstance().getDeviceId_2(), q.getHeader("HST-DEVICEMAC"));

            assertEquals(img, AppUtil.getLauncherImageUrl());
            Intent down = shadowOf(app).getNextStartedService();
            assertEquals(LauncherDownService.class.getName(), down.getComponent().getClassName());
            LauncherDownService.Companion.setStarted(false);
            Robolectric.buildService(LauncherDownService.class, down).create().startCommand(0, 1);
            File cached = new File(AppUtil.getLauncherCachePath(img));
            // The server answers the image path with the same reply body, so the download is
            // complete when the file length equals reply's length.
            await(() -> cached.length() == reply.length());
            LaunchActivity next = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            // The new launch screen loads the cached file instead of the asset image.
            assertEquals(cached, glideModel(next.findViewById(R.id.img_launch)));
        }
    }

    @Test
    public void whitelistCacheNameAndTokenRules() {
        // With nothing saved the whitelist is null, while an empty list from the server gives just
        // the two built-in domains.
        assertNull(AppUtil.getToolbarWhiteUrl());
        AppConfigInfo empty = new AppConfigInfo();
        empty.setNavBarDomainWhiteList(List.of());
        AppUtil.saveToolbarWhiteUrl(empty);
        assertEquals(List.of(".auction-app.example", ".share-partner.example"), AppUtil.getToolbarWhiteUrl());

        // The cache path for a URL is the app's external directory plus a 32-hex-digit file name.
        assertEquals(FileUtils.getExternalDir(app) + "/7b774effe4a349c6dd82ad4f4f21d34c", AppUtil.getLauncherCachePath("u"));
        // A config with no start image saves an empty URL and starts no download service.
        AppUtil.saveLauncherImageUrl(empty);
        assertEquals("", AppUtil.getLauncherImageUrl());
        assertNull(shadowOf(app).getNextStartedService());

        // With no token, or one without the t= prefix, getToken returns empty; with the prefix it
        // returns the rest of the value.
        assertEquals("", CommonInterceptor.getToken());
        SPUtils.put(app, "KEY_TOKEN", "abc");
        assertEquals("", CommonInterceptor.getToken());
        SPUtils.put(app, "KEY_TOKEN", "t=abc");
        assertEquals("abc", CommonInterceptor.getToken());
    }
}
