/*
 * Checks image loading under Robolectric. The ImageLoder singleton must put a drawable into an
 * ImageView from either a file or a drawable resource name. GlideImageStrategy must show the
 * placeholder while a URL loads, then either the loaded image or the error drawable, and report
 * success or failure to its listener. Because loading is asynchronous, a polling helper pumps the
 * main looper until a condition holds.
 */
package com.bradatra.paimai.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import okio.Okio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();

    private ImageView view() {
        ImageView iv = new ImageView(act);
        // A fixed 100x100 size gives the loader a definite target, because the view is never
        // attached to a window or laid out.
        iv.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        return iv;
    }

    private static void await(BooleanSupplier done) throws Exception {
        // Polls at most 100 times with 50 ms sleeps, about five seconds in total, idling the main
        // looper each round so posted callbacks run; the final assert fails the test if the
        // condition never became true.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private Buffer png() throws Exception {
        Buffer b = new Buffer();
        // The bytes come from a packaged asset so the decoder receives a real PNG.
        b.writeAll(Okio.source(act.getAssets().open("img_start.png")));
        return b;
    }

    @Test
    public void fileAndDrawableReachImageView() throws Exception {
        File f = new File(act.getCacheDir(), "a.png");
        Files.write(f.toPath(), png().readByteArray());
        ImageView a = view(), b = view();
        ImageLoder.INSTANCE.loadImage(a, f);
        ImageLoder.INSTANCE.loadImage(b, "ic_share_icon", null);
        await(() -> a.getDrawable() != null && b.getDrawable() != null);
    }

    @Test
    public void urlLoadAppliesPlaceholderAndErrorAndTellsListener() throws Exception {
        ImageOptions o = new ImageOptions();
        o.setPlaceHolder(android.R.drawable.ic_menu_add);
        o.setErrorHolder(android.R.drawable.ic_delete);
        // Boxed Booleans start as null so await can tell "no answer yet" from a false result; the
        // lambdas can only write through the array.
        Boolean[] ok = {null, null};
        ImageView a = view(), b = view();
        try (MockWebServer server = new MockWebServer()) {
            // The half-second header delay keeps the request in flight long enough for the
            // placeholder to be observed first.
            server.enqueue(new MockResponse().setBody(png()).setHeadersDelay(500, TimeUnit.MILLISECONDS));
            GlideImageStrategy s = new GlideImageStrategy();
            s.showImage(a, server.url("/x.png").toString(), o, r -> ok[0] = r);
            // One idle pass runs the synchronous part of showImage, which is expected to set the
            // placeholder before the server answers.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(android.R.drawable.ic_menu_add, shadowOf(a.getDrawable()).getCreatedFromResId());
            await(() -> ok[0] != null);
            assertTrue(ok[0]);
            assertNotEquals(android.R.drawable.ic_menu_add, shadowOf(a.getDrawable()).getCreatedFromResId());
            // This loopback URL is expected to fail, driving the error drawable and a false
            // result.
            s.showImage(b, "http://127.0.0.1:9/y.png", o, r -> ok[1] = r);
            await(() -> ok[1] != null);
            assertFalse(ok[1]);
            assertEquals(android.R.drawable.ic_delete, shadowOf(b.getDrawable()).getCreatedFromResId());
        }
    }
}
