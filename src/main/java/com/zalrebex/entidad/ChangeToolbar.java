package com.zalrebex.entidad;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.zalrebex.monteserrin.R;

/**
 * Holds no state. Constructing an instance immediately replaces the action bar title with a
 * single-line custom TextView.
 */
public class ChangeToolbar {
    private ActionBar actionBar;
    private int titulo;
    private Context context;

    public ChangeToolbar() {
    }

    /**
     * titulo is a string resource id. A value that is not a valid resource makes setText throw
     * Resources.NotFoundException.
     */
    public ChangeToolbar(ActionBar ab, int titulo, Context context){
        // The font is loaded from assets on every construction. If the file is missing from
        // assets, creation throws and no title is set.
        final Typeface tf =
                Typeface.createFromAsset(context.getAssets(),
                        "font/Mollen-Regular.otf");
        //create a TextView programmtically
       TextView textView = new TextView(context);
       LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
               ViewGroup.LayoutParams.MATCH_PARENT,
               ViewGroup.LayoutParams.WRAP_CONTENT);
       textView.setLayoutParams(layoutParams);
       textView.setText(titulo);
       textView.setTextColor(context.getResources().getColor(R.color.White));
       textView.setGravity(Gravity.LEFT);
       textView.setTypeface(tf);
       textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
       //lets limit the length displayed and put ... at then ene;so if title > than width of TextView create ellipse....
       textView.setMaxLines(1);
       textView.setEllipsize(TextUtils.TruncateAt.END);
       /*finaly set action bar with custom view...i.e. customized texview...*/
       ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
       ab.setCustomView(textView);

    }

    /**
     * Same view as the resource-id overload, but with literal text. A null titulo simply shows an
     * empty title.
     */
    public ChangeToolbar(ActionBar ab, String titulo, Context context){
        final Typeface tf =
                Typeface.createFromAsset(context.getAssets(),
                        "font/Mollen-Regular.otf");
        //create a TextView programmtically
       TextView textView = new TextView(context);
       LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
               ViewGroup.LayoutParams.MATCH_PARENT,
               ViewGroup.LayoutParams.WRAP_CONTENT);
       textView.setLayoutParams(layoutParams);
       textView.setText(titulo);
       textView.setTextColor(context.getResources().getColor(R.color.White));

       textView.setGravity(Gravity.LEFT);
       textView.setTypeface(tf);
       textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
       //lets limit the length displayed and put ... at then ene;so if title > than width of TextView create ellipse....
       textView.setMaxLines(1);
       textView.setEllipsize(TextUtils.TruncateAt.END);
       /*finaly set action bar with custom view...i.e. customized texview...*/
       ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
       ab.setCustomView(textView);

    }



}
