/*
 * Lists what a presenter may call on its screen: receive the presenter, get a Context, and report
 * when a request starts, fails or finishes.
 */
package com.rennolix.library.contract;

import android.content.Context;

import com.rennolix.library.http.ApiError;

/**
 * View 基类接口。onShow 回调标记网络请求的开始、出错与结束。
 */
public interface IView<P extends IPresenter> {

    void setPresenter(P presenter);

    Context getContext();

    void onShowStart();

    void onShowCompleted();

    void onShowError(ApiError e);
}
