/*
 * Pairs each of the five share targets with the lowercase key that appears in a URL's channel
 * list, and converts between SHARE_MEDIA values and those keys.
 */
package com.lib.share;

import android.text.TextUtils;

public enum SharePlatform {
    QQ("qq"),
    WEIXIN("weixin_friend"),
    WEIXIN_CIRCLE("weixin_circle"),
    QZONE("qzone"),
    SINA_WEIBO("sina_weibo");


    private String mPlatform;

    SharePlatform(String platform) {
        this.mPlatform = platform;
    }

    public String getPlatform() {
        return mPlatform;
    }

    /**
     * Gives null for any SHARE_MEDIA outside the five, null included.
     */
    public static SharePlatform prase(SHARE_MEDIA thirdType) {

        SharePlatform type = null;

        if (thirdType == SHARE_MEDIA.QQ) {
            type = SharePlatform.QQ;
        } else if (thirdType == SHARE_MEDIA.WEIXIN) {
            type = SharePlatform.WEIXIN;
        } else if (thirdType == SHARE_MEDIA.WEIXIN_CIRCLE) {
            type = SharePlatform.WEIXIN_CIRCLE;
        } else if (thirdType == SHARE_MEDIA.QZONE) {
            type = SharePlatform.QZONE;
        } else if (thirdType == SHARE_MEDIA.SINA_WEIBO) {
            type = SharePlatform.SINA_WEIBO;
        }

        return type;
    }

    /**
     * Exact, case-sensitive match on the key; e.g. "weixin_friend" gives WEIXIN, while "weixin" or
     * "QQ" gives null, as does empty or null input.
     */
    public static SHARE_MEDIA getShareMedia(String t) {
        SHARE_MEDIA media = null;
        if (!TextUtils.isEmpty(t)) {
            if (t.equals(QQ.getPlatform())) {
                media = SHARE_MEDIA.QQ;
            } else if (t.equals(WEIXIN.getPlatform())) {
                media = SHARE_MEDIA.WEIXIN;
            } else if (t.equals(WEIXIN_CIRCLE.getPlatform())) {
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
            } else if (t.equals(QZONE.getPlatform())) {
                media = SHARE_MEDIA.QZONE;
            } else if (t.equals(SINA_WEIBO.getPlatform())) {
                media = SHARE_MEDIA.SINA_WEIBO;
            }
        }
        return media;

    }

}
