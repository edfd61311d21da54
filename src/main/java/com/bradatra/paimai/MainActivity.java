/*
 * Hosts the home page in the web view that BaseWebActivity manages and wires it to native
 * features. onCreate registers on the event bus, installs JsBridge and creates the pay, share,
 * location and socket helpers; the page's bridge calls hop to the UI thread and reach those
 * helpers or the presenter. Outcomes come back as bus events (pay, update, cookie sync), share
 * listener callbacks and location callbacks, and are handed to the page with quickCallJs or to the
 * presenter. onDestroy stops the socket, the message poller and location and leaves the bus before
 * the base class cleans up.
 */
package com.bradatra.paimai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.bradatra.paimai.entites.Lbs;
import com.bradatra.paimai.enums.Env;
import com.bradatra.paimai.event.SyncCookieEvent;
import com.bradatra.paimai.http.ApiClient;
import com.bradatra.paimai.location.LocationManager;
import com.bradatra.paimai.mvp.contract.MainContract;
import com.bradatra.paimai.mvp.presenter.MainPresenter;
import com.bradatra.paimai.socket.JsMethods;
import com.bradatra.paimai.socket.SocketManager;
import com.bradatra.paimai.data.MsgSchedulers;
import com.bradatra.paimai.utils.SharedUtil;
import com.lib.base.activity.DownAppActivity;
import com.lib.base.entites.VersionCheck;
import com.lib.base.event.UpdateAppEvent;
import com.lib.pay.PayHelper;
import com.lib.pay.event.H5PayEvent;
import com.lib.share.SHARE_MEDIA;
import com.lib.share.ShareHelper;
import com.lib.share.ShareListener;
import com.lib.share.content.WebShareContent;
import com.lib.utils.event.BusProvider;
import com.squareup.otto.Subscribe;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * The home web screen. The page reaches the app through window.android (update, pay, share,
 * location); payment and share outcomes, socket messages and the return to the foreground go
 * back to the page as JavaScript calls.
 */
public class MainActivity extends BaseWebActivity<MainContract.Presenter> implements MainContract.View,
        LocationManager.OnLocationListener {

    /**
     * Extra names shared by launch, getUrl and onNewIntent; the url extra is always stored encoded
     * and decoded in getUrl.
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_USE_CACHE = "isUseCache";

    /**
     * Page method that receives a payment outcome: (success "1"/"0", pay type, result or status
     * code, message).
     */
    public static final String JS_PAY_RESULT = "clientPublicMethods.payResult";

    private SocketManager mSocketManager;
    private LocationManager mLocationManager;
    private PayHelper mPayHelper;
    private ShareHelper mShareHelper;
    /**
     * Share URL from the latest JsBridge.share call; callShareBack reads the page's callback name
     * from it, so each outcome answers the most recent share request.
     */
    private String mShareUrl;

    /**
     * Opens the page root with the web cache in use.
     */
    public static void launch(Context context) {
        launch(context, null, true);
    }

    /**
     * Opens the home screen on url (the page root when null); isUseCache false loads without the
     * web cache.
     */
    public static void launch(Context context, String url, boolean isUseCache) {
        Intent intent = new Intent(context, MainActivity.class);
        // A null url adds no extra, so getUrl falls back to the environment's page root.
        if (url != null) {
            // Deep links hand the url percent-encoded, so both routes carry it the same way.
            intent.putExtra(EXTRA_URL, Uri.encode(url));
        }
        intent.putExtra(EXTRA_USE_CACHE, isUseCache);
        // Starting from a context that is not an activity, such as the application or a service,
        // needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra defaults to true, so only an explicit false from launch turns the cache off.
        if (!getIntent().getBooleanExtra(EXTRA_USE_CACHE, true)) {
            mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        // Paired with unregister in onDestroy; the @Subscribe methods below receive events only
        // while registered.
        BusProvider.getInstance().register(this);
        // mPresenter is read below without being assigned here, so the presenter's constructor
        // must attach it to this view.
        new MainPresenter(this);
        addJavaObject(new JsBridge());
        // The pay helper sends its order request with the same headers as the app's API calls.
        mPayHelper = new PayHelper(this, ApiClient.HEADER_INTERCEPTOR);
        // Each outcome is passed to the page through callShareBack as success, error or cancel;
        // onStart reports nothing.
        mShareHelper = new ShareHelper(this, new ShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                callShareBack(share_media, "success");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                callShareBack(share_media, "error");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                callShareBack(share_media, "cancel");
            }
        });
        mLocationManager = new LocationManager(this);
        mLocationManager.setLocationListener(this);
        // Location starts at once only when the stored mode is Lbs.MODE_API; otherwise it waits
        // for the page to call requestLocation.
        if (Lbs.MODE_API.equals(SharedUtil.INSTANCE.getRequestLocationMode())) {
            mLocationManager.startLocation();
        }
        mSocketManager = new SocketManager(this);
        mSocketManager.connect();
        mPresenter.setPushToken();
    }

    @Override
    protected String getUrl() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A missing or empty extra falls back to the environment's page root; otherwise launch's
        // Uri.encode is undone, e.g. launch with a?x=1 stores a%3Fx%3D1 and this returns a?x=1.
        return TextUtils.isEmpty(url) ? Env.INSTANCE.getEnv().getUrl() : Uri.decode(url);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so getUrl reads the new intent's url rather than the one the
        // screen was opened with.
        setIntent(intent);
        // Every new intent goes to the share helper, whether or not it carries a url.
        mShareHelper.onNewIntent(intent);
        // An intent without a url extra, such as one from launch(context), leaves the current page
        // loaded.
        if (intent.hasExtra(EXTRA_URL)) {
            getWebView().loadUrl(getUrl());
            checkShowNavBar(getUrl());
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when the screen comes back from stopped, not on its first start, so
        // the page hears of each return to the foreground.
        quickCallJs(JsMethods.INFRONT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so share platforms that reply through an activity result reach ShareHelper.
        ShareHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded to the location manager; the two annotated methods below are the granted and
        // denied outcomes for its REQUESST_CODE.
        mLocationManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = LocationManager.REQUESST_CODE)
    public void onLocationPermissionGranted() {
        mLocationManager.openAccessCoarseLocation();
    }

    @PermissionFail(requestCode = LocationManager.REQUESST_CODE)
    public void onLocationPermissionDenied() {
        mLocationManager.failOpenAccessCoarseLocation();
    }

    @Override
    public void onLocation(@NonNull Location location, @NonNull String province, @NonNull String city) {
        // The fix and its resolved province and city go to the presenter for the LBS request.
        mPresenter.requestLBS(location, province, city);
    }

    @Subscribe
    public void onSyncCookie(SyncCookieEvent event) {
        // Copies cookies into the web view whenever another part of the app posts SyncCookieEvent.
        syncCookieToWebView();
    }

    @Subscribe
    public void onUpdateApp(UpdateAppEvent event) {
        VersionCheck versionCheck = event.getVersionCheck();
        // The download screen opens only when the check reports an update; a null check is
        // ignored.
        if (versionCheck != null && versionCheck.isUpdate()) {
            DownAppActivity.launch(this, versionCheck);
        }
    }

    @Subscribe
    public void onPayResult(H5PayEvent event) {
        // Arguments follow JS_PAY_RESULT's order; the third is the result on success and the
        // status code on failure, e.g. a failed payment sends "0", the pay type number, the status
        // and the message.
        boolean success = event.isRechargeSuccessed();
        quickCallJs(JS_PAY_RESULT, success ? "1" : "0", String.valueOf(event.getEPayMode().getType()),
                success ? event.getResult() : event.getResultStatus(), event.getMsg());
    }

    private void callShareBack(SHARE_MEDIA share_media, String result) {
        // When the share URL names no callback, the page is not told the outcome.
        String method = ShareHelper.getShareCallbackMethod(mShareUrl);
        if (!TextUtils.isEmpty(method)) {
            quickCallJs(method, share_media.name(), result);
        }
    }

    @Override
    protected void onDestroy() {
        // Helpers are stopped before super.onDestroy; stopTask halts the one process-wide message
        // poller, since MsgSchedulers is a single object.
        mSocketManager.disconnect();
        MsgSchedulers.INSTANCE.stopTask();
        mLocationManager.stop();
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * window.android: the page's calls arrive on the JavaScript thread and run on the UI thread.
     */
    public class JsBridge {

        @JavascriptInterface
        public void update() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPresenter.update();
                }
            });
        }

        @JavascriptInterface
        public void requestLocation() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLocationManager.startLocation();
                }
            });
        }

        /**
         * Arguments as PayHelper.pay takes them; postParams is a JSON object string.
         */
        @JavascriptInterface
        public void pay(final String payType, final String method, final String url, final String postParams, final String phone) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPayHelper.pay(payType, method, url, postParams, phone);
                }
            });
        }

        /**
         * shareUrl's query names the channels and the page's callback.
         */
        @JavascriptInterface
        public void share(final String shareUrl, final String title, final String des, final String link, final String imgUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Stored first so callShareBack, which runs later on a share outcome, finds
                    // this request's callback.
                    mShareUrl = shareUrl;
                    WebShareContent content = new WebShareContent(title, des);
                    content.setUrl(link);
                    content.setImgUrl(imgUrl);
                    // Content is held statically on ShareHelper, so the board opened next shares
                    // this request's content.
                    ShareHelper.setShareContent(content);
                    // The channel list is read from shareUrl before open shows the board.
                    mShareHelper.setDisplayList(shareUrl, null);
                    mShareHelper.open();
                }
            });
        }
    }
}
