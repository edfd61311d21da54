/*
 * Runs sharing for an activity. setDisplayList reads the page URL's query string to decide which
 * platforms appear, and installs a board click handler that either copies the web link to the
 * clipboard or starts a ShareAction for the tapped platform. open then shows the board with the
 * content given to the static setShareContent. Because that content lives in a static field, every
 * ShareHelper instance shares it, and it must be set before open or any click. Activity-result,
 * new-intent and destroy calls are forwarded to the ShareManager singleton, and platform outcomes
 * pass through CustomShareListener, which shows toasts and relays them to the caller's listener.
 */
package com.lib.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;

import com.lib.share.content.ShareContent;
import com.lib.share.content.WebShareContent;
import com.lib.utils.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ShareHelper {

    private Activity mActivity;

    private ShareAction mShareAction;

    private List<SHARE_MEDIA> mShareMedias;


    private static ShareContent mShareContent;
    /**
     * Wraps the caller's listener and is reused for every share started from the board.
     */
    private final CustomShareListener mShareListener;


    public static final String SCOPE = "email,direct_messages_read,direct_messages_write," +
            "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog," + "invitation_write";

    //sina redirecturl
    public final static String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";


    public ShareHelper(Activity activity) {
        this(activity,null);
    }

    /**
     * A null listener is allowed; CustomShareListener then only shows toasts.
     */
    public ShareHelper(Activity activity,ShareListener shareListener) {
        this.mActivity = activity;
        mShareAction = new ShareAction(activity);
        mShareListener=new CustomShareListener(activity,shareListener);
    }


    /**
     * Registers WeChat and QQ app credentials with PlatformConfig, which ShareManager reads for
     * each platform when a share starts.
     */
    public static void init( ) {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQ("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    /**
     * Same registration with a second set of credentials, plus Sina, whose setup also takes a
     * Context.
     */
    public static void initPaimai(Context context) {
        PlatformConfig.setWeixin("YOUR_PAIMAI_WEIXIN_APP_ID", "YOUR_PAIMAI_WEIXIN_APP_SECRET");
        PlatformConfig.setQQ("YOUR_PAIMAI_QQ_APP_ID", "YOUR_PAIMAI_QQ_APP_KEY");
        PlatformConfig.setSina(context, "YOUR_SINA_APP_KEY");
    }

    /**
     * Releases every handler in the shared ShareManager, so this affects all helpers, not just
     * this one.
     */
    public void destroy() {
        ShareManager.getInstance().release();
    }

    public void close() {
        if (mShareAction != null) {
            mShareAction.close();
        }
    }

    /**
     * Returns the first '&'-separated query parameter that starts with "channel=", or "". For
     * example, "u?a=1&b=2&channel=qq" gives "channel=qq".
     */
    public static String getSharePlatformString(String url) {

        String params = getShareParams(url);
        // The contains test is only a quick exit: the loop below still needs an exact "channel="
        // prefix, so "a=1&xchannel=qq" gives "".
        if (TextUtils.isEmpty(params) || (!params.contains("channel"))) {
            return "";
        }

        String[] channels = params.split("&");
        String platform = "";
        for (String channel : channels) {
            if (channel.startsWith("channel=")) {
                platform = channel;
                break;
            }
        }
        return platform;
    }

    /**
     * The interceptor sees the parsed list and may replace it, and whatever it returns is what the
     * board shows. This must run before open, since ShareAction builds the board from this list
     * and callback.
     */
    public void setDisplayList(String url, ShareInterceptor interceptor) {
        String platform = getSharePlatformString(url);
        mShareMedias = getShareMedia(platform);
        if (interceptor != null) {
            mShareMedias = interceptor.shareMedia(mShareMedias);
        }

        mShareAction.setDisplayList(mShareMedias).setShareboardclickCallback(new ShareBoard.ShareBoardlistener() {
            @Override
            public void onclick(ShareBoard.SharePlatformInfo sharePlatformInfo, SHARE_MEDIA share_media) {
                // Matches the marker ShareBoard puts on its copy-link entry, while platform
                // entries carry an empty marker; the cast relies on that entry being added only
                // for web content.
                if (sharePlatformInfo.mShowWord.equals("copyurl")) {
                    ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(((WebShareContent)mShareContent).getUrl());
                    ToastUtils.showShortToast(mActivity,"已复制");
                } else {
                    // Each tap builds a fresh ShareAction, leaving the board's own action
                    // untouched, and takes the platform from the tapped entry.
                    new ShareAction(mActivity)
                            .setShareContent(mShareContent)
                            .setPlatform(share_media)
                            .setCallback(mShareListener)
                            .share();
                }


            }
        });
    }

    private List<SHARE_MEDIA> removeQQPlayform(boolean isDebug) {
        if (isDebug || mShareMedias == null) {
            return mShareMedias;
        }
        for (SHARE_MEDIA share_media : mShareMedias) {
            if (share_media == SHARE_MEDIA.QQ) {
                mShareMedias.remove(share_media);
                break;
            }
        }
        return mShareMedias;
    }

    public void open() {
        // Pushes the current static content into the action right before showing; with no content
        // set, nothing is shown.
        mShareAction.setShareContent(mShareContent);
        mShareAction.open();
    }

    /**
     * Content with image id 0 gets a default share icon. A null argument throws at getImgId.
     */
    public static void setShareContent(ShareContent shareContent) {
        mShareContent = shareContent;
        if (shareContent.getImgId() == 0)
            mShareContent.setImgId(R.drawable.ic_share_icon);
    }


    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }


    public void onNewIntent(Intent data) {
        ShareManager.getInstance().onNewIntent(data);
    }

    /**
     * Same parameter scan as the channel lookup, for "callback=", then returns the text after the
     * first '='. For example, "u?channel=qq&callback=onShare" gives "onShare", "callback" alone
     * gives "", and "callback=a=b" gives "a".
     */
    public static String getShareCallbackMethod(String url) {
        String callbackParam = getShareParams(url);
        if (TextUtils.isEmpty(callbackParam) || !callbackParam.contains("callback")) {
            return "";
        }
        String[] params = callbackParam.split("&");
        callbackParam = "";
        for (String param : params) {
            if (param.startsWith("callback=")) {
                callbackParam = param;
                break;
            }
        }
        if (TextUtils.isEmpty(callbackParam)) {
            return "";
        } else {
            String[] callback = callbackParam.split("=");
            if (callback.length == 1) {
                return "";
            } else {
                return callback[1];
            }
        }
    }

    /**
     * Splits on the literal '?' (escaped for the regex) and takes the piece after the first one,
     * or "" when there is none; e.g. "p?x=1" gives "x=1", "p?a?b" gives "a", and "p?" gives "".
     */
    private static String getShareParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String[] urlParts = url.split("\\?");
        String params;
        //取问号后的参数部分
        if (urlParts.length == 1) {
            params = "";
        } else {
            params = urlParts[1];
        }
        return params;
    }

    /**
     * Empty or "all" yields all five platforms in fixed order. Otherwise the text starts with
     * "channel=" (getSharePlatformString returns nothing else), whose 8 characters are cut off.
     * For example, "channel=qq,qzone" gives [QQ, QZONE], and unknown names are skipped.
     */
    private List<SHARE_MEDIA> getShareMedia(String platforms) {
        List<SHARE_MEDIA> shareMedias;

        //为空或包含all时显示全部平台
        if (TextUtils.isEmpty(platforms)  || platforms.contains("all")) {
            shareMedias = new ArrayList<>();
            shareMedias.add(SHARE_MEDIA.WEIXIN);
            shareMedias.add(SHARE_MEDIA.WEIXIN_CIRCLE);
            shareMedias.add(SHARE_MEDIA.QQ);
            shareMedias.add(SHARE_MEDIA.QZONE);
            shareMedias.add(SHARE_MEDIA.SINA_WEIBO);
            return shareMedias;
        }

        String platform=platforms.substring("channel=".length(),platforms.length());
        String[] arrPlatform=platform.split(",");
        shareMedias=new ArrayList<>();
        for (String s : arrPlatform) {
            SHARE_MEDIA shareMedia=SharePlatform.getShareMedia(s);
            if(shareMedia!=null)
                shareMedias.add(shareMedia);
        }
        return shareMedias;

    }

    /**
     * Adds a toast for each outcome and forwards the event to the caller's listener when there is
     * one. The activity is held weakly, so get() returns null once it has been collected.
     */
    private static class CustomShareListener implements ShareListener {
        private WeakReference<Context> mActivity;
        private ShareListener mShareListener;


        private CustomShareListener(Context activity,ShareListener shareListener) {
            mActivity = new WeakReference<>(activity);
            this.mShareListener=shareListener;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            if(mShareListener!=null)
                mShareListener.onStart(share_media);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // A WEIXIN_FAVORITE result shows its own toast and is not forwarded to the caller.
            if (share_media.name().equals("WEIXIN_FAVORITE")) {
                ToastUtils.showShortToast(mActivity.get(), getPlatformName(share_media) + " 收藏成功啦");
            } else {
                ToastUtils.showShortToast(mActivity.get(), getPlatformName(share_media) + " 分享成功啦");
                if(mShareListener!=null)
                    mShareListener.onResult(share_media);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShortToast(mActivity.get(), getPlatformName(share_media) + " 分享失败啦");
            if (throwable != null) {
                Log.d("throw", "throw:" + throwable.getMessage());
            }
            if(mShareListener!=null)
                mShareListener.onError(share_media,throwable);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            // Here the caller is notified before the toast, unlike in onResult and onError.
            if(mShareListener!=null)
                mShareListener.onCancel(share_media);
            ToastUtils.showShortToast(mActivity.get(), getPlatformName(share_media) + "分享取消了");
        }

        /**
         * Platforms outside the five give an empty name, so the toast shows only its suffix.
         */
        private String getPlatformName(SHARE_MEDIA share_media) {
            return share_media == SHARE_MEDIA.WEIXIN ? "微信"
                    : share_media == SHARE_MEDIA.WEIXIN_CIRCLE ? "朋友圈"
                    : share_media == SHARE_MEDIA.QQ ? "QQ"
                    : share_media == SHARE_MEDIA.QZONE ? "QQ空间"
                    : share_media == SHARE_MEDIA.SINA_WEIBO ? "微博" : "";
        }
    }
}
