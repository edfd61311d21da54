/*
 * Exercises the update screen DownAppActivity. It covers how the screen is launched with a
 * VersionCheck and how it downloads the APK to external storage and offers it for install. It also
 * covers how failed downloads and a screen left mid-download end, and how the force flag changes
 * close, back and outside-touch handling. Downloads are served by MockWebServer instances, and
 * helpers open the screen from the intent that launch records, tap the update button, and wait on
 * the main looper.
 */
package com.lib.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradatra.paimai.MainActivity;
import com.lib.base.activity.DownAppActivity;
import com.lib.base.entites.VersionCheck;
import com.lib.base.event.UpdateAppEvent;
import com.lib.utils.event.BusProvider;
import com.lib.utils.util.FileUtils;
import com.lib.utils.util.MD5Util;
import com.rennolix.library.view.NumberProgressBar;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownAppActivityTest {

    /**
     * isUpdate and isForce are int flags; the tests pass 1 or 0, and an isUpdate of 0 is expected
     * to finish the screen straight away.
     */
    static VersionCheck vc(int update, int force, String url) {
        VersionCheck v = new VersionCheck();
        v.setTitle("T");
        v.setContents("C");
        v.setIsUpdate(update);
        v.setIsForce(force);
        v.setDownloadUrl(url);
        return v;
    }

    static DownAppActivity open(VersionCheck v) {
        Application app = RuntimeEnvironment.getApplication();
        // launch starts the screen from the application context; the recorded intent is replayed
        // into a Robolectric-built activity so the test controls its lifecycle.
        DownAppActivity.launch(app, true, v);
        return Robolectric.buildActivity(DownAppActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /**
     * The update button is found as the fourth child of the dialog group, so reordering that
     * layout changes which view this taps.
     */
    static void update(DownAppActivity a) {
        ((ViewGroup) a.findViewById(R.id.group_dialog)).getChildAt(3).performClick();
    }

    static void await(DownAppActivity a) throws InterruptedException {
        // Waits up to about five seconds and stops early once the screen finishes or starts an
        // activity; peek leaves the intent in place for a later getNextStartedActivity. Nothing is
        // asserted here, so callers check the outcome.
        for (int i = 0; i < 100 && !a.isFinishing() && shadowOf(a).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void downloadsApkAndOffersInstall() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("APK-BYTES"));
        String url = server.url("/files/app.apk").toString();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Posting UpdateAppEvent on the bus is expected to make MainActivity open DownAppActivity;
        // the idle lets that delivery run on the main looper.
        BusProvider.getInstance().post(new UpdateAppEvent(vc(1, 0, url)));
        shadowOf(Looper.getMainLooper()).idle();
        DownAppActivity a = Robolectric.buildActivity(DownAppActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("T", ((TextView) a.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("C", ((TextView) a.findViewById(R.id.txt_content)).getText().toString());
        // With isForce at 0 the close icon must be shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.img_close).getVisibility());
        update(a);
        await(a);
        // The file name is the MD5 of the download URL plus .apk, so the same URL always maps to
        // the same file.
        File apk = new File(FileUtils.getExternalDir(a), MD5Util.string2MD5(url) + ".apk");
        assertEquals("APK-BYTES", new String(Files.readAllBytes(apk.toPath())));
        assertEquals(100, ((NumberProgressBar) a.findViewById(R.id.number_bar)).getProgress());
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        Intent install = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // A file URI and the package-archive MIME type are expected on the install intent.
        assertEquals(Uri.fromFile(apk), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        server.shutdown();
    }

    @Test
    public void failedDownloadsToastAndFinish() throws Exception {
        MockWebServer server = new MockWebServer();
        // The first response streams three bytes in one-byte chunks and the second returns HTTP
        // 500; each round uses a new screen, and both are expected to count as failed downloads.
        server.enqueue(new MockResponse().setChunkedBody("APK", 1));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("error"));
        for (int i = 0; i < 2; i++) {
            // Clearing toasts keeps the first round's message from satisfying the second round's
            // check.
            ShadowToast.reset();
            DownAppActivity a = open(vc(1, 0, server.url("/app.apk").toString()));
            update(a);
            await(a);
            assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
            assertTrue(a.isFinishing());
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        server.shutdown();
    }

    @Test
    public void forceAndNoUpdateRules() throws Exception {
        MockWebServer slow = new MockWebServer();
        // The three-second header delay keeps the forced download running while back is pressed.
        slow.enqueue(new MockResponse().setHeadersDelay(3, java.util.concurrent.TimeUnit.SECONDS));
        DownAppActivity forced = open(vc(1, 1, slow.url("/a.apk").toString()));
        assertEquals(View.GONE, forced.findViewById(R.id.img_close).getVisibility());
        // In force mode outside touches are consumed, so the dialog cannot be dismissed that way;
        // the non-forced screen below returns false for the same call.
        assertTrue(forced.onTouchEvent(null));
        forced.onBackPressed();
        assertEquals("请点击开始更新，下载新版本", ShadowToast.getTextOfLatestToast());
        update(forced);
        // Back during a forced download only shows a toast, and the screen stays open.
        forced.onBackPressed();
        assertEquals("正在下载，请稍后", ShadowToast.getTextOfLatestToast());
        assertFalse(forced.isFinishing());
        slow.shutdown();

        // This URL is never fetched, because neither of these screens taps update.
        DownAppActivity free = open(vc(1, 0, "http://127.0.0.1:9/a.apk"));
        assertFalse(free.onTouchEvent(null));
        free.onBackPressed();
        assertTrue(free.isFinishing());
        free = open(vc(1, 0, "http://127.0.0.1:9/a.apk"));
        free.findViewById(R.id.img_close).performClick();
        assertTrue(free.isFinishing());
        // left during a download: it still completes, with no dialog on the closed screen
        MockWebServer apk = new MockWebServer();
        apk.enqueue(new MockResponse().setBody("APK"));
        DownAppActivity left = open(vc(1, 0, apk.url("/b.apk").toString()));
        update(left);
        left.onBackPressed();
        // Waits for the success toast rather than for the screen, because the screen has already
        // finished.
        for (int i = 0; i < 100 && !"下载成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        apk.shutdown();

        // old.apk is planted in the download directory so the no-update case can be seen deleting
        // it before finishing.
        File old = new File(FileUtils.getExternalDir(free), "old.apk");
        Files.write(old.toPath(), new byte[1]);
        DownAppActivity none = open(vc(0, 0, null));
        assertFalse(old.exists());
        assertTrue(none.isFinishing());
    }
}
