/*
 * Applies a bold typeface loaded from an app asset, whose path comes from a string resource, to
 * the text labels of a Material TabLayout by walking the layout's first child and then each tab
 * view's children.
 */
package com.zalrebex.utils;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalrebex.monteserrin.R;

/**
 * Métodos genéricos para el uso global en tiempo de ejecución de la aplicación.
 */
public class Utils {

    /**
     * Only tabs present at call time are restyled, so call this after adding tabs.
     */
    public static void setFontTab(Activity app, TabLayout tabs)
    {
        // Loading Font Face
        Typeface font = Typeface.createFromAsset(app.getAssets(), app.getResources().getString(R.string.fontTabs));

        // Applying font
        ViewGroup tabViewGroup = (ViewGroup) tabs.getChildAt(0);
        final int tabsCount = tabViewGroup.getChildCount();
        for (int j = 0; j < tabsCount; j++)
        {
            // A tab child that is not a ViewGroup throws ClassCastException here.
            ViewGroup tabViewChild = (ViewGroup) tabViewGroup.getChildAt(j);
            final int tabChildCount = tabViewChild.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChildChild = tabViewChild.getChildAt(i);
                // Icons and other non-text views are skipped.
                if (tabViewChildChild instanceof TextView) {
                    ((TextView) tabViewChildChild).setTypeface(font, Typeface.BOLD);
                }
            }
        }
    }

}
