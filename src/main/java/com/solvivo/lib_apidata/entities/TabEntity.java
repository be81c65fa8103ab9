/*
 * Holds a tab's title and its selected and unselected icon values, all fixed at construction, and
 * hands them unchanged to the tab layout through the three CustomTabEntity getters.
 */
package com.solvivo.lib_apidata.entities;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of a tab bar: its title and its selected and unselected icons.
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unselectedIcon;

    public TabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
