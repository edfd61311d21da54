/*
 * Makes an activity the view side of a presenter. setPresenter stores the presenter both here and
 * in the PresenterProxy, and the three onShow callbacks go straight to that proxy, so request
 * feedback for every screen built on this class is decided in one place.
 */
package com.rennolix.library.activity;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.rennolix.library.contract.IPresenter;
import com.rennolix.library.contract.IView;
import com.rennolix.library.http.ApiError;
import com.rennolix.library.proxy.PresenterProxy;
import com.rennolix.library.proxy.Proxy;

/**
 * Activity 基类。子类用 new XxxPresenter(this) 创建 Presenter，Presenter 构造时回调 setPresenter；
 * 请求的开始、出错、结束都交给 PresenterProxy 处理（进度框、错误提示）。
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IView<P> {

    protected P mPresenter;
    // 字段初始化时创建，Presenter 在 onCreate 之前创建时也能接上
    protected PresenterProxy<P> mPresenterProxy = new PresenterProxy<>(this);

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
        mPresenterProxy.setPresenter(presenter);
    }

    public Proxy<P> getPresenterProxy() {
        return mPresenterProxy;
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, so presenters get a Context tied to this screen.
        return this;
    }

    @Override
    public void onShowStart() {
        mPresenterProxy.onShowStart();
    }

    @Override
    public void onShowCompleted() {
        mPresenterProxy.onShowCompleted();
    }

    @Override
    public void onShowError(ApiError e) {
        mPresenterProxy.onShowError(e);
    }

    @Override
    protected void onDestroy() {
        // 取消请求并关闭进度框
        mPresenterProxy.destroy();
        // The proxy is torn down before super.onDestroy, while the activity is still valid.
        super.onDestroy();
    }
}
