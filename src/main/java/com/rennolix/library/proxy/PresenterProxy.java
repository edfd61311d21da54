/*
 * Ties a presenter's request lifecycle to UI feedback. onShowStart shows a lazily created progress
 * dialog when the presenter asks for one, and onShowError toasts the error text. Both error and
 * completion dismiss the dialog unless dismissal was turned off. setPresenter must be called
 * before onShowStart, show or createProgressDialog, since they read dialog settings from the
 * presenter.
 */
package com.rennolix.library.proxy;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.lib.utils.util.ToastUtils;
import com.rennolix.library.contract.IPresenter;
import com.rennolix.library.http.ApiError;

public class PresenterProxy<P extends IPresenter> implements Proxy<P> {

    protected P mPresenter;
    protected Context mContext;
    protected ProgressDialog mProgressDialog;
    /**
     * When false, onShowCompleted and onShowError leave the dialog open; show and
     * dissmissProgressDialog still work.
     */
    private boolean isDismissDialog = true;


    public PresenterProxy(Context context) {
        this.mContext = context;
    }

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onShowCompleted() {
        if (isDismissDialog) {
            dissmissProgressDialog();
        }
    }

    @Override
    public void onShowError(ApiError e) {
        // Errors whose code is 110 produce no toast, and nothing is shown once destroy has cleared
        // the context.
        if (!TextUtils.isEmpty(e.getMessage()) && e.getCode() != 110 && mContext != null) {
            ToastUtils.showShortToast(mContext, e.getMessage());
        }
        onShowCompleted();
    }

    @Override
    public void onShowStart() {
        if (mPresenter.isShowDialog()) {
            if (mProgressDialog == null) {
                createProgressDialog();
            }
            mProgressDialog.show();
        }
    }

    @Override
    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public void destroy() {
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
        // The presenter is unsubscribed first, and the dialog is dismissed while the context
        // reference is still held.
        dissmissProgressDialog();
        mContext = null;
    }


    @Override
    public void createProgressDialog() {
        // From SDK 21 up, where the Material theme exists, the dialog gets it; older versions use
        // the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mProgressDialog = new ProgressDialog(mContext, android.R.style.Theme_Material_Light_Dialog);
        } else {
            mProgressDialog = new ProgressDialog(mContext);
        }
        // Falls back to a default loading text when the presenter gives null.
        mProgressDialog.setMessage(mPresenter.getDialogContent() == null ? "正在加载，请稍后" : mPresenter.getDialogContent());
        mProgressDialog.setCancelable(mPresenter.isCanCancel());
        mProgressDialog.setCanceledOnTouchOutside(mPresenter.isCanCancel());
    }

    @Override
    public void dissmissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void show() {
        if (mProgressDialog == null) {
            createProgressDialog();
        }
        mProgressDialog.show();
    }

    public void setDismissDialog(boolean dismissDialog) {
        isDismissDialog = dismissDialog;
    }
}
