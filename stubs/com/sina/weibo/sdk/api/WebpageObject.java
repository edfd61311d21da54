// Stand-in for the Weibo SDK's WebpageObject (com.sina.weibo.sdk.api, not served): a web page to share.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class WebpageObject {

    public String identify;
    public String title;
    public String description;
    public String actionUrl;
    public Bitmap thumbBitmap;

    public void setThumbImage(Bitmap bitmap) {
        thumbBitmap = bitmap;
    }
}
