/*
 * Sends every image load to one strategy object, using shared default options unless options are
 * passed in. The overloads take a URL, a file or a drawable id. The launcher image uses the cached
 * file for the configured URL when it exists. Otherwise it shows a bundled asset and starts the
 * download service.
 */
package com.bradatra.paimai.image

import android.support.annotation.DrawableRes
import android.view.View
import com.bradatra.paimai.service.LauncherDownService
import com.bradatra.paimai.utils.AppUtil
import java.io.File

object ImageLoder {

    /**
     * 策略接口对象
     */
    private var mImageStrategy: ImageStrategy =  GlideImageStrategy()
    private var mImageOptions: ImageOptions = GlideImageOptions()

    /**
     * 网络图片加载
     */
    fun loadImage(view: View, url: String) {
        mImageStrategy.showImage(view, url, mImageOptions)
    }

    /**
     * 本地文件加载
     */
    fun loadImage(view: View, file: File) {
        mImageStrategy.showImage(view, file, mImageOptions)
    }

    /**
     * 网络图片加载
     * @param view
     * @param options 配置
     */
    fun loadImage(view: View, url: String, options: ImageOptions?) {
        val opts = options ?: mImageOptions
        // For example, "img_start" has no http prefix, so it is looked up as a drawable of that
        // name. If that name is missing, getIdentifier returns 0, and 0 is passed on. Empty
        // strings and https URLs go to the strategy.
        if (!url.isNullOrEmpty() && !url.startsWith("http")) {
            // 当本地文件而不是网络 URL 使用
            val imgId = view.context.resources.getIdentifier(url, "drawable", view.context.packageName)
            loadImage(view, imgId, opts)
        } else {
            mImageStrategy.showImage(view, url, opts)
        }
    }

    /**
     * drawable资源图片加载
     * @param view
     * @param drawable
     * @param options 配置
     */
    fun loadImage(view: View, @DrawableRes drawable: Int, options: ImageOptions?) {
        val opts = options ?: mImageOptions
        mImageStrategy.showImage(view, drawable, opts)
    }


    fun loadLauncherImage(view: View) {
        val url = AppUtil.getLauncherImageUrl()
        if(url.isNullOrEmpty())
            loadDefaultLauncherImage(view)
        else{
            // The same URL is given to exists and to getLauncherCachePath, which gives the path of
            // the file that is loaded.
            if(AppUtil.exists(url)){
                val file = File(AppUtil.getLauncherCachePath(url))
                loadImage(view, file)
            }else{
                loadDefaultLauncherImage(view)
                LauncherDownService.start(view.context)
            }
        }
    }

    fun loadDefaultLauncherImage(view: View) {
        val url = "file:///android_asset/img_start.png"
        // This uses the two-argument overload, which has no prefix check, so the asset URI goes
        // straight to the strategy and is not looked up as a drawable.
        loadImage(view, url)
    }

}
