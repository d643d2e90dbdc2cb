/*
 * Converts dp to pixels, and decodes a drawable resource scaled to a target pixel width.
 */
package com.syvovik.zxbteacher.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.TypedValue

object Utils {


    /**
     * dp转像素
     */
    fun dp2px(dp: Float): Float {
        // This uses the system display metrics, not the metrics of any app context.
        val r = Resources.getSystem()
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            r.getDisplayMetrics()
        )
    }

    /**
     * 按目标宽度缩放解码资源图片
     */
    fun getPhoto(res: Resources, width: Int, imageId: Int): Bitmap {
        // The first pass reads only the size. For example, with outWidth 1000 and width 500, the
        // density ratio halves both dimensions.
        var options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(res, imageId, options)
        options.inJustDecodeBounds = false
        // 用原始宽度与目标宽度之比作为缩放比例
        options.inDensity = options.outWidth
        options.inTargetDensity = width

        return BitmapFactory.decodeResource(res, imageId, options)
    }


}
