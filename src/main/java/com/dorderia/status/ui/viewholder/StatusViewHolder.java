/*
 * Renders a section header: title type 4 shows the viewed label with VIEWD_UPDATES, and any other
 * type shows the new label with NEW_UPDATES, for example "label(3)".
 */
package com.dorderia.status.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorderia.status.R;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.status.StatusItemBean;

public class StatusViewHolder extends ViewHolder {

    private TextView statusText;

    public void setStatusText(Context context, StatusItemBean item){
        String statusStr;
        // The counts are read at bind time, so the text reflects the static counters as of the
        // last bind.
        if(item.getTitleType()  == 4){
            statusStr = context.getString(R.string.viewed_updates)+"("+Constants.VIEWD_UPDATES+")";
        }else {
            statusStr = context.getString(R.string.new_updates)+"("+Constants.NEW_UPDATES+")";
        }

        statusText.setText(statusStr);
    }

    public StatusViewHolder(View itemView) {
        super(itemView);
        statusText = (TextView)itemView.findViewById(R.id.tv_status);
    }
}
