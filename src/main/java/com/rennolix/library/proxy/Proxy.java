/*
 * Declares the callbacks a presenter's view-side helper answers to around a network request
 * (start, error, completion), along with progress dialog control, context replacement and
 * teardown.
 */
package com.rennolix.library.proxy;

import android.content.Context;

import com.rennolix.library.contract.IPresenter;
import com.rennolix.library.http.ApiError;

public interface Proxy<P extends IPresenter> {

    void setPresenter(P presenter);

    /**
     * 网络请求执行完毕
     */
    void onShowCompleted();

    /**
     * 网络请求发生错误
     *
     * @param e 异常
     */
    void onShowError(ApiError e);

    /**
     * 网络请求开始
     */
    void onShowStart();

    void setContext(Context context);

    void destroy();

    void createProgressDialog();

    void dissmissProgressDialog();

    void show();


}
