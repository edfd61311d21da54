/*
 * Process-wide registry that maps each SHARE_MEDIA to a platform Handler and dispatches work to
 * it. The map is filled once in a static block. share looks up the handler, sets it up with the
 * context and that platform's PlatformConfig, then shares. Activity results and release go to
 * every handler, while new intents go only to the Sina handler.
 */
package com.lib.share;

import android.content.Context;
import android.content.Intent;

import com.lib.share.content.ShareContent;
import com.lib.share.handler.Handler;
import com.lib.share.handler.QQHandler;
import com.lib.share.handler.QZoneHandler;
import com.lib.share.handler.SinaWeiBoHandler;
import com.lib.share.handler.WXHandler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ShareManager {

    private static ShareManager mInstance;

    private static final Map<SHARE_MEDIA, Handler> platformHandlers = new HashMap<>();

    static {
        platformHandlers.put(SHARE_MEDIA.QQ, new QQHandler());
        platformHandlers.put(SHARE_MEDIA.QZONE, new QZoneHandler());
        platformHandlers.put(SHARE_MEDIA.WEIXIN, new WXHandler());
        // WEIXIN_CIRCLE reuses the WEIXIN handler instance, so values() yields it twice and
        // onActivityResult and release reach it twice.
        platformHandlers.put(SHARE_MEDIA.WEIXIN_CIRCLE, platformHandlers.get(SHARE_MEDIA.WEIXIN));
        platformHandlers.put(SHARE_MEDIA.SINA_WEIBO, new SinaWeiBoHandler());
    }

    private ShareManager() {
    }

    /**
     * Lazily created on first call; the handler map is static, so it is shared regardless of
     * instance.
     */
    public static ShareManager getInstance() {
        if (mInstance == null) {
            synchronized (ShareManager.class) {
                if (mInstance == null) {
                    mInstance = new ShareManager();
                }
            }
        }
        return mInstance;
    }

    public void share(Context context, ShareContent shareContent, SHARE_MEDIA platform, ShareListener listener) {
        Handler handler = platformHandlers.get(platform);
        // An unregistered platform, including null, ends in an exception rather than being
        // skipped.
        if (handler == null) {
            throw new NullPointerException("no this platform handler");
        }
        // onCreate runs before every share, so the handler is set up with the current context each
        // time.
        handler.onCreate(context, PlatformConfig.getPlatformConfig(platform));
        handler.share(shareContent, listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (Handler handler : platformHandlers.values()) {
            handler.onActivityResult(requestCode, resultCode, data);
        }
    }

    public Handler getHandler(SHARE_MEDIA sharePlatform) {
        return platformHandlers.get(sharePlatform);
    }

    public void release() {
        for (Handler platformHandler : platformHandlers.values()) {
            platformHandler.release();
        }
    }

    public void onNewIntent(Intent data) {
        Handler handler;
        for (Iterator<Handler> it = platformHandlers.values().iterator(); it.hasNext(); ) {
            handler = it.next();
            // Stops at the first Sina handler; the map registers only one.
            if (handler instanceof SinaWeiBoHandler) {
                ((SinaWeiBoHandler) handler).doResultIntent(data);
                break;
            }
        }
    }
}
