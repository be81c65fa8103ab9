/*
 * Hosts the status screen, which has two modes. Normally it shows a ViewPager of a status page and
 * a saved page under a TabLayout; with a non-empty Video_Download extra it shows only a filtered
 * saved page, and the tabs and guide button are hidden. onCreate reads the extras, wires views and
 * first-use hints, then requests storage write permission on Android M and later. Pages and tabs
 * are built only after that permission is granted, or straight away on older releases, and
 * setupViewPager always runs before setupTabs because the tabs read the pager adapter. Tab changes
 * recolor custom tab views, and page changes report analytics events. SharedPreferences flags
 * remember whether the how-to dialog and the marked hint have been seen.
 */
package com.dorderia.status.ui.activity;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorderia.status.R;
import com.dorderia.status.data.WebViewEvents;
import com.dorderia.status.ui.adapter.ViewPagerAdapter;
import com.dorderia.status.ui.fragment.SavedFragment;
import com.dorderia.status.ui.fragment.StatusFragment;
import com.dorderia.status.ui.views.HowToUserAlert;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.utils.ActivityCleaner;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.utils.StatusBarUtils;
import com.solvivo.lib_common.widget.CustomAlert;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

@Route(path = "/Snapstatus/statusvidactivity")
public class StatusVidActivity extends BaseActivity implements View.OnClickListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView titleView;
    private RelativeLayout markedRl;
    private ImageView backIv;
    private ImageView guideIv;

    private StatusFragment statusFragment;
    private SavedFragment savedFragment;
    private List<Fragment> fragments;

    private ViewPagerAdapter pagerAdapter;
    private List<String> titles;

    private Context context;
    /**
     * Index of the last page selected by the user. It is written only by the page-change listener
     * and used there to choose the analytics event.
     */
    private int currentPage;
    private RxPermissions rxPermissions;

    /**
     * When this is non-empty, setupTabs moves the pager to its second page.
     */
    private String type;
    /**
     * A non-empty value means the screen was opened from the downloads entry. Only the saved page
     * is built, and it is filtered by this value.
     */
    private String videoDownload;
    private String path;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.black));

        ActivityCleaner.getInstance().addActivity("/Snapstatus/statusvidactivity", this);
        setContentView(R.layout.status_activity_main);

        // The extras must be read before initViews, which checks videoDownload for the title and
        // for the how-to dialog.
        readIntentExtras();

        initViews();

        // Until permission is granted, the pager has no adapter and the tabs have no pages.
        requestPermissionAndLoad();
    }

    private void readIntentExtras() {
        type = getIntent().getStringExtra("type");
        videoDownload = getIntent().getStringExtra("Video_Download");
        path = getIntent().getStringExtra("path");
    }

    private void requestPermissionAndLoad() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Created once and reused if this method runs again.
            if (rxPermissions == null) {
                rxPermissions = new RxPermissions(this);
            }

            // requestEach emits one Permission result per requested permission; here there is
            // exactly one.
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            handlePermissionResult((Permission) o);
                        }

                        public void handlePermissionResult(Permission permission) {
                            // When granted, pages are built before tabs, because setupTabs reads
                            // pagerAdapter.
                            if (permission.granted) {
                                setupViewPager();
                                setupTabs();
                            } else {
                                // The dialog is built only when the permission was denied and
                                // shouldShowRequestPermissionRationale is false. A denial with
                                // that flag true builds nothing and leaves the pager empty.
                                if (!permission.shouldShowRequestPermissionRationale) {
                                    final CustomAlert alert = new CustomAlert(StatusVidActivity.this, true);

                                    alert.setTitle(R.string.dialogtitle);
                                    alert.setMessage(R.string.permission_denied_storage);
                                    alert.setPositive(context.getString(R.string.setting)
                                                    ,new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    getAppDetailSettingIntent();
                                                }
                                            });
                                    alert.setNegative(context.getString(R.string.cancel),
                                                    new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    alert.dismiss();
                                                }
                                            });
                                }
                            }
                        }
                    });
        } else {
            // Before Android M, storage permission is granted at install, so pages are built at
            // once.
            setupViewPager();
            setupTabs();
        }
    }

    private void initViews() {
        context = this;

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        titleView = (TextView) findViewById(R.id.tv_title);
        // In downloads mode the title changes to the downloads string.
        if (!TextUtils.isEmpty(videoDownload)) {
            titleView.setText(R.string.my_download);
        }
        backIv = (ImageView) findViewById(R.id.iv_back);
        guideIv = (ImageView) findViewById(R.id.iv_guide);
        markedRl = (RelativeLayout) findViewById(R.id.marked_status_rl);

        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        backIv.setOnClickListener(this);
        guideIv.setOnClickListener(this);

        if (TextUtils.isEmpty(videoDownload)) {
            //没有下载入口进来
            boolean isFirstUse = SharedPrefUtil.getBoolean(context, "FIRST_USE_APP", false);
            // FIRST_USE_APP is set to true in onStop, so the how-to dialog appears on each visit
            // until the screen has been stopped once. Its click listener reveals the marked hint.
            if (!isFirstUse) {
                new HowToUserAlert(this).setClickListener(new HowToUserAlert.ClickListener() {
                    @Override
                    public void onClickListener() {
                        markedRl.setVisibility(View.VISIBLE);
                    }
                });
            }
        }

        // Hides the marked hint if the user already dismissed it on an earlier visit.
        final boolean markedStatus = SharedPrefUtil.getBoolean(context, "markedStatus", false);
        if (markedStatus) {
            markedRl.setVisibility(View.GONE);
        }
        // Every touch event is consumed, so the first touch of any kind hides the hint and stores
        // the flag.
        markedRl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                markedRl.setVisibility(View.GONE);
                SharedPrefUtil.saveBoolean(context, "markedStatus", true);
                return true;
            }
        });
    }

    private void setupViewPager() {
        // Normal mode has two pages with matching titles: index 0 is status and index 1 is saved.
        if (TextUtils.isEmpty(videoDownload)) {
            titles.add(context.getString(R.string.status));
            titles.add(context.getString(R.string.save));

            new LogReporter.LogReporterBuilder().build(context).report("status_panel", "user_open", null);

            statusFragment = StatusFragment.newInstance();
            savedFragment = SavedFragment.newInstance();

            fragments.add(statusFragment);
            fragments.add(savedFragment);
        } else {
            //我的下载进来
            new LogReporter.LogReporterBuilder().build(context).report("down_folder", "user_open", null);

            titles.add(context.getString(R.string.saved));
            savedFragment = SavedFragment.newInstance();
            // Filters the saved page by the videoDownload value. With a single page there is
            // nothing to switch, so the tab strip and the guide button are hidden.
            savedFragment.setFilterType(videoDownload);
            fragments.add(savedFragment);
            tabLayout.setVisibility(View.GONE);
            guideIv.setVisibility(View.GONE);
        }

        // titles and fragments are parallel lists. Entry i of each describes page i.
        pagerAdapter = new ViewPagerAdapter(this, getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // The limit equals the page count (2 or 1), so every page stays alive when switching.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Page 0 reports the status-tab event and page 1 the save-tab event. Any other
                // index reports nothing.
                if (currentPage == 0) {
                    WebViewEvents.reportEvent(context, WebViewEvents.statusTabEvent);
                } else if (currentPage == 1) {
                    WebViewEvents.reportEvent(context, WebViewEvents.saveTabEvent);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

	@Override
    protected void onResume() {
        super.onResume();
        // The analytics session calls are paired: onResume opens a session and onPause closes it.
        MobclickAgent.onResume(context);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Marks first use as done whenever the screen stops, whether or not the how-to dialog was
        // acted on.
        SharedPrefUtil.saveBoolean(getApplicationContext(), "FIRST_USE_APP", true);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_guide) {
            // The guide button reopens the how-to dialog without a click listener, so closing it
            // here does not reveal the marked hint.
            new HowToUserAlert(this);

            new LogReporter.LogReporterBuilder().build(context).report("up_u_st", "user_open", null);
        } else if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 设置TAB
     */
    private void setupTabs() {
        // Selected tabs get the theme color and unselected ones 30% black. Tabs without a custom
        // view are left alone.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {

                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
                    textView.setTextColor(getResources().getColor(R.color.theme));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
                    textView.setTextColor(getResources().getColor(R.color.black_30));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Each tab gets a custom view from the adapter. Only tab 0 starts in the theme color,
        // since the pager starts on page 0; getTabAt(i) has a tab because setupWithViewPager
        // created one per page.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {

            View view = pagerAdapter.createTabView(i);
            if (i == 0) {
                TextView textView = (TextView) view.findViewById(R.id.tv_tab_title);
                textView.setTextColor(context.getResources().getColor(R.color.theme));
            }
            tabLayout.getTabAt(i).setCustomView(view);
        }

        // Gives each tab 40 dp margins on both sides.
        setTabPadding(tabLayout, 40, 40);

        if (!TextUtils.isEmpty(type)) {
            // This runs after the custom views are attached, so the selection listener recolors
            // both tabs when page 1 is chosen.
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Reaches TabLayout's private mTabStrip field by reflection, using the class of the tabs
     * argument but reading the field from this.tabLayout. Each tab view then gets zero padding,
     * width 0 with weight 1 so all tabs share the width equally, and left and right margins
     * converted from dp to pixels. If the field does not exist or cannot be read, the stack trace
     * is printed and the tabs keep their default layout.
     */
    public void setTabPadding(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
            LinearLayout llTab = (LinearLayout) tabStrip.get(this.tabLayout);

            for (int i = 0; i < llTab.getChildCount(); i++) {
                View child = llTab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = DensityUtils.dp2px(this, leftDip);
                params.rightMargin = DensityUtils.dp2px(this, rightDip);
                child.setLayoutParams(params);
            }

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage event) {
        // The red dot lives in tab 1's custom view, so these tags need the two-page layout. In
        // downloads mode there is no tab at index 1.
        if (event.getTag().equals("show_red_dot")) {
            TextView tvDot = (TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_tab_red_dot);
            tvDot.setVisibility(View.VISIBLE);
        } else if (event.getTag().equals("hide_red_dot")) {
            TextView tvDot = (TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_tab_red_dot);
            tvDot.setVisibility(View.GONE);
        }
    }
}
