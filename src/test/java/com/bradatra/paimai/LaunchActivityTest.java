/*
 * Drives LaunchActivity against a local MockWebServer whose one dispatcher answers every request
 * from the static reply and status fields. Because those fields are read on each request, a test
 * can change the answer between steps. The server's address is published under paimai.backend, and
 * the tests rely on that property to send app requests here. Other test classes import these
 * helpers statically. await moves posted results onto the main looper, and glideModel reads back
 * which source an image view was bound to.
 */
package com.bradatra.paimai;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.view.View;
import java.util.concurrent.Callable;
import okhttp3.mockwebserver.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /**
     * Read at every dispatch rather than captured, so reassigning reply or status changes the next
     * response of a server that is already running.
     */
    static String reply;
    static int status;

    /** The backend: every request gets reply with status and a Set-Cookie. */
    static MockWebServer serve(String body) throws Exception {
        reply = body;
        status = 200;
        MockWebServer s = new MockWebServer();
        s.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                return new MockResponse().setResponseCode(status).addHeader("Set-Cookie", "sid=abc; Path=/").setBody(reply);
            }
        });
        s.start();
        System.setProperty("paimai.backend", "http://127.0.0.1:" + s.getPort());
        return s;
    }

    static String ok(String localData) {
        // Wraps the given JSON as data.localData inside a state code 0 envelope, the success shape
        // the app's requests expect.
        return "{\"state\":{\"code\":0,\"msg\":\"\"},\"data\":{\"localData\":" + localData + "}}";
    }

    /** Runs posted work until done, failing after 5 s. */
    static void await(Callable<Boolean> done) throws Exception {
        // Checks the condition first, then the 5 s deadline, then runs queued main-looper work. A
        // condition that is already true returns without idling, and results posted back from
        // network threads only land during the idle calls.
        for (long end = System.currentTimeMillis() + 5000; !done.call(); Thread.sleep(20)) {
            assertTrue(System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Object glideModel(View image) {
        // Reflects a field named model out of the view's tag; the tests compare it with the asset
        // URI or the cached file the launch image came from.
        return ReflectionHelpers.getField(image.getTag(), "model");
    }

    @Test
    public void startOpensMainOrShowsError() throws Exception {
        // State code 7 with msg boom is the failure path: the msg becomes the toast, the progress
        // dialog is closed, and the activity stays open without starting anything.
        try (MockWebServer s = serve("{\"state\":{\"code\":7,\"msg\":\"boom\"}}")) {
            LaunchActivity a = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            assertEquals("file:///android_asset/img_start.png", glideModel(a.findViewById(R.id.img_launch)));
            assertEquals(".service.APPStartService", shadowOf(a).getNextStartedService().getComponent().getShortClassName());
            await(() -> "boom".equals(ShadowToast.getTextOfLatestToast()));
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress instanceof ProgressDialog);
            assertFalse(progress.isShowing());
            assertFalse(a.isFinishing());
            assertNull(shadowOf(a).getNextStartedActivity());

            // Swapping in a success envelope before building a second activity shows that the same
            // startup request then finishes the launch screen and opens MainActivity.
            reply = ok("{}");
            LaunchActivity b = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            await(b::isFinishing);
            assertEquals(".MainActivity", shadowOf(b).getNextStartedActivity().getComponent().getShortClassName());
        }
    }
}
