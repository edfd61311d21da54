/*
 * Copies an ImageOptions' placeholder and error drawables onto a Glide request and returns that
 * same request; null options or a 0 id leaves it unchanged.
 */
package com.bradatra.paimai.image;

import com.bumptech.glide.DrawableTypeRequest;

/**
 * Applies the general ImageOptions shared by every strategy.
 */
public abstract class CommonImageStrategy {

    protected DrawableTypeRequest mapOptions(DrawableTypeRequest dtr, ImageOptions options) {
        if (options == null) {
            return dtr;
        }
        if (options.getPlaceHolder() != 0) {
            dtr.placeholder(options.getPlaceHolder());
        }
        if (options.getErrorHolder() != 0) {
            dtr.error(options.getErrorHolder());
        }
        return dtr;
    }
}
