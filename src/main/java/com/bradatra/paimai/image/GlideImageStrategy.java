/*
 * Loads images through Glide from a URL, a file or a drawable resource. Each public overload drops
 * views that are null or not ImageViews, then builds a request and passes it to the private
 * showImage. That method skips views whose activity is finishing, applies the general options and
 * then any Glide-specific ones, and starts the load into the view. Only the URL overload can
 * report the outcome, through OnRequestListener.
 */
package com.bradatra.paimai.image;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rennolix.library.util.AppUtil;

import java.io.File;

public class GlideImageStrategy extends CommonImageStrategy implements ImageStrategy {


    @Override
    public void showImage(View view, String url, ImageOptions options) {
        showImage(view, url, options, null);
    }

    @Override
    public void showImage(View view, String url, ImageOptions options, final OnRequestListener listener) {
        // The instanceof test is also false for null. This guard is what lets the private overload
        // cast the view to ImageView.
        if (view == null || !(view instanceof ImageView)) {
            return;
        }
        DrawableTypeRequest dtr = Glide.with(view.getContext()).load(url);
        // TextUtils.isEmpty accepts null, so toLowerCase is never called on a null URL. Null or
        // empty URLs, and any URL not ending in ".gif" in any letter case, take the asBitmap
        // branch; "A.GIF" takes asGif.
        if (TextUtils.isEmpty(url) || !url.toLowerCase().endsWith(".gif"))
            dtr.asBitmap();
        else
            dtr.asGif();
        dtr.listener(new RequestListener() {
            // Both callbacks return false so that Glide still carries out its default handling of
            // the failure or result; the listener is only told true or false.
            @Override
            public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
                if (listener != null) {
                    listener.onRequest(false);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
                if (listener != null) {
                    listener.onRequest(true);
                }
                return false;
            }
        });
        showImage(view, dtr, options);
    }

    @Override
    public void showImage(View view, File file, ImageOptions options) {
        if (view == null || !(view instanceof ImageView)) {
            return;
        }
        DrawableTypeRequest<File> dtr = Glide.with(view.getContext()).load(file);
        showImage(view, dtr, options);
    }

    @Override
    public void showImage(View view, @DrawableRes int resId, ImageOptions options) {
        if (view == null || !(view instanceof ImageView)) {
            return;
        }
        DrawableTypeRequest dtr = Glide.with(view.getContext()).load(resId);
        showImage(view, dtr, options);
    }


    private void showImage(View view, DrawableTypeRequest dtr, ImageOptions options) {
        // A view with no resolvable activity is still loaded; only a known, finishing activity
        // suppresses the load.
        Activity activity = AppUtil.getActivityFromView(view);
        // skip loading into views of an activity that is already finishing
        if (activity == null || !activity.isFinishing()) {
            ImageView imageView = (ImageView) view;
            // General options are mapped first, then Glide-specific settings are applied on top of
            // the same request.
            mapOptions(dtr, options);
            if (options != null && options instanceof GlideImageOptions) {
                GlideImageOptions optionsStrategy = (GlideImageOptions) options;
                mapOptions(dtr, optionsStrategy);
            }
            dtr.into(imageView);
        }
    }

    /**
     * The disk cache strategy is always applied, so the ALL default takes effect unless changed.
     * Transformations are applied only when the array is non-null and non-empty.
     */
    private DrawableTypeRequest mapOptions(DrawableTypeRequest dtr, GlideImageOptions options) {
        dtr.diskCacheStrategy(options.getDiskCacheStrategy());
        Transformation[] transformation = options.getTransformation();
        if (transformation != null && transformation.length > 0) {
            dtr.bitmapTransform(transformation);
        }
        return dtr;
    }
}
