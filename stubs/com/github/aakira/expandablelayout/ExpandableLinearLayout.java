/*
 * Stand-in for the ExpandableLayout library, which no reachable registry serves: the app only
 * names the type (AdapterDetalleJugador's holder field), so a plain LinearLayout serves.
 */
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout {

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
