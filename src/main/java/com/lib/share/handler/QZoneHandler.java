/*
 * Shares to QZone by reusing QQHandler's setup and dispatch. The inherited share calls the
 * shareImage and shareWeb overrides here, which put the image path in an imageUrl list and send it
 * through shareToQzone. Web shares resolve their image the same way as for QQ. onActivityResult
 * hands the QZone request code to the Tencent SDK.
 */
package com.lib.share.handler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lib.share.content.ImageShareContent;
import com.lib.share.content.WebShareContent;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

public class QZoneHandler extends QQHandler {

    /**
     * When onCreate has not created the SDK instance, nothing is sent and the listener gets no
     * result.
     */
    protected void shareToQZone(Bundle bundle) {
        if (mTencent != null) {
            mTencent.shareToQzone((Activity) getContext(), bundle, mIUiListener);
        }
    }

    @Override
    protected void shareImage(ImageShareContent shareContent) {
        mShareListener.onStart(mConfig.getName());
        Bundle bundle = new Bundle();
        // 1: image and text share
        bundle.putInt("req_type", 1);
        bundle.putString("title", shareContent.getTitle());
        bundle.putString("summary", shareContent.getDes());
        // QZone takes image paths as a list; here the list holds the single local file.
        ArrayList<String> strings = new ArrayList<>();
        strings.add(shareContent.getFile().getAbsolutePath());
        bundle.putStringArrayList("imageUrl",strings);
        bundle.putString("appName", getContext().getPackageName());
        shareToQZone(bundle);
    }

    @Override
    protected void shareWeb(final WebShareContent webpageContent) {
        mShareListener.onStart(mConfig.getName());
        // Image resolution matches QQHandler.shareWeb, but this class's private share builds the
        // bundle.
        if (TextUtils.isEmpty(webpageContent.getImgUrl())) {
            String imagPath = ShareImgHelper.getImageIconPath(getContext(), webpageContent.getImgId());
            share(webpageContent, imagPath);
        } else {
            ShareImgHelper.getBitmap(getContext(), webpageContent.getImgUrl(), new ShareImgHelper.OnDownloadListener() {
                @Override
                public void download(String path) {
                    // A failed download calls back with an empty path, reported as an error.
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
     * Builds the same bundle as the QQ web share, except that the image goes into a one-element
     * imageUrl list instead of imageLocalUrl.
     */
    private void share(WebShareContent webpageContent, String imagePath) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", webpageContent.getTitle());
        bundle.putString("summary", webpageContent.getDes());
        bundle.putString("targetUrl", webpageContent.getUrl());
        ArrayList<String> strings = new ArrayList<>();
        strings.add(imagePath);
        bundle.putStringArrayList("imageUrl", strings);
        bundle.putString("appName", getContext().getPackageName());
        shareToQZone(bundle);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10104: QZone share request code
        if (requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, null);
        }
    }
}
