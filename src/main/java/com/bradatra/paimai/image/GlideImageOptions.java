/*
 * Extends ImageOptions with two Glide-specific settings: a disk cache strategy, which defaults to
 * DiskCacheStrategy.ALL, and an array of transformations, which starts as null. The setter stores
 * the caller's array itself, so later edits to that array change what gets applied.
 */
package com.bradatra.paimai.image;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideImageOptions extends ImageOptions {

    private DiskCacheStrategy mDiskCacheStrategy = DiskCacheStrategy.ALL;
    private Transformation[] mTransformation;


    public DiskCacheStrategy getDiskCacheStrategy() {
        return mDiskCacheStrategy;
    }

    public void setDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        mDiskCacheStrategy = diskCacheStrategy;
    }

    public Transformation[] getTransformation() {
        return mTransformation;
    }

    public void setTransformation(Transformation[] transformation) {
        mTransformation = transformation;
    }
}
