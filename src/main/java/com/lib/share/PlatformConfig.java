package com.lib.share;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Platform keys, registered once and read by ShareManager at share time. Sharing needs only the
 * app id, so the WeChat secret and the QQ key are not kept.
 */
public class PlatformConfig {

    private static final Map<SHARE_MEDIA, Platform> configs = new HashMap<>();

    public interface Platform {
        SHARE_MEDIA getName();
    }

    public static class APPIDPlatform implements Platform {
        private final SHARE_MEDIA media;
        public String appId;

        public APPIDPlatform(SHARE_MEDIA media, String appId) {
            this.media = media;
            this.appId = appId;
        }

        @Override
        public SHARE_MEDIA getName() {
            return media;
        }
    }

    /**
     * Chat, Moments and Favorites share one WeChat app id.
     */
    public static void setWeixin(String appId, String appSecret) {
        configs.put(SHARE_MEDIA.WEIXIN, new APPIDPlatform(SHARE_MEDIA.WEIXIN, appId));
        configs.put(SHARE_MEDIA.WEIXIN_CIRCLE, new APPIDPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, appId));
        configs.put(SHARE_MEDIA.WEIXIN_FAVORITE, new APPIDPlatform(SHARE_MEDIA.WEIXIN_FAVORITE, appId));
    }

    public static void setQQ(String appId, String appKey) {
        configs.put(SHARE_MEDIA.QQ, new APPIDPlatform(SHARE_MEDIA.QQ, appId));
        configs.put(SHARE_MEDIA.QZONE, new APPIDPlatform(SHARE_MEDIA.QZONE, appId));
    }

    public static void setSina(Context context, String appKey) {
        configs.put(SHARE_MEDIA.SINA_WEIBO, new APPIDPlatform(SHARE_MEDIA.SINA_WEIBO, appKey));
    }

    /**
     * Null for a platform that was never set.
     */
    public static Platform getPlatformConfig(SHARE_MEDIA media) {
        return configs.get(media);
    }
}
