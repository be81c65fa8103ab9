package com.solvivo.module_mela;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.module_mela.BottomNavigationBar.BottomAdapter;
import com.solvivo.module_mela.BottomNavigationBar.BottomTabItem;
import com.solvivo.module_mela.BottomNavigationBar.bottomList;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: the fragment of the chosen tab above the bottom bar. Home, group and profile are
 * fragments fetched by route; camera and notification open their own screens; profile opens the
 * login screen while nobody is signed in.
 */
@Route(path = "/Snapapp/MainActivity")
public class MainActivity extends BaseActivity implements BottomAdapter.BottomTab {

    static final int TAB_HOME = 0, TAB_GROUP = 1, TAB_CAMERA = 2, TAB_NOTIFICATION = 3, TAB_PROFILE = 4;
    private static final String[] TAB_ROUTES = {"/module_mela/NewHomeFragment",
            "/module_mela_group/community/view/CommunityFragment", null, null, "/module_mela_user/UserHeaderFragment"};

    private final Fragment[] fragments = new Fragment[TAB_ROUTES.length];
    private BottomAdapter adapter;
    private int currentTab = -1;
    private long lastBackPressTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Tabs are built anew on every create ("update_lang" recreates the screen), so the
        // fragments of the previous instance are not restored beside them.
        super.onCreate(null);
        setContentView(R.layout.activity_main);

        List<BottomTabItem> tabs = new ArrayList<>();
        tabs.add(new BottomTabItem("home", true, R.drawable.start_tab_home_on, R.drawable.start_tab_home, null));
        tabs.add(new BottomTabItem("group", false, R.drawable.start_tab_group_on, R.drawable.start_tab_group, null));
        tabs.add(new BottomTabItem(BottomTabItem.TAB_CAMERA, false, 0, 0, null));
        tabs.add(new BottomTabItem(BottomTabItem.TAB_NOTIFICATION, false, R.drawable.start_tab_notification_on, R.drawable.start_tab_notification, null));
        tabs.add(new BottomTabItem("profile", false, R.drawable.start_tab_profile_on, R.drawable.start_tab_profile, null));

        bottomList bar = findViewById(R.id.bottom_list);
        bar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new BottomAdapter(this, tabs);
        adapter.setTabListener(this);
        bar.setAdapter(adapter);

        showTab(TAB_HOME);
        openPushedItem(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openPushedItem(intent);
    }

    /**
     * A push opens the main screen with "from"="detailpush" and the post as UgcBean JSON in
     * "item": the detail screen reads its list from the preference "jsodetail".
     */
    private void openPushedItem(Intent intent) {
        String item = intent.getStringExtra("item");
        if ("detailpush".equals(intent.getStringExtra("from")) && !TextUtils.isEmpty(item)) {
            SharedPrefUtil.saveString(this, "jsodetail", "[" + item + "]");
            ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastDetailActivity")
                    .withString("comefrom", "detailpush")
                    .navigation(this);
        }
    }

    @Override
    public void onTabClick(BottomTabItem tab, int position) {
        switch (position) {
            case TAB_CAMERA:
                ARouter.getInstance().build("/Snapmodule_vidcast_camera/CameraActivity").navigation(this);
                break;
            case TAB_NOTIFICATION:
                ARouter.getInstance().build("/lib_push/views/pushhistoryactivity").navigation(this);
                // The bar goes back to the tab that is still shown under the opened screen (its
                // selection only: the tap on that tab is not repeated).
                adapter.updateSelection(currentTab);
                break;
            case TAB_PROFILE:
                if (UserUtils.isSpecialUserType()) {
                    showTab(TAB_PROFILE);
                } else {
                    ARouter.getInstance().build("/Snapapp/LoginActivity").navigation(this);
                }
                break;
            default:
                if (position == TAB_HOME && currentTab == TAB_HOME) {
                    RxBus.getInstance().post(new BusMessage("change_fragment"));
                }
                showTab(position);
        }
    }

    /**
     * Shows the tab's fragment, fetching it by its route the first time (a route not in the build
     * leaves the frame empty).
     */
    private void showTab(int position) {
        if (position == currentTab) return;
        Fragment fragment = fragments[position];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            fragment = (Fragment) ARouter.getInstance().build(TAB_ROUTES[position]).navigation(this);
            fragments[position] = fragment;
            if (fragment != null) transaction.add(R.id.main_container, fragment, "tab" + position);
        } else {
            transaction.show(fragment);
        }
        if (currentTab >= 0 && fragments[currentTab] != null) {
            transaction.hide(fragments[currentTab]);
        }
        transaction.commitAllowingStateLoss();
        currentTab = position;
    }

    /** Selects a tab as a tap on the bar would. */
    private void selectTab(int position) {
        if (currentTab != position) adapter.performTabClick(position);
    }

    @Override
    protected boolean isSupportRxBus() {
        return true;
    }

    @Override
    protected void onRxEvent(BusMessage msg) {
        switch (msg.getTag()) {
            case "exit_app":
                finish();
                break;
            case "update_lang":
                recreate();
                break;
            case "start_image_post":
            case "start_upload_post":
                selectTab(TAB_HOME);
                break;
            case "logout":
                selectTab(TAB_HOME);
                if (fragments[TAB_PROFILE] != null) {
                    getSupportFragmentManager().beginTransaction().remove(fragments[TAB_PROFILE]).commitAllowingStateLoss();
                    fragments[TAB_PROFILE] = null;
                }
                adapter.notifyDataSetChanged();
                break;
            case "LOGIN_SUCCESS":
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showToast(this, R.string.one_more_click);
        } else {
            finish();
        }
    }
}
