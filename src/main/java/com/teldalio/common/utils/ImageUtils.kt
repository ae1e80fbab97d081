/*
 * Glide loaders into an ImageView that differ only in the placeholder and error drawable: light
 * grey, none, or a darker grey for avatars. JvmStatic lets Java call them as static methods.
 */
package com.teldalio.common.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/**
 * 图片加载（Glide）
 */
object ImageUtils {
    @JvmStatic
    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).placeholder(ColorDrawable(Color.LTGRAY)).error(ColorDrawable(Color.LTGRAY)).into(imageView)
    }

    @JvmStatic
    fun loadImageNoPlaceholder(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    @JvmStatic
    fun loadImageAvator(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).placeholder(ColorDrawable(Color.GRAY)).error(ColorDrawable(Color.GRAY)).into(imageView)
    }
}
