package com.lib.share;

/**
 * Share outcome callbacks. onError's throwable may be null.
 */
public interface ShareListener {

    void onStart(SHARE_MEDIA share_media);

    void onResult(SHARE_MEDIA share_media);

    void onError(SHARE_MEDIA share_media, Throwable throwable);

    void onCancel(SHARE_MEDIA share_media);
}
