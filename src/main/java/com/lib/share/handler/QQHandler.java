/*
 * Shares web pages and local images to QQ through the Tencent SDK. onCreate casts the platform to
 * an app-id config and creates the SDK instance. share records the listener, reports start and
 * dispatches on the content type to shareWeb or shareImage, which build a parameter Bundle and
 * call shareToQQ. Web shares first resolve a local image path, either from a drawable or from a
 * download, before sending. SDK results come back through mIUiListener and are forwarded to the
 * recorded listener.
 */
package com.lib.share.handler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.lib.share.PlatformConfig;
import com.lib.share.ShareListener;
import com.lib.share.content.ImageShareContent;
import com.lib.share.content.ShareContent;
import com.lib.share.content.WebShareContent;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class QQHandler extends Handler {

    /**
     * Static, so every QQHandler and subclass shares the instance created by the most recent
     * onCreate.
     */
    protected static Tencent mTencent;
    protected PlatformConfig.APPIDPlatform mConfig;
    protected ShareListener mShareListener;

    @Override
    public void onCreate(Context context, PlatformConfig.Platform mPlatform) {
        super.onCreate(context, mPlatform);
        mConfig = (PlatformConfig.APPIDPlatform) mPlatform;
        mTencent = Tencent.createInstance(mConfig.appId, context.getApplicationContext());
    }

    @Override
    public boolean share(ShareContent shareContent, ShareListener listener) {
        assertShareContentNull(shareContent);
        mShareListener = listener;
        // The listener is used without a null check, so callers must pass one; content of any
        // other type gets only this onStart call.
        mShareListener.onStart(mConfig.getName());
        if (shareContent instanceof WebShareContent) {
            shareWeb((WebShareContent) shareContent);
        } else if (shareContent instanceof ImageShareContent) {
            shareImage((ImageShareContent) shareContent);
        }
        // Always false; the outcome arrives later through the listener.
        return false;
    }


    protected void shareImage(ImageShareContent imageShareContent) {
        final Bundle params = new Bundle();
        // 5: image-only share
        params.putInt("req_type", 5);
        params.putString("title", imageShareContent.getTitle());
        params.putString("summary", imageShareContent.getDes());
        params.putString("imageLocalUrl", imageShareContent.getFile().getAbsolutePath());
        params.putString("appName", getContext().getPackageName());
        // The context is cast to Activity, so onCreate must have been given an Activity.
        mTencent.shareToQQ((Activity) getContext(), params, mIUiListener);
    }

    protected void shareWeb(final WebShareContent webpageContent) {
        // With no image URL, the drawable id (or the app icon when it does not decode) is written
        // to a file and shared at once; otherwise the image is downloaded first.
        if (TextUtils.isEmpty(webpageContent.getImgUrl())) {
            String imagePath = ShareImgHelper.getImageIconPath(getContext(), webpageContent.getImgId());
            share(webpageContent, imagePath);
        } else {
            ShareImgHelper.getBitmap(getContext(), webpageContent.getImgUrl(), new ShareImgHelper.OnDownloadListener() {
                @Override
                public void download(String path) {
                    // A failed download is reported as an error.
                    if (!TextUtils.isEmpty(path)) {
                        share(webpageContent, path);
                    } else {
                        mShareListener.onError(mConfig.getName(), new Throwable("image download failed"));
                    }
                }
            });
        }
    }

    /**
     * Forwards the SDK outcome to the listener of the latest share call; errors join the message
     * and detail on two lines.
     */
    protected IUiListener mIUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            mShareListener.onResult(mConfig.getName());
        }

        @Override
        public void onError(UiError uiError) {
            mShareListener.onError(mConfig.getName(), new Throwable(uiError.errorMessage + "\n" + uiError.errorDetail));
        }

        @Override
        public void onCancel() {
            mShareListener.onCancel(mConfig.getName());
        }
    };

    /**
     * Private, so QZoneHandler's method with the same signature does not override it, and QQ web
     * shares always use this bundle.
     */
    private void share(WebShareContent webpageContent, String imagePath) {
        Bundle bundle = new Bundle();
        // 1: default (web page) share
        bundle.putInt("req_type", 1);
        bundle.putString("title", webpageContent.getTitle());
        bundle.putString("summary", webpageContent.getDes());
        bundle.putString("targetUrl", webpageContent.getUrl());
        bundle.putString("imageLocalUrl", imagePath);
        bundle.putString("appName", getContext().getPackageName());
        mTencent.shareToQQ((Activity) getContext(), bundle, mIUiListener);
    }

}
