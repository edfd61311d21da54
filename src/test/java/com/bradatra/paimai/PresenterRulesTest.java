/*
 * Checks how MainPresenter reports failed update requests to its view, and how AbsPresenter.sycn
 * merges RetrofitUtil's cookie map into the JSON map saved under KEY_WEB_COOKIES. The failure test
 * runs four requests whose outcome is set by the backend address and the shared reply and status.
 * A fifth request runs after unsubscribe.
 */
package com.bradatra.paimai;

import static com.bradatra.paimai.LaunchActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import com.bradatra.paimai.mvp.contract.MainContract;
import com.bradatra.paimai.mvp.presenter.*;
import com.google.gson.Gson;
import com.lib.utils.util.SPUtils;
import com.rennolix.library.http.*;
import java.util.*;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PresenterRulesTest {

    final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void requestFailuresMapToApiErrorCodes() throws Exception {
        List<Integer> codes = new ArrayList<>();
        int[] completed = {0};
        // The anonymous view counts onShowCompleted calls and records each error code in order.
        MainPresenter p = new MainPresenter(new MainContract.View() {
            public void setPresenter(MainContract.Presenter presenter) {}
            public Context getContext() { return app; }
            public void onShowStart() {}
            public void onShowCompleted() { completed[0]++; }
            public void onShowError(ApiError e) { codes.add(e.getCode()); }
        });
        System.setProperty("paimai.backend", "http://127.0.0.1:9");
        // No server listens at this address, so the request fails before any response.
        p.update();
        await(() -> codes.size() == 1);
        try (MockWebServer s = serve("x")) {
            p.update();
            await(() -> codes.size() == 2);
            status = 500;
            p.update();
            await(() -> codes.size() == 3);
            status = 200;
            reply = "{\"state\":{\"code\":7,\"msg\":\"boom\"}}";
            p.update();
            await(() -> codes.size() == 4);
            // a request that ends after the view is gone completes quietly
            Throwable[] crash = {null};
            // Catches any exception thrown on the test thread, where main-looper work runs, so a
            // crash from the detached view shows up in the assertion.
            Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
            reply = ok("{}");
            p.unsubscribe();
            p.update();
            await(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(crash[0]);
        }
        // Traced order: an unreachable backend gives 10003, the unparseable body x gives 10002,
        // HTTP 500 gives 10006, and state code 7 is passed through as 7. Each failure also
        // completes, while the request after unsubscribe reaches neither callback yet still shows
        // its toast.
        assertEquals(List.of(10003, 10002, 10006, 7), codes);
        assertEquals(4, completed[0]);
    }

    @Test
    public void sycnMergesBackendCookiesIntoSavedOnes() {
        Map<String, String> current = RetrofitUtil.getInstance().mCookies;
        current.clear();
        AbsPresenter.sycn();
        // With no backend cookies the saved value stays empty.
        assertEquals("", SPUtils.get(app, "KEY_WEB_COOKIES", ""));
        current.put("b", "3");
        AbsPresenter.sycn();
        assertEquals("{\"b\":\"3\"}", SPUtils.get(app, "KEY_WEB_COOKIES", ""));
        SPUtils.put(app, "KEY_WEB_COOKIES", "{\"a\":\"1\",\"b\":\"2\"}");
        current.put("c", "4");
        AbsPresenter.sycn();
        // Backend values win for shared keys (b goes from 2 to 3), saved-only keys are kept (a)
        // and new keys are added (c); comparing as maps ignores key order.
        assertEquals(Map.of("a", "1", "b", "3", "c", "4"), new Gson().fromJson(SPUtils.get(app, "KEY_WEB_COOKIES", "").toString(), Map.class));
        // The map is a field of a shared instance, so it is emptied for later tests.
        current.clear();
    }
}
