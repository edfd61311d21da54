package com.lib.share;

/**
 * Share targets. WEIXIN_CIRCLE is WeChat Moments and WEIXIN_FAVORITE is WeChat Favorites.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    QQ,
    QZONE,
    SINA_WEIBO
}
