/*
 * Declares the main screen's presenter operations (config refresh, one-shot location upload and
 * its reset, push token upload) and a view that adds nothing to the base view contract.
 */
package com.bradatra.paimai.mvp.contract;

import android.location.Location;

import com.rennolix.library.contract.IPresenter;
import com.rennolix.library.contract.IView;

public interface MainContract {

    interface Presenter extends IPresenter {
        void update();
        void requestLBS(Location location, String province, String city);
        void resetRequestLbs();
        /**
         * 小米推送token 上传服务器
         */
        void setPushToken();
    }

    interface View extends IView<Presenter>{

    }
}
