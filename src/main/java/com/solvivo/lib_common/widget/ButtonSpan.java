/*
 * A clickable text span that paints its text in a color resource with no underline and passes
 * clicks on to an optional click listener.
 */
package com.solvivo.lib_common.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.solvivo.lib_common.R;

public class ButtonSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        // The color is looked up from the resource id on every redraw, through the application
        // context stored by the constructors.
        ds.setColor(context.getResources().getColor(colorId));
        ds.setUnderlineText(false);
    }

    View.OnClickListener onClickListener;

    View.OnTouchListener onTouchListener;
    private Context context;
    private int colorId;

    public ButtonSpan(Context context, View.OnClickListener onClickListener){
        this(context,onClickListener, R.color.grey_b2);
    }

    public ButtonSpan(Context context, View.OnClickListener onClickListener, int colorId){
        this.onClickListener = onClickListener;
        // Only the application context is kept, so the span does not hold on to the caller's
        // context.
        this.context = context.getApplicationContext();
        this.colorId = colorId;
    }
    public ButtonSpan(Context context, View.OnTouchListener onTouchListener, int colorId){
        this.onTouchListener = onTouchListener;
        this.context = context.getApplicationContext();
        this.colorId = colorId;
    }
    @Override
    public void onClick(View view) {
        // With the touch-listener constructor the click listener stays null, so a click does
        // nothing here.
        if(onClickListener != null)
            onClickListener.onClick(view);
    }
}
