/*
 * Shows a "more" menu for one post inside a container supplied by the caller, with a mask view
 * behind it. The caller sets the post with setUgcBean before calling show. show inflates the menu
 * and fills a four-column grid of entries. Which entries appear depends on whether the stored pid
 * matches the post author's pid. Picking an entry, pressing cancel or touching the mask each
 * empties the container and hides the mask.
 */
package com.solvivo.lib_social.vidcast;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.vidcast.more.IMkitMoreMenu;
import com.solvivo.lib_social.vidcast.more.MoreMenuAdapter;
import com.solvivo.lib_social.vidcast.more.MoreMenuBuilder;

import java.util.ArrayList;

public class VidcastMorePopup {
    private Context context;
    private int itemPosition;
    /**
     * Read once at construction, and the inflated menu is given exactly this width.
     */
    private int screenWidth;
    private ViewGroup container;
    private UgcBean ugcBean;

    /**
     * Shown while the menu is open, and any touch on it closes the menu.
     */
    private ViewGroup maskView;

    public void setUgcBean(UgcBean ugcBean) {
        this.ugcBean = ugcBean;
    }

    public VidcastMorePopup(Context context, ViewGroup container, int itemPosition, ViewGroup maskView) {
        this.context = context;
        this.container = container;
        this.itemPosition = itemPosition;
        screenWidth = DensityUtils.getScreenWidth(context);
        this.maskView = maskView;
    }

    public void show() {
        // Without a post the entries have nothing to act on, so show does nothing, not even reveal
        // the mask.
        if (ugcBean == null) {
            return;
        }

        if (maskView != null) {
            maskView.setVisibility(View.VISIBLE);
        }

        if (container != null) {
            // Clearing first makes a repeated show replace the old menu instead of stacking a
            // second one.
            container.removeAllViews();
        }

        if (container != null) {
            // The cast requires the container's layout params to be RelativeLayout.LayoutParams;
            // any other type throws ClassCastException here.
            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
            if (containerParams != null) {
                containerParams.bottomMargin = 0;
            }

            View rootView = View.inflate(context, R.layout.vidcast_more_layout, null);
            ViewGroup.LayoutParams vlp = new ViewGroup.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            container.addView(rootView, vlp);
            // Applying the params again makes the zeroed bottomMargin take effect through a new
            // layout pass.
            container.setLayoutParams(containerParams);

            // The author's own posts get the owner menu entries
            boolean isMe = false;
            User user = ugcBean.getAuthor();
            if (user != null) {
                String pid = user.getPid();
                // A missing author or a null author pid leaves isMe false; otherwise the author's
                // pid must equal the pid saved in shared preferences.
                String userId = SharedPrefUtil.getString(context, "pid", "");
                if (pid != null && pid.equals(userId)) {
                    isMe = true;
                }
            }
            // The cast requires the context given to the constructor to be an Activity.
            ArrayList<IMkitMoreMenu> menus = new MoreMenuBuilder((Activity) context, isMe).getMenus();

            RecyclerView moreList = (RecyclerView) rootView.findViewById(R.id.more_list);

            MoreMenuAdapter adapter = new MoreMenuAdapter(context, menus, ugcBean);
            // Four entries per row, so eight entries fill two rows.
            moreList.setLayoutManager(new GridLayoutManager(context, 4));
            moreList.setAdapter(adapter);
            adapter.setOnItemClickListener(new MoreMenuAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(MoreMenuAdapter.MoreMenuViedHolder holder, IMkitMoreMenu data, int position) {
                    // The action for an entry depends on the itemPosition given at construction.
                    data.getAction(itemPosition).action(ugcBean);
                    container.removeAllViews();
                    maskView.setVisibility(View.GONE);
                }
            });

            rootView.findViewById(R.id.more_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    container.removeAllViews();
                    maskView.setVisibility(View.GONE);
                }
            });

            maskView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    container.removeAllViews();
                    maskView.setVisibility(View.GONE);
                    // Returning true consumes the touch, so it does not reach the views under the
                    // mask.
                    return true;
                }
            });
        }
    }
}
