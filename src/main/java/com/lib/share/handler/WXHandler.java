/*
 * Shares web pages and images to WeChat through IWXAPI, choosing chat, timeline or favorites from
 * the platform name. onCreate creates the API from the app id. share checks that WeChat is
 * installed, records the listener and dispatches to shareImage or shareWeb. These build a
 * WXMediaMessage with a 150 x 150 thumbnail and send it with sendReq, which returns no result
 * itself. handleIntent feeds WeChat intents to an event handler, and onResp maps a response's
 * error code onto the listener.
 */
package com.lib.share.handler;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.lib.share.PlatformConfig;
import com.lib.share.R;
import com.lib.share.SHARE_MEDIA;
import com.lib.share.ShareListener;
import com.lib.share.content.ImageShareContent;
import com.lib.share.content.ShareContent;
import com.lib.share.content.WebShareContent;
import com.lib.utils.util.ImageUtils;
import com.lib.utils.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXHandler extends Handler {

    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;

    /**
     * Set in onCreate; its name picks the WeChat scene and labels every listener call.
     */
    private PlatformConfig.APPIDPlatform mConfig;

    /**
     * Listener of the most recent share call; onResp reports to it.
     */
    private ShareListener mShareListener;

    /**
     * 缩略图大小
     */
    private static final int THUMB_SIZE = 150;

    @Override
    public void onCreate(Context context, PlatformConfig.Platform mPlatform) {
        super.onCreate(context, mPlatform);
        mConfig = (PlatformConfig.APPIDPlatform) mPlatform;
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), mConfig.appId, false);
    }

    // 检查手机上是否安装了微信
    public boolean isWXAppInstalled() {
        return api.isWXAppInstalled();
    }

    public IWXAPI getWXApi() {
        return api;
    }

    @Override
    public boolean share(ShareContent shareContent, ShareListener listener) {
        assertShareContentNull(shareContent);
        // When WeChat is missing, only a toast is shown; the listener is neither stored nor
        // called, and false is returned.
        if (!isWXAppInstalled()) {
            ToastUtils.showShortToast(mContext, "您还未安装微信客户端");
            return false;
        }
        mShareListener = listener;
        // An exception is reported to the listener as an error.
        try {
            if (shareContent instanceof ImageShareContent) {
                shareImage((ImageShareContent) shareContent);
            } else if (shareContent instanceof WebShareContent) {
                shareWeb((WebShareContent) shareContent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mShareListener.onError(mConfig.getName(), e);
        }
        // Always false; success or failure arrives through onResp.
        return false;
    }

    private void shareWeb(final WebShareContent shareContent) {
        // Only web shares report onStart; shareImage does not.
        mShareListener.onStart(mConfig.getName());
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareContent.getUrl();
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareContent.getTitle();
        msg.description = shareContent.getDes();
        // With no image URL, the drawable or app icon is used; a failed download is reported as an
        // error.
        if (TextUtils.isEmpty(shareContent.getImgUrl())) {
            // The drawable id, or the app icon when it does not decode, is saved to a file whose
            // path feeds the thumbnail.
            String path = ShareImgHelper.getImageIconPath(getContext(), shareContent.getImgId());
            share(msg, path);
        } else {
            ShareImgHelper.getBitmap(getContext(), shareContent.getImgUrl(), new ShareImgHelper.OnDownloadListener() {
                @Override
                public void download(String path) {
                    if (!TextUtils.isEmpty(path)) {
                        share(msg, path);
                    } else {
                        mShareListener.onError(mConfig.getName(), new Throwable("image download failed"));
                    }
                }
            });
        }
    }

    private void share(WXMediaMessage msg, String path) {
        // The thumbnail is made by quality-compressing against 20 * 1024 and then scaling to a
        // THUMB_SIZE square, so a 600 x 400 image becomes 150 x 150 regardless of aspect ratio.
        // Both intermediate bitmaps are recycled once the scaled copy exists.
        Bitmap bmp = BitmapFactory.decodeFile(path);
        Bitmap compressImage = ImageUtils.compressByQuality(bmp, 20 * 1024, true);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(compressImage, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        compressImage.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // For any platform other than the three WeChat ones, the scene is -1.
        req.scene = getTargetScene(mConfig.getName());
        // 调用api接口，发送数据到微信
        api.sendReq(req);
    }

    private void shareImage(final ImageShareContent shareContent) {
        // The content's own bitmap is used first and is recycled after the thumbnail is made, so
        // the caller must not draw it afterwards.
        Bitmap bmpOrg = shareContent.getBitmap();
        // The bitmap is used when set, else the file is decoded.
        if (bmpOrg == null && shareContent.getFile() != null && shareContent.getFile().exists())
            bmpOrg = BitmapFactory.decodeFile(shareContent.getFile().getAbsolutePath());
        if (bmpOrg != null) {
            // 初始化一个WXImageObject对象，填充图片的字节
            WXImageObject imgObj = new WXImageObject(bmpOrg);
            // 初始化WXMediaMessage对象
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            msg.title = shareContent.getTitle();
            msg.description = shareContent.getDes();
            // 创建缩略图
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmpOrg, THUMB_SIZE, THUMB_SIZE, true);
            bmpOrg.recycle();
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
            // 构建一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("img");
            req.message = msg;
            req.scene = getTargetScene(mConfig.getName());
            // 调用api接口，发送数据到微信
            api.sendReq(req);
        } else {
            // With neither a bitmap nor an existing file, an error is reported and no request is
            // sent.
            mShareListener.onError(mConfig.getName(), new Throwable("bitmap or file must be not null"));
        }
    }


    /**
     * Maps the platform to a SendMessageToWX scene constant: WEIXIN to session, WEIXIN_CIRCLE to
     * timeline and WEIXIN_FAVORITE to favorites; anything else yields -1.
     */
    private int getTargetScene(SHARE_MEDIA share_media) {
        int targetScene = -1;
        if (share_media == SHARE_MEDIA.WEIXIN) {
            targetScene = SendMessageToWX.Req.WXSceneSession;
        } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            targetScene = SendMessageToWX.Req.WXSceneTimeline;
        } else if (share_media == SHARE_MEDIA.WEIXIN_FAVORITE) {
            targetScene = SendMessageToWX.Req.WXSceneFavorite;
        }
        return targetScene;
    }

    /**
     * Appends the current time in milliseconds to the type, so type webpage at 12345 ms gives
     * webpage12345; a null type gives the bare time.
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Requests sent by WeChat are routed to goToGetMsg or goToShowMsg, both of which do nothing;
     * other types are ignored.
     */
    public void onReq(Context context, Intent intent, final BaseReq req) {
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                goToGetMsg(context, intent);
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                goToShowMsg(context, (ShowMessageFromWX.Req) req);
                break;
            default:
                break;
        }
    }

    private void goToGetMsg(Context context, Intent intent) {

    }

    private void goToShowMsg(Context context, ShowMessageFromWX.Req showReq) {

    }

    public void onResp(BaseResp resp) {
        // result holds the string resource for the outcome; only the error branches turn it into
        // the Throwable message.
        int result = 0;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = R.string.errcode_success;
                mShareListener.onResult(mConfig.getName());
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.errcode_cancel;
                mShareListener.onCancel(mConfig.getName());
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = R.string.errcode_deny;
                mShareListener.onError(mConfig.getName(), new Throwable(getContext().getResources().getString(result)));
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = R.string.errcode_unsupported;
                mShareListener.onError(mConfig.getName(), new Throwable(getContext().getResources().getString(result)));
                break;
            default:
                // Any code other than OK, user cancel, auth denied and unsupported is reported as
                // an unknown error.
                result = R.string.errcode_unknown;
                mShareListener.onError(mConfig.getName(), new Throwable(getContext().getResources().getString(result)));
                break;
        }
    }

    /**
     * Passes an incoming WeChat intent to the SDK, which calls back the given event handler.
     */
    public void handleIntent(Intent intent, IWXAPIEventHandler eventHandler) {
        api.handleIntent(intent, eventHandler);
    }
}
