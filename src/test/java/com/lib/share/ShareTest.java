/*
 * Covers sharing from the page. A share call through the JavaScript interface takes channel and
 * callback parameters from a URL, shows a board of platform entries, and reports the outcome to
 * the named page function. Boards are read from the newest view held by Robolectric's window
 * manager. The tests check which entries appear for web and image content and how the parameters
 * are extracted from the URL.
 */
package com.lib.share;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import com.bradatra.paimai.MainActivity;
import com.lib.share.content.ImageShareContent;
import com.lib.share.content.WebShareContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private static GridView board(Activity a) {
        // The board is a window-level view outside the activity layout, so the most recently added
        // window view is taken as the current board.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
        return views.get(views.size() - 1).findViewById(R.id.grid_view);
    }

    private static List<String> entries(Activity a) {
        GridView g = board(a);
        List<String> t = new ArrayList<>();
        // Collects each entry's label in adapter order.
        for (int i = 0; i < g.getCount(); i++) t.add(((ShareBoard.SharePlatformInfo) g.getItemAtPosition(i)).text);
        return t;
    }

    @Test
    public void pageSharesAndGetsCallback() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        ViewGroup box = a.findViewById(com.bradatra.paimai.R.id.container);
        WebView w = (WebView) ((ViewGroup) box.getChildAt(0)).getChildAt(0);
        MainActivity.JsBridge page = (MainActivity.JsBridge) shadowOf(w).getJavascriptInterface("android");
        // channel lists platforms separated by commas and callback names the page function; the
        // board is expected to end with the copy-link entry.
        page.share("https://h/s?channel=qq,weixin_friend&callback=onShare", "T", "D", "https://h/item/1", "");
        assertEquals(Arrays.asList("QQ", "微信", "复制连接"), entries(a));
        GridView g = board(a);
        // Tapping QQ ends in failure here: the page callback receives the platform name and
        // 'error', and a toast reports it.
        g.performItemClick(null, 0, 0);
        assertEquals("javascript:onShare('QQ','error')", shadowOf(w).getLastEvaluatedJavascript());
        assertEquals("QQ 分享失败啦", ShadowToast.getTextOfLatestToast());
        // Position 2 is copy link, which puts the share target URL, not the share page URL, on the
        // clipboard.
        g.performItemClick(null, 2, 2);
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://h/item/1", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        // a thumbnail that fails to download ends the share with an error
        page.share("https://h/s?channel=qq&callback=onImg", "T", "D", "https://h/item/1", "http://127.0.0.1:9/x.png");
        board(a).performItemClick(null, 0, 0);
        String failed = "javascript:onImg('QQ','error')";
        // The thumbnail fetch is asynchronous, so this polls for up to about five seconds.
        for (int i = 0; i < 100 && !failed.equals(shadowOf(w).getLastEvaluatedJavascript()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(failed, shadowOf(w).getLastEvaluatedJavascript());
        c.destroy();
    }

    @Test
    public void channelsMakeTheBoard() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ShareHelper h = new ShareHelper(a);
        // Share content is set statically on ShareHelper, so it stays in effect for every later
        // open in this test.
        ShareHelper.setShareContent(new WebShareContent("T", "D"));
        // The uppercase QQ entry is not recognised, so only qzone and sina_weibo appear before
        // copy link.
        h.setDisplayList("u?channel=qzone,QQ,sina_weibo&callback=cb", null);
        h.open();
        assertEquals(Arrays.asList("QQ空间", "微博", "复制连接"), entries(a));
        // channel does not have to be the first query parameter.
        h.setDisplayList("u?a=1&channel=weixin_circle", null);
        h.open();
        assertEquals(Arrays.asList("朋友圈", "复制连接"), entries(a));
        // With no channel parameter the list comes from the supplied function; WEIXIN_FAVORITE is
        // dropped while duplicates are kept.
        h.setDisplayList("u?callback=cb", l -> Arrays.asList(SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ, SHARE_MEDIA.QQ));
        h.open();
        assertEquals(Arrays.asList("QQ", "QQ", "复制连接"), entries(a));
        // Image content gets a fixed board of five platforms with no copy-link entry.
        ShareHelper.setShareContent(new ImageShareContent("T", "D"));
        h.setDisplayList("u?callback=cb", null);
        h.open();
        assertEquals(Arrays.asList("微信", "朋友圈", "QQ", "QQ空间", "微博"), entries(a));
    }

    @Test
    public void urlParsing() {
        // The whole channel=value pair is returned, ending at the next & or at the end of the
        // string.
        assertEquals("channel=qq", ShareHelper.getSharePlatformString("u?a=1&channel=qq"));
        assertEquals("channel=qq", ShareHelper.getSharePlatformString("u?channel=qq&callback=c"));
        assertEquals("channel=qq", ShareHelper.getSharePlatformString("u?a=1&b=2&channel=qq"));
        // A channel key with no = yields an empty string.
        assertEquals("", ShareHelper.getSharePlatformString("u?a=1&channel"));
        assertEquals("cb", ShareHelper.getShareCallbackMethod("u?a=1&b=2&callback=cb"));
        assertEquals("", ShareHelper.getSharePlatformString("u?a=1&b=2"));
        assertEquals("", ShareHelper.getSharePlatformString("u"));
        assertEquals("onShare", ShareHelper.getShareCallbackMethod("u?channel=qq&callback=onShare"));
        assertEquals("cb", ShareHelper.getShareCallbackMethod("u?callback=cb&channel=qq"));
        // A callback with no value, no callback at all, and a null URL each yield an empty string.
        assertEquals("", ShareHelper.getShareCallbackMethod("u?callback"));
        assertEquals("", ShareHelper.getShareCallbackMethod("u?channel=qq"));
        assertEquals("", ShareHelper.getShareCallbackMethod(null));
        // SharePlatform and SHARE_MEDIA must stay in step: each platform maps to the media of the
        // same name and back, and WEIXIN_FAVORITE has no platform.
        for (SharePlatform p : SharePlatform.values()) {
            SHARE_MEDIA m = SharePlatform.getShareMedia(p.getPlatform());
            assertEquals(p.name(), m.name());
            assertSame(p, SharePlatform.prase(m));
        }
        assertNull(SharePlatform.prase(SHARE_MEDIA.WEIXIN_FAVORITE));
    }
}
