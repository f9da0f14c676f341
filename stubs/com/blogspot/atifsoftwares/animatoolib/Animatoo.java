/*
 * Stand-in for the Animatoo library, which no reachable registry serves: only the two transitions
 * the app calls, as slide animations on the activity that was just started or finished.
 */
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

public class Animatoo {

    /** The new screen comes in from the right while the old one leaves to the left. */
    public static void animateSwipeLeft(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.animatoo_entra_derecha, R.anim.animatoo_sale_izquierda);
    }

    /** The screen below comes back in from the left while the closing one leaves to the right. */
    public static void animateSwipeRight(Context context) {
        ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
