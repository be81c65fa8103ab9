/*
 * Drives a bottom navigation bar from a list of BottomTabItem objects kept in the base adapter's
 * data list. Each item's type picks one of three cell layouts, and the holder classes are chosen
 * by that layout id. Every holder's click handler calls performTabClick, which decides whether to
 * move the selection through updateSelection and then reports the tap to the BottomTab listener.
 * The selected flag stored on each item is the state that binding reads to choose icons and
 * underline colours.
 */
package com.solvivo.module_mela.BottomNavigationBar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseRVAdapter;
import com.solvivo.lib_common.base.BaseViewHolder;
import com.solvivo.module_mela.R;

import java.util.List;

public class BottomAdapter extends BaseRVAdapter {
    /**
     * Position of the previous tap, whether or not that tap moved the selection. It starts at the
     * int default 0, so a first tap on position 0 counts as a repeat tap and only notifies the
     * listener.
     */
    private int lastSelectedPosition;
    /**
     * Receives every tap. performTabClick calls it without a null check, so setTabListener must be
     * called before the first tap.
     */
    BottomTab tabListener;
    private int selectedPosition;

    public BottomAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getItemLayoutId(int position) {
        // Types are matched ignoring case, so "Camera" also picks the camera cell; any other type,
        // TAB_LOGIN included, gets the default cell.
        String type = ((BottomTabItem)data.get(position)).getType();
        if (type.equalsIgnoreCase(BottomTabItem.TAB_CAMERA)){
            return R.layout.item_camera_tab;
        } else if (type.equalsIgnoreCase(BottomTabItem.TAB_NOTIFICATION)){
            return R.layout.item_notification_tab;
        }
        return R.layout.item_bottom;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // 获取屏幕高度
        int h = metrics.heightPixels;
        int w = metrics.widthPixels;
        // Each cell is one fifth of the screen width, so the bar is sized for five tabs. For
        // example, a 1080 px wide screen gives 216 px per tab. Height is the bar's height.
        view.setLayoutParams(new RecyclerView.LayoutParams(w/5, RecyclerView.LayoutParams.MATCH_PARENT));
        // viewType here is the layout id from getItemLayoutId, so each layout maps to one holder
        // class; the casts in bindTabHolder depend on this same mapping.
        if (viewType==R.layout.item_camera_tab)
            return new showCameraViewHolder(view);
        if (viewType==R.layout.item_notification_tab){
            return new showNotificationViewHolder(view);
        }
        return new showBottomViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object item, int position) {
        bindTabHolder((BaseViewHolder) holder, (BottomTabItem) item, position);
    }

    protected void bindTabHolder(BaseViewHolder holder, BottomTabItem item, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == R.layout.item_camera_tab) {
            bindCameraTab((showCameraViewHolder) holder, item, position);
        } else if (viewType == R.layout.item_notification_tab) {
            bindNotificationTab((showNotificationViewHolder) holder,item, position);
        } else {
            bindBottomTab((showBottomViewHolder) holder, item, position);
        }
    }
    /**底部展示View*/
    private void bindBottomTab(showBottomViewHolder holder, BottomTabItem item, int position) {
        if (item == null) return;
        // Underline colour is chosen by position, not type: positions 0, 1 and 4 each have their
        // own colour, while a selected default cell anywhere else only swaps its icon.
        if (item.isSelected()) {
            // 选中状态
            holder.iconView.setImageResource(item.getSelectedIconRes());

            if (position == 0){
                holder.lineView.setBackgroundColor(context.getResources().getColor(R.color.color_line_home));
            }else if (position == 1){
                holder.lineView.setBackgroundColor(context.getResources().getColor(R.color.color_line_group));
            }else if (position ==4){
                holder.lineView.setBackgroundColor(context.getResources().getColor(R.color.color_line_profile));
            }

        } else {
            // 未选中状态
            holder.iconView.setImageResource(item.getUnselectedIconRes());
            holder.lineView.setBackgroundColor(context.getResources().getColor(R.color.transparent_00_00));

        }
    }
    /**콜카메라展示View*/
    private void bindCameraTab(showCameraViewHolder holder, BottomTabItem item, int position) {
    }
    /**通知列表展示View*/
    private void bindNotificationTab(showNotificationViewHolder holder, BottomTabItem item, int position) {
        if (item == null) return;
        if (item.isSelected()) {
            // 选中状态
            holder.iconView.setImageResource(item.getSelectedIconRes());
            holder.lineView.setBackgroundColor(context.getResources().getColor(R.color.color_line_notification));
        } else {
            // 未选中状态
            holder.iconView.setImageResource(item.getUnselectedIconRes());
            holder.lineView.setBackgroundColor(context.getResources().getColor(R.color.transparent_00_00));
        }
        // The dot follows isSpecialUser, read from preferences on each bind, so a change to the
        // stored utype shows only after this cell is rebound, for example by updateSelection.
        if(isSpecialUser()) {
            holder.dotView.setVisibility(View.VISIBLE);
        } else {
            holder.dotView.setVisibility(View.GONE);
        }
    }

    public class showBottomViewHolder extends BaseViewHolder{
        RelativeLayout rootLayout;
        ImageView iconView;
        View lineView;


        public showBottomViewHolder(View itemView) {
            super(itemView);
            lineView = itemView.findViewById(R.id.view_line);
            iconView = itemView.findViewById(R.id.img_icon);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_root);
            rootLayout.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {

                    // getAdapterPosition is NO_POSITION when the holder's item was removed or a
                    // layout pass is pending; such a tap is only logged with the list size instead
                    // of indexing the data.
                    if (getAdapterPosition()!= RecyclerView.NO_POSITION) {
                        performTabClick(getAdapterPosition());
                    } else {
                        Log.d("Adapter position","position : " +getAdapterPosition()+ "list size : "+ data.size());
                    }

                }
            });

        }
    }
    /**显示摄像头controller*/
     public class showCameraViewHolder extends  BaseViewHolder{
        ImageView cameraIcon;
        public showCameraViewHolder(View itemView) {
            super(itemView);
            cameraIcon = itemView.findViewById(R.id.img_cam);
            // Only the camera icon takes the tap here, not the whole cell, and a tap with no
            // adapter position is dropped without logging.
            cameraIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition()!= RecyclerView.NO_POSITION) {
                        performTabClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Same tap handling as the default cell, plus a dot view whose visibility bindNotificationTab
     * sets.
     */
    public class showNotificationViewHolder extends BaseViewHolder{
        RelativeLayout rootLayout;
        ImageView iconView, dotView;
        View lineView;
        public showNotificationViewHolder(View itemView) {
            super(itemView);
            lineView = itemView.findViewById(R.id.view_line);
            iconView = itemView.findViewById(R.id.img_icon);
            dotView = itemView.findViewById(R.id.img_dot);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_root);
            rootLayout.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition()!= RecyclerView.NO_POSITION) {
                        performTabClick(getAdapterPosition());
                    } else {
                        Log.d("Adapter position","position : " +getAdapterPosition()+ "list size : "+ data.size());
                    }

                }
            });
        }
    }

    public void setTabListener(BottomTab tabListener){
        // A null argument is ignored, so the earlier listener stays in place.
        if (tabListener != null){
            this.tabListener = tabListener;
        }
    }
    /**
     * 回调底部RecyclerView的选中变化*/
    public void performTabClick(int position){
        // Position 2 never moves the selection and only notifies the listener. Position 4 moves it
        // only when isSpecialUser is true. Any other position updates the selection when it
        // differs from the last tapped position; a tap on the same tab again only notifies.
        this.selectedPosition = position;
        BottomTabItem tab = (BottomTabItem) data.get(selectedPosition);
        // Example: after a tap on 1, a tap on 3 calls updateSelection(3) and then the listener,
        // and a second tap on 3 only notifies. A tap on 2 then also only notifies but sets
        // lastSelectedPosition to 2. Tapping 3 again afterwards therefore runs updateSelection(3)
        // once more, which leaves the flags unchanged but redraws every cell.
        if(selectedPosition !=2 && selectedPosition != 4 && lastSelectedPosition != selectedPosition)  {
            updateSelection(selectedPosition);
            tabListener.onTabClick(tab, selectedPosition);
        } else if(selectedPosition != 4) {
            tabListener.onTabClick(tab, selectedPosition);
        } else if(selectedPosition == 4 && isSpecialUser()) {
            updateSelection(selectedPosition);
            tabListener.onTabClick(tab, selectedPosition);
        } else if(selectedPosition == 4 && !isSpecialUser()) {
            tabListener.onTabClick(tab, selectedPosition);
        }
        // This records every tap, including 2 and 4.
        lastSelectedPosition = selectedPosition;
    }

    public Boolean isSpecialUser() {
        // Reads the "utype" preference with an empty-string default. Only "1", "3" or "5" give
        // true, and a missing value gives false. The result is a boxed Boolean that callers unbox
        // in conditions.
        String uType = SharedPrefUtil.getString(context, "utype", "");
        if(uType.equals("1") || uType.equals("3") || uType.equals("5") ) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * 底部选中状态的变化
     */
    public void updateSelection(int selectedPosition){
        // Every item is rewritten. Afterwards exactly one item is selected when selectedPosition
        // is in range, and none is selected when it is out of range.
        for (int i = 0; i <data.size(); i++){
            BottomTabItem tabItem = (BottomTabItem) data.get(i);
            if (i == selectedPosition){
                tabItem.setSelected(true);
            } else {
                tabItem.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 底部tab切换监听
     */
    public interface BottomTab {
        /**
         * Called for every tap that reaches performTabClick, whether or not the selection moved,
         * with the tapped item and its adapter position.
         */
        void onTabClick(BottomTabItem tab, int position);
    }
}
