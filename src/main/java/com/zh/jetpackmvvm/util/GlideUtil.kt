package com.zh.jetpackmvvm.util

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * 描述　: Glide 图片加载
 */
object GlideUtil {

    fun loadImage(context: Context, url: String?, iv: ImageView) {
        Glide.with(context).load(url).into(iv)
    }

    /**
     * 头像: placeholder while loading, error on failure; animate = false for views that can't cross-fade
     */
    fun loadHeaderImage(url: String?, iv: ImageView, @DrawableRes placeholder: Int, @DrawableRes error: Int, animate: Boolean = true) {
        val request = Glide.with(iv.context).load(url).placeholder(placeholder).error(error)
        (if (animate) request else request.dontAnimate()).into(iv)
    }

    fun loadRoundImage(context: Context, url: String, iv: ImageView) {
        Glide.with(context).load(url).transform(RoundedCorners(10)).into(iv)
    }

    fun loadGifImage(iv: ImageView, @DrawableRes res: Int) {
        Glide.with(iv.context).asGif().load(res).into(iv)
    }

    /**
     * Blocks until the bitmap is loaded: call it off the main thread.
     */
    fun getBitmap(context: Context, url: String, width: Int, height: Int): Bitmap =
        Glide.with(context).asBitmap().load(url).submit(width, height).get()
}
