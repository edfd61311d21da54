// Stand-in for the Weibo SDK's ImageObject (com.sina.weibo.sdk.api, not served): the image of a share.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {

    public Bitmap imageBitmap;

    public void setImageObject(Bitmap bitmap) {
        imageBitmap = bitmap;
    }
}
