package com.zalrebex.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Carousel look for a ViewPager: pages beside the current one are shrunk and faded.
 */
public class CarouselEffectTransformer implements ViewPager.PageTransformer {

    public CarouselEffectTransformer(Context context) {
    }

    @Override
    public void transformPage(View page, float position) {
        float escala = 1f - Math.min(1f, Math.abs(position)) * 0.2f;
        page.setScaleX(escala);
        page.setScaleY(escala);
        page.setAlpha(1f - Math.min(1f, Math.abs(position)) * 0.5f);
    }
}
