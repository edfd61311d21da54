/*
 * Pairs a launch-screen presenter that saves default configuration and runs the startup request
 * with a view offering an update hook and the presenter proxy.
 */
package com.bradatra.paimai.mvp.contract;

import com.rennolix.library.contract.IPresenter;
import com.rennolix.library.contract.IView;
import com.rennolix.library.proxy.Proxy;

public interface LaunchContract {

    interface Presenter extends IPresenter {
        void saveDefaultConfig();

        void doStartUp();
    }

    interface View extends IView<Presenter>{

        void onUpdate();

        Proxy getPresenterProxy();
    }
}
