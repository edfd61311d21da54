package com.lib.share;

import java.util.List;

/**
 * Lets the caller replace the platforms parsed from the share URL before the board shows them.
 */
public interface ShareInterceptor {

    List<SHARE_MEDIA> shareMedia(List<SHARE_MEDIA> shareMedias);
}
