/*
 * Drives the app inside Robolectric for a fixed 20 seconds. run resolves and opens the launcher
 * activity, then loops: it idles the main looper, builds every service and activity the app has
 * queued, and logs what each web screen loads. open, report and picture share three pieces of
 * state: the screens in opening order, the last URL-and-script pair reported per web view, and the
 * open time of each screen still waiting for a picture. Halfway through, one bid message is posted
 * to the backend so socket handling shows up in the log.
 */
package com.bradatra.paimai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The start command's runner (run/start.sh), not a test: it starts the app as Android does (the
 * application, then the launcher activity from the manifest), follows every activity and service
 * the app starts, and prints each screen, the URL each web screen loads and the JavaScript it calls
 * on the page. With native graphics it also writes a PNG of each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    /**
     * Total wall-clock length of the loop in run; the socket message goes out on the first pass
     * after half of it, 10 000 ms, has passed.
     */
    private static final long RUN_MILLIS = 20_000;

    /**
     * Screens are only ever added, so an index stays fixed; picture names the file by index plus
     * one, e.g. the third screen opened becomes 3-<ClassName>.png.
     */
    private final List<Activity> mScreens = new ArrayList<>();
    /**
     * Keyed by web view, so report prints a line only when that view's URL or last script has
     * changed since the previous pass.
     */
    private final Map<WebView, String> mSeen = new HashMap<>();
    /**
     * The loop removes an entry just before calling picture, so each screen is pictured at most
     * once.
     */
    private final Map<Activity, Long> mOpened = new HashMap<>();
    /**
     * Pictures are taken only when Robolectric runs with its native graphics mode.
     */
    private final boolean mPictures = "NATIVE".equals(System.getProperty("robolectric.graphicsMode"));

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        say("application " + app.getClass().getName());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Resolves the launcher intent against the manifest; info is used without a null check, so
        // an app with no launcher activity stops here with a NullPointerException.
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        // Setting the class name gives the intent a component, so open builds it as an in-app
        // screen rather than logging it as an outside intent.
        open(launcher.setClassName(app, info.activityInfo.name));
        long start = System.currentTimeMillis();
        boolean fed = false;
        while (System.currentTimeMillis() - start < RUN_MILLIS) {
            // Runs main-looper tasks due within the next 100 ms, then sleeps 50 ms of real time so
            // background threads such as network and image loads can post their results before the
            // next pass.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            Intent intent;
            // Robolectric only records service starts, so each queued one is built and created
            // here and then given onStartCommand with flags 0 and startId 1.
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                say("service " + intent.getComponent().getShortClassName());
                @SuppressWarnings("unchecked")
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                Service service = Robolectric.buildService(type, intent).create().get();
                service.onStartCommand(intent, 0, 1);
            }
            // Activities the app started since the last pass, including any started by the
            // services above, are opened in this same pass.
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                open(intent);
            }
            for (Activity screen : mScreens) {
                // Pictured a moment after opening, once images loaded in the background are shown.
                Long opened = mOpened.get(screen);
                // With the 1500 ms wait, a screen opened at 2000 ms is pictured on the first pass
                // after 3500 ms.
                if (mPictures && opened != null && System.currentTimeMillis() - opened > 1500) {
                    mOpened.remove(screen);
                    picture(screen);
                }
                // Destroyed web screens are skipped, and screens that are not web screens have no
                // page to report.
                if (screen instanceof BaseWebActivity && !screen.isDestroyed()) {
                    report(((BaseWebActivity) screen).getWebView());
                }
            }
            // The fed flag makes this a one-time post.
            if (!fed && System.currentTimeMillis() - start > RUN_MILLIS / 2) {
                fed = true;
                feedSocketMessage("{\"type\":\"bid\",\"price\":120}");
            }
        }
        say("done");
    }

    private void open(Intent intent) throws Exception {
        // An intent without a component is implicit, e.g. a browser or dial request; there is no
        // class to load, so it is only logged.
        if (intent.getComponent() == null) {
            say("outside intent " + intent.getAction() + " " + intent.getData());
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        say("screen " + type.getSimpleName() + " opened");
        // setup takes the activity through create, start and resume, so its web view has begun
        // loading before the loop's next pass.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        mScreens.add(activity);
        mOpened.put(activity, System.currentTimeMillis());
    }

    private void report(WebView webView) {
        String url = shadowOf(webView).getLastLoadedUrl();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        String seen = url + "\n" + js;
        // Map.put returns the previous value, so one call both stores the new pair and tells
        // whether it changed; the first report for a web view always prints, since the previous
        // value is null.
        if (!seen.equals(mSeen.put(webView, seen))) {
            // A null script leaves the js part off the line.
            say("  page " + url + (js == null ? "" : "  js: " + js));
        }
    }

    private void picture(Activity activity) {
        try {
            View view = activity.getWindow().getDecorView();
            // A view not yet laid out has zero width or height; the 1-pixel minimum keeps
            // createBitmap from rejecting it.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File file = new File("target/screens/" + (mScreens.indexOf(activity) + 1) + "-" + activity.getClass().getSimpleName() + ".png");
            // Creates target/screens on the first picture; later calls find it already there.
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            say("  picture " + file);
        } catch (Throwable e) {
            say("  no picture: " + e);
        }
    }

    /**
     * Asks the backend stand-in to push a "msg" event to every connected app.
     */
    private void feedSocketMessage(String msg) throws Exception {
        // The backend root comes from the paimai.backend system property; the message is sent
        // URL-encoded as the form field msg.
        HttpURLConnection connection = (HttpURLConnection) new URL(
                System.getProperty("paimai.backend") + "/api/socket/msg").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("msg=" + java.net.URLEncoder.encode(msg, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and waits for the reply, so the log line shows the
        // status the backend returned.
        say("socket message sent: " + msg + " (HTTP " + connection.getResponseCode() + ")");
    }

    private static void say(String line) {
        System.out.println("[run] " + line);
    }
}
