/*
 * Checks that MainActivity sends the MiPush registration id to setPushTokenV1 only once the client
 * holds one. The queue collects request bodies for that path only. The test clears the client's
 * saved registration and then registers again, launching an activity after each step.
 */
package com.bradatra.paimai;

import static org.junit.Assert.*;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    @Test
    public void tokenSentOnlyOnceRegistered() throws Exception {
        final LinkedBlockingQueue<String> tokens = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                // Only setPushTokenV1 bodies are queued; every request gets the same empty success
                // reply.
                if (r.getPath().endsWith("setPushTokenV1")) tokens.add(r.getBody().readUtf8());
                return new MockResponse().setBody("{\"state\":{\"code\":0,\"msg\":\"\"},\"data\":{}}");
            }
        });
        server.start();
        System.setProperty("paimai.backend", "http://127.0.0.1:" + server.getPort());
        Context app = RuntimeEnvironment.getApplication();
        String id = MiPushClient.getRegId(app);
        assertNotNull(id);

        // Wiping the mipush preferences removes the saved registration, so a launch then sends
        // nothing within 1 s.
        app.getSharedPreferences("mipush", 0).edit().clear().commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(tokens.poll(1, TimeUnit.SECONDS));

        MiPushClient.registerPush(app, "", "");
        Robolectric.buildActivity(MainActivity.class).setup();
        // After registerPush the body is token= followed by the registration id, and the launch
        // shows no dialog.
        assertEquals("token=" + MiPushClient.getRegId(app), tokens.poll(5, TimeUnit.SECONDS));
        assertNull(ShadowDialog.getLatestDialog());
        // Points the property at a local address with no server before shutting down, since the
        // property is shared by the whole process.
        System.setProperty("paimai.backend", "http://127.0.0.1:9");
        server.shutdown();
    }
}
