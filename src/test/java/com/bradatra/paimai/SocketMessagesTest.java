/*
 * Runs a Socket.IO server on a free local port and checks what the app passes to the page as
 * JavaScript. The first half goes through MainActivity and reads the last script evaluated on its
 * WebView. The second half builds a SocketManager over a recording QuickCallJs and checks the full
 * call list across a server restart. Messages are broadcast as the msg event to every connected
 * client.
 */
package com.bradatra.paimai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.bradatra.paimai.socket.SocketManager;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.just.library.QuickCallJs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SocketMessagesTest {

    /**
     * Captured when the test instance is built, so stopServer can put the property back.
     */
    private final String backend = System.getProperty("paimai.backend");
    private int port;
    private SocketIOServer server;

    private void startServer() {
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(port);
        // Address reuse lets startServer bind the same port again right after server.stop during
        // the restart step.
        c.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(c);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
        System.setProperty("paimai.backend", backend);
    }

    private static void until(Callable<Boolean> done) throws Exception {
        // Up to 600 rounds of a 25 ms sleep plus 100 ms of main-looper time, then a final assert
        // so a timeout fails the test.
        for (int i = 0; i < 600 && !done.call(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.call());
    }

    private void send(String msg) {
        server.getBroadcastOperations().sendEvent("msg", msg);
    }

    @Test
    public void socketEventsAndMessagesReachThePage() throws Exception {
        // Binds port 0 to obtain a free port, then closes it so the server can take it.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        startServer();
        System.setProperty("paimai.backend", "http://127.0.0.1:" + port);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        WebView web = controller.get().getWebView();
        // The page is told connected() once the socket is up; a broadcast then arrives as
        // setNewMsg with the text quoted.
        until(() -> "javascript:clientScoket.connected()".equals(shadowOf(web).getLastEvaluatedJavascript()));
        send("m1");
        until(() -> "javascript:clientScoket.setNewMsg('m1')".equals(shadowOf(web).getLastEvaluatedJavascript()));
        // Returning to the foreground is reported to the page through inFront.
        controller.pause().stop().restart();
        assertEquals("javascript:clientPublicMethods.inFront()", shadowOf(web).getLastEvaluatedJavascript());
        controller.destroy();
        // Destroying the activity closes its socket, which the server sees as its client list
        // emptying.
        until(() -> server.getAllClients().isEmpty());

        // Every page call in order: a connect resets the stored rows, a batch goes out one call per
        // message, a lost server gives disconnect, then reconnected once it is back.
        final List<String> calls = new ArrayList<>();
        QuickCallJs page = new QuickCallJs() {
            public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
                // Records each call as the method name plus Arrays.toString of the params, for
                // example clientScoket.setNewMsg[m2]; the two shorter overloads forward here.
                calls.add(method + Arrays.toString(params));
            }

            public void quickCallJs(String method, String... params) {
                quickCallJs(method, null, params);
            }

            public void quickCallJs(String method) {
                quickCallJs(method, null, new String[0]);
            }
        };
        SocketManager socket = new SocketManager(page);
        socket.connect();
        until(() -> calls.size() == 1);
        send("m2");
        send("m3");
        until(() -> calls.size() == 3);
        // Restarting on the same port drops the client and lets it reconnect; lastIndexOf above 0
        // waits for the second connected.
        server.stop();
        startServer();
        until(() -> calls.lastIndexOf("clientScoket.connected[]") > 0);
        send("m4");
        until(() -> calls.contains("clientScoket.setNewMsg[m4]"));
        socket.disconnect();
        // While the server is away each failed attempt reports connect_error.
        assertTrue(calls.removeIf(c -> c.startsWith("clientScoket.connect_error")));
        assertEquals(Arrays.asList("clientScoket.connected[]", "clientScoket.setNewMsg[m2]",
                "clientScoket.setNewMsg[m3]", "clientScoket.disconnect[]", "clientScoket.reconnected[]",
                "clientScoket.connected[]", "clientScoket.setNewMsg[m4]"), calls);
    }
}
