/*
 * Plain RecyclerView holder adding nothing beyond the item view it wraps.
 */
package com.solvivo.lib_common.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
