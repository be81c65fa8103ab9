/*
 * Shared RecyclerView.ViewHolder base that the row holders extend, adding nothing beyond the item
 * view.
 */
package com.dorderia.status.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
