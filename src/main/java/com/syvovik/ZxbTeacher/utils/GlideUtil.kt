/*
 * Each helper builds one Glide request from context, optionally adds a transformation, and loads
 * the result into imageView.
 */
package com.syvovik.zxbteacher.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Glide loads. radius is in pixels.
 */
object GlideUtil {

    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    fun loadCircleImage(context: Context, url: String?, imageView: ImageView) {
        // circleCropTransform centre-crops to a square and clips it to a circle.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView)
    }

    fun loadCornerImage(context: Context, url: String?, imageView: ImageView, radius: Int) {
        // CenterCrop runs before RoundedCorners, so the image is first cut to the view's shape and
        // the corners are rounded on that crop, keeping them visible.
        Glide.with(context).load(url).transform(CenterCrop(), RoundedCorners(radius)).into(imageView)
    }

    fun loadDrawableCornerImage(context: Context, drawable: Drawable?, imageView: ImageView, radius: Int) {
        Glide.with(context).load(drawable).transform(CenterCrop(), RoundedCorners(radius)).into(imageView)
    }
}
