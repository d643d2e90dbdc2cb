/*
 * Scales and fades ViewPager pages by their offset from the centre, so neighbouring pages look
 * smaller and dimmer than the current one.
 */
package com.syvovik.zxbteacher.view.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AlphaTransformer implements ViewPager.PageTransformer {


    private static final float MIN_SCALE = 0.9f;
    private static final float MIN_ALPHA = 0.8f;


    @Override
    public void transformPage(View view, float position) {


        // Pages more than one page-width away get the fixed minimum alpha and scale.
        if (position < -1 || position > 1) {
            view.setAlpha(MIN_ALPHA);
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        } else if (position <= 1) { // [-1,1]

            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));//缩放 [0.9,1]
            float pageScale;
            if (position < 0) {
                // Both branches equal 1 - 0.2·|position|, so scale falls linearly to 0.8 at the
                // edge, e.g. 0.9 at position 0.5.
                pageScale = 1 + position * 0.2f;
            } else {
                pageScale = 1 - position * 0.2f;
            }
            view.setScaleX(pageScale);
            view.setScaleY(pageScale);

            // 越靠近边界的时候值越小
            float delteAlpha = (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE);

            // 设置渐变
            float transformAlpha = MIN_ALPHA + (delteAlpha) * (1 - MIN_ALPHA);
            // Alpha only changes while |position| is below 0.1, because scaleFactor is held at 0.9
            // beyond that: position 0.05 gives alpha 0.9, position 0.5 gives 0.8.
            view.setAlpha(transformAlpha);
        }

    }
}
