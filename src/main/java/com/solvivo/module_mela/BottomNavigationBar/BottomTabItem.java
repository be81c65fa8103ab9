/*
 * Holds one bottom tab's type, its two icon resource ids and a mutable selected flag that
 * BottomAdapter reads when binding and rewrites in updateSelection.
 */
package com.solvivo.module_mela.BottomNavigationBar;

import com.solvivo.lib_common.base.BaseFragment;

public class BottomTabItem {
    /**
     * BottomAdapter.getItemLayoutId compares these ignoring case to choose a cell layout;
     * TAB_LOGIN has no case there and gets the default cell.
     */
    public static String TAB_CAMERA = "camera";
    public static String TAB_NOTIFICATION = "notification";
    public static String TAB_LOGIN = "login";
    private boolean selected;
    private int selectedIconRes;
    private int unselectedIconRes;
    private String type;


    public BottomTabItem(String type, boolean selected, int selectedIconRes, int unselectedIconRes, BaseFragment fragment){
        this.type = type;
        this.selected = selected;
        this.selectedIconRes = selectedIconRes;
        this.unselectedIconRes = unselectedIconRes;
    }

    public String getType(){
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSelectedIconRes() {
        return selectedIconRes;
    }

    public int getUnselectedIconRes() {
        return unselectedIconRes;
    }

}
