/*
 * Shares web pages and local images to Weibo through WbShareHandler. onCreate builds the handler
 * from the Activity context and registers the app; share records the listener and reports start.
 * Image content is decoded from its file and sent as an image object. Web content gets a
 * WebpageObject with title, description, thumbnail and action URL, plus the same bitmap as an
 * image object. Results return only when doResultIntent passes the Weibo result intent to the SDK,
 * which then calls the three WbShareCallback methods here.
 */
package com.lib.share.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.lib.share.PlatformConfig;
import com.lib.share.ShareListener;
import com.lib.share.content.ImageShareContent;
import com.lib.share.content.ShareContent;
import com.lib.share.content.WebShareContent;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;

public class SinaWeiBoHandler extends Handler implements WbShareCallback {
    private WbShareHandler mShareHandler;
    private ShareListener mShareListener;

    @Override
    public void onCreate(Context context, PlatformConfig.Platform mPlatform) {
        super.onCreate(context, mPlatform);
        // The context is cast to Activity, so onCreate must receive one; registerApp runs before
        // any share.
        mShareHandler = new WbShareHandler((Activity) context);
        mShareHandler.registerApp();
        mShareHandler.setProgressColor(0xff33b5e5);
    }

    @Override
    public boolean share(ShareContent shareContent, ShareListener listener) {
        // There is no null check here: null content matches neither branch and gets only the
        // onStart call.
        mShareListener = listener;
        mShareListener.onStart(mPlatform.getName());
        if (shareContent instanceof WebShareContent) {
            shareWeb(shareContent);
        } else if (shareContent instanceof ImageShareContent) {
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            // Only imageObject is set, so the message carries the decoded file and no text.
            ImageObject imageObject = getImageObj(shareContent, BitmapFactory.decodeFile(((ImageShareContent) shareContent).getFile().getAbsolutePath()));
            weiboMessage.imageObject = imageObject;
            mShareHandler.shareMessage(weiboMessage, false);
        }
        return false;
    }

    /**
     * With no image URL, the drawable or app icon is saved and used directly. With one, the image
     * is downloaded and then share(ShareContent) rebuilds the message from the URL.
     */
    private void shareWeb(final ShareContent shareContent) {
        if (TextUtils.isEmpty(shareContent.getImgUrl())) {
            String imagPath = ShareImgHelper.getImageIconPath(getContext(), shareContent.getImgId());
            share((WebShareContent) shareContent, imagPath, new OnWebpageObjListener() {
                @Override
                public void onWebpageObj(WebpageObject webpageObject, Bitmap bitmap) {
                    WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                    weiboMessage.mediaObject = webpageObject;
                    weiboMessage.imageObject = getImageObj(shareContent, bitmap);
                    mShareHandler.shareMessage(weiboMessage, false);
                }
            });
        } else {
            ShareImgHelper.getBitmap(getContext(), shareContent.getImgUrl(), new ShareImgHelper.OnDownloadListener() {
                @Override
                public void download(String path) {
                    // The downloaded path is not used. share(ShareContent) calls getBitmap again
                    // for the same URL, and that call is not dropped because the mark was cleared
                    // before this callback. A failed download is reported as an error.
                    if (!TextUtils.isEmpty(path)) {
                        share(shareContent);
                    } else {
                        mShareListener.onError(mPlatform.getName(), new Throwable("image download failed"));
                    }
                }
            });
        }
    }

    /**
     * Goes through getWebpageObj, which downloads the image URL and, on success, builds the page
     * object and sends the message; exceptions thrown while starting are only printed.
     */
    private void share(final ShareContent shareContent) {
        try {
            getWebpageObj(getContext(), (WebShareContent) shareContent, new OnWebpageObjListener() {
                @Override
                public void onWebpageObj(WebpageObject webpageObject, Bitmap bitmap) {
                    WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                    weiboMessage.mediaObject = webpageObject;
                    weiboMessage.imageObject = getImageObj(shareContent, bitmap);
                    mShareHandler.shareMessage(weiboMessage, false);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 初始化从第三方请求过来的Intent
    public void doResultIntent(Intent intent) {
        if (mShareHandler != null) {
            mShareHandler.doResultIntent(intent, this);
        }
    }


    /**
     * Lets share(WebShareContent, String, listener) hand back the page object and the decoded
     * bitmap, so each caller sends its own message.
     */
    private interface OnWebpageObjListener {
        void onWebpageObj(WebpageObject webpageObject, Bitmap icon);
    }


    /**
     * Builds the web page object only after a download yields a non-empty path; otherwise nothing
     * is sent and the listener gets an error.
     */
    private void getWebpageObj(Context context, WebShareContent shareContent, final OnWebpageObjListener onWebpageObjListener) {
        ShareImgHelper.getBitmap(getContext(), shareContent.getImgUrl(), new ShareImgHelper.OnDownloadListener() {
            @Override
            public void download(String path) {
                if (!TextUtils.isEmpty(path)) {
                    share((WebShareContent) shareContent, path, onWebpageObjListener);
                } else {
                    mShareListener.onError(mPlatform.getName(), new Throwable("image download failed"));
                }
            }
        });
    }

    /**
     * Decodes the local file once and uses that bitmap both as the page thumbnail and, through the
     * listener, as the message image; a unique identify value comes from Utility.generateGUID.
     */
    private void share(WebShareContent shareContent, String path, OnWebpageObjListener onWebpageObjListener) {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = shareContent.getTitle();
        mediaObject.description = shareContent.getDes();
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        mediaObject.setThumbImage(bitmap);
        mediaObject.actionUrl = shareContent.getUrl();
        onWebpageObjListener.onWebpageObj(mediaObject, bitmap);
    }

    /**
     * 创建多媒体（目前只有图片）消息对象。
     */
    private ImageObject getImageObj(ShareContent shareContent, Bitmap icon) {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(icon);
        return imageObject;
    }

    @Override
    public void onWbShareSuccess() {
        mShareListener.onResult(mPlatform.getName());
    }

    @Override
    public void onWbShareCancel() {
        mShareListener.onCancel(mPlatform.getName());
    }

    @Override
    public void onWbShareFail() {
        // The error is null, so listeners must accept a null Throwable.
        mShareListener.onError(mPlatform.getName(), null);
    }
}
