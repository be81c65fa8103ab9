/*
 * A RecyclerView subclass that adds nothing. Its three constructors pass straight through, so it
 * can be built in code or inflated from layout XML with or without a default style attribute.
 */
package com.solvivo.module_mela.BottomNavigationBar;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class bottomList extends RecyclerView  {
    public bottomList(Context context) {
        super(context);

    }
    public bottomList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public bottomList(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


}
