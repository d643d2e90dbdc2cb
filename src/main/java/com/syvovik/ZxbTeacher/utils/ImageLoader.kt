/*
 * Loads an image URL into an ImageView through Glide, showing a placeholder drawable while the
 * request runs. The three methods differ only in the transform they apply (none, circle crop or
 * rounded corners) and in whether they cross-fade. Each call starts a new request tied to the
 * view's context.
 */
package com.syvovik.zxbteacher.utils

import android.widget.ImageView
import com.syvovik.ZxbTeacher.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

object ImageLoader {

    private val placeHolderImageView = R.drawable.img_placeholder
    private val circlePlaceholderImageView = R.drawable.img_placeholder_circle

    fun load(url: String, imageView: ImageView, placeHolder: Int = placeHolderImageView) {
        Glide.with(imageView.context)
            .load(url)
            .placeholder(placeHolder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    /**
     * The circle placeholder is the default, so the loading image already has the same round shape
     * as the cropped result.
     */
    fun loadCircle(url: String, imageView: ImageView, placeHolder: Int = circlePlaceholderImageView) {
        Glide.with(imageView.context)
            .load(url)
            .placeholder(placeHolder)
            .apply(
                RequestOptions
                    .circleCropTransform()
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }


    /**
     * corners is the RoundedCorners radius in pixels, so the default 8 is 8 px at any density;
     * unlike the other methods, no cross-fade is set.
     */
    fun loadCorners(url: String, imageView: ImageView, corners: Int = 8,placeHolder: Int = placeHolderImageView) {
        Glide.with(imageView.context)
            .load(url)
            .placeholder(placeHolder)
            .transform(RoundedCorners(corners))
            .into(imageView)
    }


}
