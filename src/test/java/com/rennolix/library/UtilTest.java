/*
 * Robolectric tests for the library's helpers: the daytime window and day-difference date
 * utilities, the retry policy for network errors, ApiError messages together with the presenter
 * proxy's dialog and toasts, the activity stack, shell command execution and the stored device id.
 * Two tests clear shared state before they check anything. activityStack first empties the
 * ActivityManager singleton. deviceIdIsMd5OfStoredUuid resets UUIDUtil's cached id by reflection,
 * so the id is worked out again.
 */
package com.rennolix.library;

import static com.rennolix.library.util.DateUtils.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.ListActivity;

import com.bradatra.paimai.App;
import com.lib.utils.util.MD5Util;
import com.rennolix.library.contract.IPresenter;
import com.rennolix.library.http.ApiError;
import com.rennolix.library.http.RetryWithDelay;
import com.rennolix.library.proxy.PresenterProxy;
import com.rennolix.library.util.*;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ConnectException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void daytimeWindowAndDayDiff() {
        // The window 6:45 to 18:45 includes both ends: 6:44 and 18:46 fall outside it, while 6:45,
        // 12:00 and 18:45 fall inside.
        assertFalse(isSectionDaytime(6, 44, 6, 45, 18, 45));
        assertTrue(isSectionDaytime(6, 45, 6, 45, 18, 45));
        assertTrue(isSectionDaytime(12, 0, 6, 45, 18, 45));
        assertTrue(isSectionDaytime(18, 45, 6, 45, 18, 45));
        assertFalse(isSectionDaytime(18, 46, 6, 45, 18, 45));
        // A start after the end, or a minute of 60, is rejected with IllegalArgumentException
        // rather than answered with false.
        assertThrows(IllegalArgumentException.class, () -> isSectionDaytime(1, 0, 18, 0, 6, 0));
        assertThrows(IllegalArgumentException.class, () -> isSectionDaytime(1, 0, 6, 60, 18, 0));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        // The dates are formatted in UTC, and getDayOfDiff counts whole days from today: tomorrow
        // gives +1 and three days back gives -3, so future dates are positive.
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        assertEquals(1, getDayOfDiff(f.format(new Date(now + DAY)), f));
        assertEquals(-3, getDayOfDiff(f.format(new Date(now - 3L * DAY)), f));
        assertEquals(0, getDayOfDiff(f.format(new Date(now)), f));
        // An unparseable string gives 0, the same answer as today, instead of throwing.
        assertEquals(0, getDayOfDiff("bad", f));
    }

    /**
     * Returns how many times the failing source was subscribed, that is the first try plus every
     * retry RetryWithDelay allowed. The error must still come out at the end, either as itself or
     * as the cause of a RuntimeException, because toBlocking wraps checked exceptions.
     */
    private static int subscriptions(Throwable t, int maxRetries) {
        // A one-element array lets the lambda raise the counter, since a captured local must be
        // effectively final.
        int[] n = {0};
        try {
            Observable.defer(() -> { n[0]++; return Observable.error(t); })
                    .retryWhen(new RetryWithDelay(maxRetries, 1)).toBlocking().first();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e == t || e.getCause() == t);
        }
        return n[0];
    }

    @Test
    public void retryOnlyNetworkErrorsWithinBudget() {
        // A ConnectException with a budget of 2 is subscribed 3 times (one try plus 2 retries),
        // and a budget of 0 allows no retry. An IllegalStateException is never retried, whatever
        // the budget.
        assertEquals(3, subscriptions(new ConnectException(), 2));
        assertEquals(1, subscriptions(new ConnectException(), 0));
        assertEquals(1, subscriptions(new IllegalStateException(), 2));
    }

    @Test
    public void apiErrorMessagesAndPresenterProxy() {
        // The known codes map to fixed Chinese messages, and HTTP_ERROE gets the busy-network
        // text. Any other code, such as 500, keeps the message it was built with.
        assertEquals("网络连接超时，请稍后重试", new ApiError(ApiError.SOCKET_TIME_OUT, "x").getMessage());
        assertEquals("解析异常", new ApiError(ApiError.MALFORMED_JSON, "x").getMessage());
        assertEquals("当前网络繁忙，请稍后后重试", new ApiError(ApiError.HTTP_ERROE, "x").getMessage());
        assertEquals("未知错误", new ApiError(ApiError.UNKNOW, "x").getMessage());
        assertEquals("x", new ApiError(500, "x").getMessage());

        boolean[] unsubscribed = {false};
        PresenterProxy<IPresenter> p = new PresenterProxy<>(Robolectric.buildActivity(Activity.class).setup().get());
        p.setPresenter(new IPresenter() {
            public void unsubscribe() { unsubscribed[0] = true; }
            public boolean isShowDialog() { return true; }
            public boolean isCanCancel() { return false; }
            public String getDialogContent() { return null; }
        });
        // The presenter answers isShowDialog with true, so onShowStart must put up a dialog.
        p.onShowStart();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A CONNECT_ERROR shows the same busy-network toast as HTTP_ERROE and dismisses the
        // dialog.
        p.onShowError(new ApiError(ApiError.CONNECT_ERROR, ""));
        assertEquals("当前网络繁忙，请稍后后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Code 110 shows no toast, so the count stays at the single toast from the connect error.
        p.onShowError(new ApiError(110, "hidden"));
        assertEquals(1, ShadowToast.shownToastCount());
        // destroy must reach the presenter's unsubscribe.
        p.destroy();
        assertTrue(unsubscribed[0]);
    }

    @Test
    public void activityStack() {
        ActivityManager m = ActivityManager.getInstance();
        // The manager is a shared singleton, so it is emptied first, and topActivity on an empty
        // stack is null.
        m.finishAllActivity();
        assertNull(m.topActivity());
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Activity b = Robolectric.buildActivity(ListActivity.class).setup().get();
        m.push(a);
        m.push(b);
        // Pushing null does not add an entry: after a is finished, the size is 1.
        m.push(null);
        assertSame(b, m.topActivity());
        assertTrue(m.isExitAcivity(ListActivity.class));
        // finishActivity matches the exact class. The plain Activity a is finished, while b, a
        // ListActivity and so a subclass of Activity, is left running.
        m.finishActivity(Activity.class);
        assertTrue(a.isFinishing());
        assertFalse(b.isFinishing());
        assertEquals(1, m.size());
        // pop both finishes b and removes it, which leaves the stack empty.
        m.pop(b);
        assertTrue(b.isFinishing());
        assertTrue(m.isAllFinished());
    }

    /**
     * The timeout turns a hang, for example one on a full output pipe, into a test failure.
     */
    @Test(timeout = 60000)
    public void shellRunsCommandsInOneSh() {
        // All commands run in one sh, so "cd /" carries over to pwd. Stdout lines are joined
        // without separators ("a" then "/"), stderr is collected apart, and the result 1 is the
        // exit status of the last command, false.
        ShellUtils.CommandResult r = ShellUtils.execCmd(new String[]{"echo a", "cd /", "pwd", "echo b >&2", "false"}, false);
        assertEquals(1, r.result);
        assertEquals("a/", r.successMsg);
        assertEquals("b", r.errorMsg);
        // An empty command array gives result -1.
        assertEquals(-1, ShellUtils.execCmd(new String[0], false).result);
        // more output than a pipe holds, on both streams
        r = ShellUtils.execCmd("head -c 300000 /dev/zero | tr '\\0' a; head -c 300000 /dev/zero >&2", false);
        // Even with 300000 bytes on each stream the command finishes with 0, and successMsg keeps
        // all 300000 characters.
        assertEquals(0, r.result);
        assertEquals(300000, r.successMsg.length());
        // When the last argument of the three-argument form is false, no output is kept, so
        // successMsg is null.
        assertNull(ShellUtils.execCmd("head -c 300000 /dev/zero", false, false).successMsg);
    }

    @Test
    public void deviceIdIsMd5OfStoredUuid() throws Exception {
        // UUIDUtil caches the id in a static field. Clearing it makes getDeviceId_2 work the id
        // out again instead of returning the cached one.
        Field cached = UUIDUtil.class.getDeclaredField("mDeviceId");
        cached.setAccessible(true);
        cached.set(null, null);
        App app = App.getInstance();
        String id = app.getDeviceId_2();
        // The id must be the MD5 of the UUID text stored in ".hstuuid" under the app's files
        // directory.
        String uuid = new String(Files.readAllBytes(new File(app.getFilesDir(), ".hstuuid").toPath()), "UTF-8");
        assertEquals(MD5Util.string2MD5(uuid), id);
        // Clearing the cache a second time must give the same id, so the stored UUID is reused
        // rather than made anew.
        cached.set(null, null);
        assertEquals(id, app.getDeviceId_2());
    }
}
