/*
 * Displays the more-menu entries for one UgcBean, each row showing an IMkitMoreMenu's icon and
 * text. It keeps the list passed to its constructor and forwards row clicks to an optional
 * listener with the row's holder, menu and position. Every view type inflates the same row layout,
 * and binding looks up the menu by position in that list.
 */
package com.solvivo.lib_social.vidcast.more;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_social.R;

import java.util.ArrayList;

public class MoreMenuAdapter extends RecyclerView.Adapter {

    /**
     * Looks up the icon and text views once per row, so rebinding only sets values.
     */
    public static class MoreMenuViedHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView  text;

        private MoreMenuViedHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.menu_icon);
            text = (TextView) itemView.findViewById(R.id.more_menu_text);
        }
    }

    private Context  context;
    private UgcBean  ugc;
    /**
     * Optional; while null, row clicks are ignored.
     */
    private OnItemClickListener onItemClickListener;
    private ArrayList<IMkitMoreMenu> menus;

    public MoreMenuAdapter(Context context, ArrayList<IMkitMoreMenu> menus, UgcBean ugc) {
        this.context = context;
        this.menus = menus;
        this.ugc = ugc;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((MoreMenuViedHolder) holder, position);
    }

    public MoreMenuViedHolder inflateHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.vidcast_item_more_menu, parent, false);
        return new MoreMenuViedHolder(view);
    }

    public void bindHolder(final MoreMenuViedHolder holder, final int position) {
        // The click handler is replaced on every bind and captures the position given at bind
        // time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder, menus.get(position), position);
                }
            }
        });
        IMkitMoreMenu iMkitMoreMenu = menus.get(position);
        iMkitMoreMenu.validate(ugc);
        // menuText returns a string resource id, so this calls the resource-id overload of
        // setText.
        holder.text.setText(iMkitMoreMenu.menuText());
        ImageLoaderHelper.with(context).load(iMkitMoreMenu.menuIcon(), holder.icon);
    }

    @Override
    public int getItemCount() {
        // A null menu list is shown as zero rows instead of failing.
        return menus == null ? 0 : menus.size();
    }


    public interface OnItemClickListener {
        void onItemClick(MoreMenuViedHolder holder, IMkitMoreMenu menu, int position);
    }
}
