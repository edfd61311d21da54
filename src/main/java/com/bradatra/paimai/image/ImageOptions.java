/*
 * Holds the placeholder and error drawable ids read by mapOptions; a new instance has both at 0,
 * so it changes nothing until a setter is called.
 */
package com.bradatra.paimai.image;

import android.support.annotation.DrawableRes;

/**
 * General image options, applied by CommonImageStrategy.mapOptions. 0 means not set.
 */
public class ImageOptions {

    @DrawableRes
    private int mPlaceHolder;
    @DrawableRes
    private int mErrorHolder;

    public int getPlaceHolder() {
        return mPlaceHolder;
    }

    public void setPlaceHolder(@DrawableRes int placeHolder) {
        mPlaceHolder = placeHolder;
    }

    public int getErrorHolder() {
        return mErrorHolder;
    }

    public void setErrorHolder(@DrawableRes int errorHolder) {
        mErrorHolder = errorHolder;
    }
}
