/*
 * Sends a WebView's JavaScript dialogs and full-screen custom views to native UI. Alerts become
 * short toasts, and confirms become a two-button dialog whose buttons settle the JsResult. Custom
 * views are added on top of the web view inside its parent. setWebView must be called before a
 * custom view is shown, because onShowCustomView reads the web view's parent. The optional
 * fullscreen callback is told when a custom view is added or removed.
 */
package com.lib.base.web;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.lib.base.CustomMaterialDialog;
import com.lib.utils.util.ToastUtils;

public class BaseWebChromeClient extends WebChromeClient {
    /**
     * myView and myCallback track the single custom view now shown, and both are null when none is
     * shown.
     */
    private View myView = null;
    private CustomViewCallback myCallback = null;
    private WebView mWebView;
    private Activity mActivity;
    private ToggledFullscreenCallback toggledFullscreenCallback;

    public BaseWebChromeClient(Activity activity) {
        mActivity = activity;
    }

    public void setWebView(WebView webView) {
        mWebView = webView;
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
        toggledFullscreenCallback = callback;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShortToast(view.getContext(), message);
        }
        // Cancelling settles the alert at once, so page script carries on without waiting for a
        // button, and returning true suppresses the default dialog.
        result.cancel();
        return true;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        consoleMessage.message();
        System.out.println("");
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        // The dialog can't be dismissed by the back key or by touching outside it, so the JsResult
        // is settled only through one of its two buttons.
        final CustomMaterialDialog dialog = new CustomMaterialDialog(view.getContext());
        dialog.content(message);
        dialog.btnNum(2);
        dialog.btnText("取消", "确定");
        // The first listener belongs to the left "cancel" text and the second to the "confirm"
        // text, matching the order given to btnText.
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                result.cancel();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                result.confirm();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        return true;
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

        // if a view already exists then immediately terminate the new one
        if (myCallback != null) {
            callback.onCustomViewHidden();
            return;
        }

        // The custom view goes into the web view's own parent, so that parent must be a ViewGroup,
        // and bringToFront draws it above the web view.
        ViewGroup parent = (ViewGroup) mWebView.getParent();

        parent.addView(view);
        view.bringToFront();
        myView = view;
        myCallback = callback;

        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(true);
        }

        super.onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        // The callback is notified and cleared before the view is removed. Resetting both fields
        // lets a later onShowCustomView succeed instead of being refused by the myCallback check.
        if (myView != null) {
            if (myCallback != null) {
                myCallback.onCustomViewHidden();
                myCallback = null;
            }

            ViewGroup parent = (ViewGroup) myView.getParent();
            parent.removeView(myView);
            myView = null;
            if (toggledFullscreenCallback != null) {
                toggledFullscreenCallback.toggledFullscreen(false);
            }
        }
    }

    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

}
