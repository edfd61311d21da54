/*
 * Tests the payment bridge. A page call on the JavaScript interface creates an order over HTTP and
 * hands it to the payment SDK. Each outcome becomes an H5PayEvent on the bus and a
 * clientPublicMethods.payResult call back into the page. Three tests register the instance on the
 * bus and collect events in arrival order so later assertions can index them. Helpers build WeChat
 * responses and check a failed event's mode, status and message.
 */
package com.lib.pay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bradatra.paimai.MainActivity;
import com.bradatra.paimai.R;
import com.bradatra.paimai.http.ApiClient;
import com.bradatra.paimai.wxapi.WXPayEntryActivity;
import com.lib.pay.enums.EPayMode;
import com.lib.pay.event.H5PayEvent;
import com.lib.utils.event.BusProvider;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * Filled by on() while this instance is registered; JUnit creates a new instance for each
     * test, so every test starts with an empty list.
     */
    private final List<H5PayEvent> events = new ArrayList<>();

    @Subscribe
    public void on(H5PayEvent e) {
        events.add(e);
    }

    private static PayResp resp(int code) {
        PayResp r = new PayResp();
        r.errCode = code;
        return r;
    }

    /**
     * Used only for failure events, so it first asserts that isRechargeSuccessed is false.
     */
    private void check(int i, EPayMode mode, String status, String msg) {
        H5PayEvent e = events.get(i);
        assertFalse(e.isRechargeSuccessed());
        assertEquals(mode, e.getEPayMode());
        assertEquals(status, e.getResultStatus());
        assertEquals(msg, e.getMsg());
    }

    @Test
    public void pageGetsPayOutcome() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"state\":{\"code\":0,\"msg\":\"\"},\"data\":{\"localData\":{\"payInfo\":\"app_id=1&sign=s\"}}}"));
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // The page WebView is the first child of the container's first child.
        WebView w = (WebView) ((ViewGroup) ((ViewGroup) c.get().findViewById(R.id.container)).getChildAt(0)).getChildAt(0);
        ((MainActivity.JsBridge) shadowOf(w).getJavascriptInterface("android"))
                .pay("1", "post", server.url("/api/order/create").toString(), "{\"amount\":\"0.01\",\"payType\":1}", "138");
        // The JSON argument is expected to be sent as a form-encoded POST body, and the header
        // interceptor to mark the request as coming from android.
        RecordedRequest r = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", r.getMethod());
        assertEquals("amount=0.01&payType=1", r.getBody().readUtf8());
        assertEquals("android", r.getHeader("HST-SYSTEM"));
        // Without an Alipay app the SDK answers at once under Robolectric's clock (5000, 重复请求).
        ShadowLooper l = shadowOf(Looper.getMainLooper());
        String js = "";
        // The answer arrives through the main looper, so main-looper tasks run one at a time until
        // the page has been sent payResult or five wall-clock seconds pass.
        for (long end = System.currentTimeMillis() + 5000; !js.contains("payResult") && System.currentTimeMillis() < end; ) {
            if (l.isIdle()) Thread.sleep(10);
            else l.runOneTask();
            js = String.valueOf(shadowOf(w).getLastEvaluatedJavascript());
        }
        // The arguments read as success flag, pay-mode code (1 for ALI, 2 for WECHAT, per
        // EPayMode.prase), status and message.
        assertEquals("javascript:clientPublicMethods.payResult('0','1','5000','重复请求')", js);
        // A successful WeChat response with code 0 also reaches the still-open page, carrying mode
        // 2 and a null status.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp(0));
        assertEquals("javascript:clientPublicMethods.payResult('1','2','null','')", shadowOf(w).getLastEvaluatedJavascript());
        c.destroy();
        server.shutdown();
    }

    @Test
    public void orderFailures() throws Exception {
        BusProvider.getInstance().register(this);
        MockWebServer server = new MockWebServer();
        // Responses are served in order: a JSON state with code 1002, then a body that is not
        // JSON.
        server.enqueue(new MockResponse().setBody("{\"state\":{\"code\":1002,\"msg\":\"\"}}"));
        server.enqueue(new MockResponse().setBody("oops"));
        String url = server.url("/o").toString();
        PayHelper p = new PayHelper(Robolectric.buildActivity(Activity.class).setup().get(), ApiClient.HEADER_INTERCEPTOR);
        // Types 3 (CARD) and 2 (WECHAT) are expected to fail without any request, because the
        // first request the server records is the GET sent for type 1.
        p.pay("3", "post", url, "", "");
        p.pay("2", "post", url, "", "");
        p.pay("1", "get", url, "{}", "");
        assertEquals("GET", server.takeRequest(5, TimeUnit.SECONDS).getMethod());
        // Waits up to five seconds for three events: card unsupported, WeChat missing, then the
        // 1002 state code.
        for (int i = 0; i < 500 && events.size() < 3; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // This POST receives the non-JSON body and is expected to end as an order-creation
        // failure, -102.
        p.pay("1", "post", url, "{}", "");
        for (int i = 0; i < 500 && events.size() < 4; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // the body breaks off after the headers
        server.enqueue(new MockResponse().setBody("{\"state\":{\"code\":0}}").setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        // The truncated body is also expected to end as -102.
        p.pay("1", "post", url, "{}", "");
        for (int i = 0; i < 500 && events.size() < 5; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // a finishing screen gets its order but no Alipay and no event
        Activity gone = Robolectric.buildActivity(Activity.class).setup().get();
        gone.finish();
        server.enqueue(new MockResponse().setBody("{\"state\":{\"code\":0,\"msg\":\"\"},\"data\":{\"localData\":{\"payInfo\":\"p\"}}}"));
        new PayHelper(gone, ApiClient.HEADER_INTERCEPTOR).pay("1", "post", url, "{}", "");
        // Waits for the fourth request to arrive, then idles for a while so that any event would
        // already have been delivered before the counts are checked.
        for (int i = 0; i < 500 && server.getRequestCount() < 4; i++) Thread.sleep(10);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        BusProvider.getInstance().unregister(this);
        server.shutdown();
        check(0, EPayMode.CARD, "-100", "暂不支持该类型充值");
        check(1, EPayMode.WECHAT, "-101", "请先安装微信客户端");
        check(2, EPayMode.ALI, "1002", "");
        check(3, EPayMode.ALI, "-102", "创建订单失败");
        check(4, EPayMode.ALI, "-102", "创建订单失败");
        assertEquals(5, events.size());
        // The four requests are the GET, the non-JSON POST, the truncated POST and the finishing
        // screen's order; the CARD and WECHAT calls sent none.
        assertEquals(4, server.getRequestCount());
    }

    @Test
    public void alipayStatuses() throws Exception {
        BusProvider.getInstance().register(this);
        Field f = AlipayMain.class.getDeclaredField("mHandler");
        f.setAccessible(true);
        // mHandler is private, so it is reached by reflection; AlipayMain is built with a null
        // argument because only its handler is used here.
        Handler h = (Handler) f.get(new AlipayMain(null));
        String[] st = {"9000", "8000", "4000", "5000", "6001", "6002", "6004", "7000"};
        String[] msg = {"", "正在处理中", "订单支付失败", "重复请求", "取消支付", "网络连接错误", "支付结果未知", "其它支付错误"};
        for (String s : st) {
            Map<String, String> m = new HashMap<>();
            m.put("resultStatus", s);
            m.put("result", "r" + s);
            // Each message carries the map with resultStatus and result keys, the shape the
            // handler is expected to read.
            h.obtainMessage(AlipayMain.SDK_PAY_FLAG, m).sendToTarget();
        }
        // A single idle delivers all eight queued messages in order, so the events line up with
        // the st array.
        ShadowLooper.idleMainLooper();
        BusProvider.getInstance().unregister(this);
        // Only 9000 counts as success, and its event carries the raw result string.
        assertTrue(events.get(0).isRechargeSuccessed());
        assertEquals("r9000", events.get(0).getResult());
        for (int i = 1; i < st.length; i++) check(i, EPayMode.ALI, st[i], msg[i]);
    }

    @Test
    public void weChatAnswers() {
        BusProvider.getInstance().register(this);
        WXPayEntryActivity a = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        String[] msg = {"", "支付失败", "取消支付", "发送失败", "认证失败", "不支持微支付", ""};
        PayResp ok = resp(0);
        ok.transaction = "t1";
        a.onResp(ok);
        // Error codes -1 through -6 are checked against msg; -6 expects an empty message.
        for (int i = 1; i < msg.length; i++) a.onResp(resp(-i));
        BusProvider.getInstance().unregister(this);
        // The entry screen is expected to finish itself after answering.
        assertTrue(a.isFinishing());
        assertTrue(events.get(0).isRechargeSuccessed());
        assertEquals("t1", events.get(0).getResult());
        for (int i = 1; i < msg.length; i++) check(i, EPayMode.WECHAT, "-" + i, msg[i]);
    }

    @Test
    public void payModeParsing() {
        List<EPayMode> modes = new ArrayList<>();
        // Any value other than 1, 2 or 3, including null, is expected to parse to UNKNOW rather
        // than throw.
        for (String t : new String[]{"1", "2", "3", "0", "4", "x", null}) modes.add(EPayMode.prase(t));
        assertEquals(Arrays.asList(EPayMode.ALI, EPayMode.WECHAT, EPayMode.CARD, EPayMode.UNKNOW,
                EPayMode.UNKNOW, EPayMode.UNKNOW, EPayMode.UNKNOW), modes);
    }
}
