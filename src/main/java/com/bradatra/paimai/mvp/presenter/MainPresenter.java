/*
 * Main-screen presenter that refreshes the startup configuration (cookie domain, last-start time,
 * toolbar white URLs, update check), uploads the push registration id, and sends the device
 * location at most once until reset. Each request is registered with the base class so unsubscribe
 * cancels it, and the dialog flag is set by whichever of update or setPushToken ran last.
 */
package com.bradatra.paimai.mvp.presenter;

import android.location.Location;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bradatra.paimai.App;
import com.bradatra.paimai.entites.AppConfigInfo;
import com.bradatra.paimai.entites.BeanWapper;
import com.bradatra.paimai.event.SyncCookieEvent;
import com.bradatra.paimai.http.ApiClient;
import com.bradatra.paimai.mvp.contract.MainContract;
import com.bradatra.paimai.utils.AppUtil;
import com.bradatra.paimai.utils.SharedUtil;
import com.lib.base.entites.VersionCheck;
import com.lib.base.event.UpdateAppEvent;
import com.lib.base.utils.AppUtils;
import com.lib.utils.event.BusProvider;
import com.lib.utils.util.SPUtils;
import com.lib.utils.util.ToastUtils;
import com.rennolix.library.http.RetrofitUtil;
import com.rennolix.library.http.entities.BaseResponseData;
import com.xiaomi.mipush.sdk.MiPushClient;

import rx.Subscription;
import rx.functions.Action1;

public class MainPresenter extends AbsPresenter<MainContract.View> implements MainContract.Presenter {

    /**
     * Read through isShowDialog by the base dialog logic: update sets it true and setPushToken
     * sets it false; requestLBS leaves it as it was.
     */
    private boolean isShowDialog;
    /**
     * 标识是否要上传定位信息
     */
    private boolean isUploadLbs = true;

    public MainPresenter(@NonNull MainContract.View view) {
        super(view);
    }

    @Override
    public void setPushToken() {
        isShowDialog = false;
        // An empty registration id sends nothing, so the upload has to be called again once the
        // push client has an id.
        String regId  = MiPushClient.getRegId(mContext);
        if (!TextUtils.isEmpty(regId)){
            Subscription subscription = ApiClient.getApiService().puushXiaoMiToken(regId)
                    .compose(RetrofitUtil.getInstance().<BaseResponseData>applySchedulers())
                    .subscribe(newSubscriber(new Action1<BaseResponseData>() {
                        @Override
                        public void call(BaseResponseData o) {
                        }
                    }));
            addSubscribe(subscription);
        }
    }

    @Override
    public void update() {
        isShowDialog = true;

        long doStartLastTime = (long) SPUtils.get(App.getInstance(), "KEY_DO_START_LAST_TIME", 0L);
        Subscription subscription = ApiClient.getApiService().doStartup("start", doStartLastTime)
                .compose(RetrofitUtil.getInstance().<BeanWapper<AppConfigInfo>>applySchedulers())
                .subscribe(newSubscriber(new Action1<BeanWapper<AppConfigInfo>>() {
                    @Override
                    public void call(BeanWapper<AppConfigInfo> appConfigInfoBeanWapper) {
                        AppConfigInfo appConfigInfo = appConfigInfoBeanWapper.getLocalData();

                        // The domain is saved before SyncCookieEvent is posted, so subscribers to
                        // the event read the new domain.
                        AppUtils.saveCookieDomain(App.getInstance(), appConfigInfo.getCookieDomain());
                        BusProvider.getInstance().post(new SyncCookieEvent());
                        AppUtil.saveDoStartLastTime(appConfigInfo.getStartTime());
                        AppUtil.saveToolbarWhiteUrl(appConfigInfo);
                        VersionCheck versionCheck = appConfigInfo.getVersionCheck();
                        // A missing version check counts as up to date and also shows the toast.
                        if(versionCheck != null && versionCheck.isUpdate()) {
                            BusProvider.getInstance().post(new UpdateAppEvent(versionCheck));
                        }
                        else {
                            ToastUtils.showShortToast(mContext,"当前已是最新版本");
                        }

                    }
                }));
        addSubscribe(subscription);
    }

    @Override
    public void requestLBS(Location location, String province,String city) {
        if(isUploadLbs){
            // Cleared before the request is sent, so a failed upload still blocks further uploads
            // until resetRequestLbs is called.
            isUploadLbs = false;
            // Body is "longitude,latitude,province,city", e.g. 121.47 and 31.23 give
            // "121.47,31.23,<province>,<city>".
            Subscription subscription = ApiClient.getApiService().requestLBS(location.getLongitude()+","+location.getLatitude()+","+province+","+city)
                    .compose(RetrofitUtil.getInstance().<BaseResponseData>applySchedulers())
                    .subscribe(newSubscriber(new Action1<BaseResponseData>() {
                        @Override
                        public void call(BaseResponseData baseResponseData) {
                            // The request time is recorded only when the upload succeeds.
                            SharedUtil.INSTANCE.setLastRequestLocationTime();
                        }
                    }));
            addSubscribe(subscription);
        }
    }

    @Override
    public void resetRequestLbs() {
        // Re-arms requestLBS so its next call uploads again.
        isUploadLbs = true;
    }

    @Override
    public boolean isShowDialog() {
        return isShowDialog;
    }

}
