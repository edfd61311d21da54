/*
 * Declares four showImage overloads for loading an image into a view from a URL, a file or a
 * drawable resource. Only the URL overload with a listener reports whether the load succeeded,
 * through OnRequestListener.onRequest.
 */
package com.bradatra.paimai.image;

import android.support.annotation.DrawableRes;
import android.view.View;

import java.io.File;

public interface ImageStrategy {
    void showImage(View view, String url, ImageOptions options);

    void showImage(View view, String url, ImageOptions options, OnRequestListener listener);

    void showImage(View view, File file, ImageOptions options);

    void showImage(View view, @DrawableRes int drawableId, ImageOptions options);

    interface OnRequestListener {
        public void onRequest(boolean success);
    }
}
