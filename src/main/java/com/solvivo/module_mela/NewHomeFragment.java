/*
 * Builds the home screen's tabbed feed: channel rows of type 8 are read from the local database,
 * filtered by the skin language into tab names and channel ids, and turned into up to three pages
 * in a side-swipe pager kept in step with a tab layout. onViewCreated drives this each time a view
 * is made; on the first view it also restores the saved tab, prefetches one page of a user's home
 * feed into the cache and schedules a channel sync. The header opens a contacts screen or a
 * language dialog, and onBusEvent reacts to the language change and to page-switch events by
 * saving the tab choice or moving the pager.
 */
package com.solvivo.module_mela;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.cache.ChannelCache;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.TabEntity;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.category.CacheDb;
import com.solvivo.lib_apidata.entities.channel.ChannelItem;
import com.solvivo.lib_apidata.entities.channel.ChannelItemDao;
import com.solvivo.lib_apidata.entities.ugcbean.Page;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.ChannelLoader;
import com.solvivo.lib_apidata.utils.FastJsonUtil;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.base.SusPagerAdapter;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.utils.ContactsUtils;
import com.solvivo.lib_common.utils.LocaleHelper;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.lib_common.widget.SideViewPager;
import com.solvivo.lib_social.message.MessageStatusApi;
import com.solvivo.lib_video.player.video.VideoPlayerManager;
import com.solvivo.module_mela.setting.lang.LanguageAdapter;
import com.solvivo.module_mela.setting.lang.LanguageDialog;
import com.solvivo.module_mela.setting.lang.LanguageItem;
import com.solvivo.module_mela.setting.lang.LanguageList;
import com.solvivo.module_mela_list.NewStaggeredListFragment;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

@Route(path = "/module_mela/NewHomeFragment")
public class NewHomeFragment extends BaseFragment {

    @BindView(R2.id.fl_root)
    FrameLayout flRoot;

    @BindView(R2.id.tv_lang)
    TextView tvLang;

    @BindView(R2.id.img_post)
    ImageView imgPost;

    @BindView(R2.id.tabLayout)
    CommonTabLayout tabLayout;

    @BindView(R2.id.viewPager)
    SideViewPager viewPager;

    @BindView(R2.id.rl_ugc_comment_view)
    RelativeLayout mReMoreContent;

    @BindView(R2.id.ll_content)
    RelativeLayout mLlcontent;

    private Context context;
    Unbinder unbinder;

    /**
     * Set on the first onViewCreated and never cleared, so the prefetch, tab restore and delayed
     * channel sync run once per fragment instance.
     */
    private boolean initialized;
    private boolean adapterDirty;

    private List<Fragment> fragments;
    private ArrayList<String> channelIds;
    private ArrayList<String> tabNames;
    private ArrayList<Integer> showTypes;
    /**
     * Default channel id, used only until a saved "current_tab_cid" exists in preferences.
     */
    private String currentCid = "1000";
    private int currentPosition;
    private SusPagerAdapter pagerAdapter;

    /**
     * Time of the last accepted left-edge swipe, used to ignore swipes that come less than 2500 ms
     * apart.
     */
    private long lastSideSwipeTime;

    private LanguageDialog languageDialog;

    private List<ContactsUtils.ContactInfo> contactList = new ArrayList<>();
    private List<ContactsUtils.ContactInfo> userList = new ArrayList<>();
    private List<ChannelItem> channelItems;

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Indexed by tab position in buildTabsForLang, so the first, second and third tabs take the
     * first, second and third entries of both arrays.
     */
    private int[] selectedIcons = {R.mipmap.channel_todays_selected, R.mipmap.channel_viral_selected, R.mipmap.channel_todays_selected};
    private int[] unselectedIcons = {R.mipmap.channel_todays_unslected, R.mipmap.channel_viral_unselected, R.mipmap.channel_todays_unslected};

    /**
     * Offset of the next user-home page; it grows by pageSize only after a non-empty response,
     * e.g. 0 then 30.
     */
    private int pageOffset = 0;
    private int pageSize = 30;
    private String userId = "";
    private String language = "";
    private String cacheUid = "";
    private String skinLang;

    /**
     * Request codes passed to the login and user-home screens so onActivityResult can tell their
     * results apart.
     */
    public static int loginRequestCode = Constants.REQUEST_CODE_LOGIN;
    public static int userHomeRequestCode = 102;

    @Override
    protected void loadData() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_home, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        context = this.getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        skinLang = LangUtils.getSkinLang(context);
        // Channels and header listeners are set up for every view. initialized is set once and
        // never reset here, so the remaining setup runs only for the first view of this instance.
        loadChannels();
        setupHeaderActions();
        if (!initialized) {
            prefetchUserHomeData();
            // Reading then writing back stores the defaults ("1000" and 0) on a first launch, so
            // later reads always find a saved value.
            currentCid = SharedPrefUtil.getString(context, "current_tab_cid", currentCid);
            currentPosition = SharedPrefUtil.getInt(context, "current_tab_position", 0);
            SharedPrefUtil.saveString(context, "current_tab_cid", currentCid);
            SharedPrefUtil.saveInt(context, "current_tab_position", currentPosition);
            initialized = true;

            // The tabs come from the channel rows: the assets' channel.json fills an empty table
            // and, a second later, the server's channel config is synced into it.
            final ChannelLoader channelLoader = new ChannelLoader(context);
            // Local rows are seeded only when the channel table is empty, so an existing table is
            // left for the sync to update.
            if (new ChannelCache(context).getChannelDataSize() == 0) {
                channelLoader.initLocalChannelData();
            }
            // The Handler is created on the main thread here, so the delayed work runs there and
            // can touch the tab layout.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A first open read the table before the assets' rows were written.
                    if (fragments.isEmpty() && tabLayout != null) {
                        loadChannels();
                    }
                    channelLoader.syncChannelData();
                    com.solvivo.lib_push.ResidentNoticeManager.startResidentNotice(context);
                }
            }, 1000L);
        }
    }


    /**
     * Wires the contacts shortcut and the language label and dialog; it runs on every view
     * creation because the listeners belong to the new views.
     */
    private void setupHeaderActions() {
        imgPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/Snaplib_social/ContactsActivity").navigation();

                new LogReporter.LogReporterBuilder().build(context).report("add_friend", "user_open", null);
            }
        });
        String selectLanguage = SharedPrefUtil.getString(getContext(),
                "Locale.Helper.Selected.Language", Locale.getDefault().getLanguage());
        // In English skin mode the label shows the English name of the "language" preference
        // (default "en"); otherwise it shows the native name of the selected locale, defaulting to
        // the device language.
        if (LangUtils.isEnglishSkinMode(context)) {
            String selectmEnglishName = LanguageList.getEnglishName(SharedPrefUtil.getString(context.getApplicationContext(), "language", "en"));
            tvLang.setText(selectmEnglishName);
        } else {
            tvLang.setText(LanguageList.getNativeName(selectLanguage));
        }

        tvLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog and its listener are made on the first tap and reused on later taps.
                if (languageDialog == null) {
                    languageDialog = new LanguageDialog(v.getContext());
                    languageDialog.setOnItemClickListener(new LanguageAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerView.ViewHolder holder, LanguageItem item, int position) {
                            // Skin code "0" keeps the app locale English and shows the English
                            // name; any other code switches the locale to the picked language.
                            // Either way the picked code is saved as both skin and content
                            // language.
                            if (LangUtils.getSkinLangCode(getContext()).equals("0")) {
                                LocaleHelper.setLocale(getActivity(), "en");
                                tvLang.setText(item.getEnglishName());
                            } else {
                                LocaleHelper.setLocale(getActivity(), item.getCode());
                                tvLang.setText(item.getNativeName());
                            }

                            LangUtils.saveSkinLang(context, item.getCode());
                            LangUtils.saveContentLang(context, item.getCode());

                            // Posting "update_lang" lets onBusEvent save the current tab for the
                            // new language and remove the old pages.
                            BusMessage busMessage = new BusMessage("update_lang");
                            RxBus.getInstance().post(busMessage);

                            languageDialog.dismiss();
                        }
                    });
                }
                languageDialog.show();
            }
        });
    }

    /**
     * Replaces the page list with a new empty one before anything else, so the delayed check in
     * onViewCreated sees an empty list when no channel rows were found.
     */
    private void loadChannels() {
        fragments = new ArrayList<>();
        channelItems = new ArrayList<>();
        channelItems.clear();
        fragments.clear();
        // Only type 8 rows are read, ordered by their position column, so tabs appear in that
        // stored order.
        channelItems = DBHelper.getDaoSession(getActivity().getApplicationContext()).getChannelItemDao().queryBuilder().where(ChannelItemDao.Properties.Type.eq(8)).orderAsc(ChannelItemDao.Properties.Position).list();

        // Ten skin languages have their own rows; any other value, including "en", falls back to
        // the English rows.
        if (skinLang.equals("hi")) {
            buildTabsForLang("hi");
        } else if (skinLang.equals("mr")) {
            buildTabsForLang("mr");
        } else if (skinLang.equals("gu")) {
            buildTabsForLang("gu");
        } else if (skinLang.equals("pa")) {
            buildTabsForLang("pa");
        } else if (skinLang.equals("te")) {
            buildTabsForLang("te");
        } else if (skinLang.equals("ta")) {
            buildTabsForLang("ta");
        } else if (skinLang.equals("bn")) {
            buildTabsForLang("bn");
        } else if (skinLang.equals("kn")) {
            buildTabsForLang("kn");
        } else if (skinLang.equals("ml")) {
            buildTabsForLang("ml");
        } else if (skinLang.equals("th")) {
            buildTabsForLang("th");
        } else {
            buildTabsForLang("en");
        }

        setupViewPager();
    }


    /**
     * Builds one page per channel id, up to three. An empty list returns early.
     * Each channel id must parse as an integer.
     */
    private void setupViewPager() {
        if (channelIds.size() == 0 || tabNames.size() == 0)
            return;
        // Page 0 comes from a route, with its mCid parsed from the first channel id, e.g. "1000"
        // becomes 1000.
        BaseFragment fragmentToday = (BaseFragment) ARouter.getInstance()
                .build("/Snapmodule_vidcast_list/VidTodaysListFragment")
                .withInt("mCid", Integer.valueOf(channelIds.get(0)))
                .withString("lang", skinLang)
                .withInt("index", 0)
                .withBoolean("forceLoad", false)
                .withString("type", "")
                .navigation();
        addPage(fragmentToday, 0);

        if (channelIds.size() > 1) {
        // Page 1 is the staggered list and receives the contact and user lists held by this
        // fragment.
        NewStaggeredListFragment fragmentViral = NewStaggeredListFragment.newInstance(Integer.valueOf(channelIds.get(1)), true,
                false, contactList, userList);
        addPage(fragmentViral, 1);
        }

        if (channelIds.size() > 2) {
        // Page 2 is the follow feed, routed with type "follow" and the same contact and user lists
        // passed as Serializable extras.
        BaseFragment fragmentPersonal = (BaseFragment) ARouter.getInstance()
                .build("/Snapmodule_vidcast_list/VidCastListFragment")
                .withInt("mCid", Integer.valueOf(channelIds.get(2)))
                .withString("lang", skinLang)
                .withInt("index", 0)
                .withBoolean("forceLoad", false)
                .withString("type", "follow")
                .withSerializable("contactList", (Serializable) contactList)
                .withSerializable("userList", (Serializable) userList)
                .navigation();
        addPage(fragmentPersonal, 2);
        }

        // getItemPosition returns POSITION_NONE so that notifyDataSetChanged makes the pager drop
        // and recreate every page.
        pagerAdapter = new SusPagerAdapter(getChildFragmentManager(), tabNames) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            protected Fragment getFragment(int position) {
                return fragments.get(position);
            }
        };

        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all pages alive instead of recreating them on
        // swipes.
        viewPager.setOffscreenPageLimit(fragments.size());

        // Each page selection saves the position, reports a visit for pages 0 to 2 and emits an
        // item; throttleFirst lets through only the first item in each 3000 ms window, so
        // selections at 0 ms and 1500 ms load the unread count once.
        Observable.create((Observable.OnSubscribe<Object>) subscriber -> viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                SharedPrefUtil.saveInt(context, "current_tab_position", currentPosition);

                if (position == 0) {
                    new LogReporter.LogReporterBuilder().build(getActivity()).report("today_visit", "user_open", null);
                }

                if (position == 1) {
                    new LogReporter.LogReporterBuilder().build(getActivity()).report("viral_visit", "user_open", null);
                }

                if (position == 2) {
                    new LogReporter.LogReporterBuilder().build(getActivity()).report("follow_feed_visit", "user_open", null);
                }

                subscriber.onNext(null);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Any scroll state change releases the playing video so it does not keep playing
                // on a page that is leaving view.
                if (VideoPlayerManager.getInstance().getCurrentPlayer() != null) {
                    VideoPlayerManager.getInstance().release();
                }
            }
        })).throttleFirst(3000L, TimeUnit.MILLISECONDS).subscribe(aLong -> {
            MessageStatusApi.loadUnreadCount(context);
        });

        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setTabData(tabEntities);
        tabLayout.setIconVisible(false);

        // The pager opens one past the tab layout's current tab; with the tab at 0 that is page 1,
        // and the tab layout is moved to match.
        int currentIndex = tabLayout.getCurrentTab() + 1;
        viewPager.setCurrentItem(currentIndex);
        tabLayout.setCurrentTab(currentIndex);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting a tab posts a tag made of "tab_refresh" and that tab's channel id,
                // e.g. "tab_refresh1000", for the page listening for it.
                RxBus.getInstance().post(new BusMessage("tab_refresh" + channelIds.get(position)));
            }
        });

        viewPager.setOnSideListener(new SideViewPager.onSideListener() {
            @Override
            public void onLeftSide() {
                long now = System.currentTimeMillis();
                // A swipe is handled only if 2500 ms have passed since the last handled one; e.g.
                // swipes at 0 ms and 2000 ms open one screen.
                if (now - lastSideSwipeTime >= 2500) {
                    lastSideSwipeTime = now;

                    String utype = SharedPrefUtil.getString(context, "utype", "");
                    // Only utype "1", "3" or "5" go to the user's home page; any other value,
                    // including an empty one, opens login instead.
                    if (!utype.equals("1") && !utype.equals("3") && !utype.equals("5")) {
                        ARouter.getInstance().build("/Snapapp/LoginActivity").navigation((Activity) context, loginRequestCode);
                        return;
                    }
                    ARouter.getInstance().build("/Snapmodule_vidcast_user/UserHomeActivity")
                            .withString("authorId", UserUtils.getPid())
                            .navigation(getActivity(), userHomeRequestCode);
                }
            }

            @Override
            public void onRightSide() {
            }
        });

        // This second listener moves the tab layout to the selected page and also feeds its own
        // 3000 ms throttled unread-count load.
        Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    subscriber.onNext(null);
                    tabLayout.setCurrentTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }).throttleFirst(3000L, TimeUnit.MILLISECONDS).subscribe(aLong -> {
            MessageStatusApi.loadUnreadCount(context);
        });
    }

    /** A page whose fragment is not in the build (its route finds nothing) stays empty. */
    private void addPage(BaseFragment page, int index) {
        // A missing page is replaced by an empty Fragment so list indexes still line up with
        // tabNames and channelIds.
        if (page == null) {
            fragments.add(new Fragment());
            return;
        }
        page.setTag(tabNames.get(index));
        fragments.add(page);
        // Every page is handed the same two shared layouts from this fragment's view.
        page.onViewReady(mLlcontent);
        page.setMoreContentLayout(mReMoreContent);
    }

    //根据语言筛选Channel添加到tableLayout
    private void buildTabsForLang(String lang) {
        tabNames = new ArrayList<>();
        channelIds = new ArrayList<>();
        showTypes = new ArrayList<>();
        tabNames.clear();
        channelIds.clear();
        showTypes.clear();
        tabEntities.clear();
        // Takes rows whose language matches in stored order; in English skin mode each tab name is
        // taken from the "en" row with the same channel id, e.g. a "hi" row for 1000 shows the
        // name of the "en" row for 1000.
        for (int j = 0; j < channelItems.size(); j++) {
            String channelId = channelItems.get(j).getChannelId();
            if (channelItems.get(j).getLang().equals(lang)) {
                if (LangUtils.getSkinLangCode(context).equals("0")) { //en
                    for (int k = 0; k < channelItems.size(); k++) { //add en name when select lang en
                        if (channelItems.get(k).getLang().equals("en") && channelItems.get(k).getChannelId().equals(channelId)) {
                            tabNames.add(channelItems.get(k).getName());
                        }
                    }
                } else { //other lang
                    tabNames.add(channelItems.get(j).getName());
                }
                channelIds.add(channelItems.get(j).getChannelId());
                showTypes.add(channelItems.get(j).getShowType());
            }
        }

        // One tab entry per name, with icons chosen by the tab's index.
        for (int i = 0; i < tabNames.size(); i++) {
            tabEntities.add(new TabEntity(tabNames.get(i), selectedIcons[i], unselectedIcons[i]));
        }

        // With zero or one matching channel the tab bar is hidden, since there is nothing to
        // switch between.
        if (showTypes.size() <= 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes every current page from the child fragment manager in one transaction;
     * commitAllowingStateLoss lets it run even after the state has been saved.
     */
    public void removeFragments() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.remove(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Picks the feed to prefetch by skin language: five languages use fixed values, Tamil keeps
     * the current fields, and others read the "userId" and "language" preferences, then
     * fetchUserHomeData runs.
     */
    public void prefetchUserHomeData() {
        String lang = LangUtils.getSkinLang(getActivity());
        if (lang.equals("hi")) {
            userId = "11a6e356495740469fef4cc8d8b39f87";
            language = lang;
            cacheUid = "11a6e356495740469fef4cc8d8b39f87";
        } else if (lang.equals("mr")) {
            userId = "fd3cfd1a7bb04961b6e17ae69d09d283";
            language = lang;
            cacheUid = "fd3cfd1a7bb04961b6e17ae69d09d283";
        } else if (lang.equals("ta")) {
            // Tamil keeps the current values
        } else if (lang.equals("te")) {
            userId = "102e739b2c984bddbaf59d1f8bcc83e8";
            language = lang;
            cacheUid = "102e739b2c984bddbaf59d1f8bcc83e8";
        } else if (lang.equals("gu")) {
            userId = "05218dd4437e450e9e1d04c5b565460c";
            language = lang;
            cacheUid = "05218dd4437e450e9e1d04c5b565460c";
        } else if (lang.equals("pa")) {
            userId = "3858a14b58014805b53ee5c912016b18";
            language = lang;
            cacheUid = "3858a14b58014805b53ee5c912016b18";
        } else {
            // The fallbacks are the current field values, so a fresh install with no saved
            // "userId" leaves userId empty and the fetch is skipped.
            userId = SharedPrefUtil.getString(getActivity(), "userId", userId);
            language = SharedPrefUtil.getString(getActivity(), "language", lang);
            cacheUid = SharedPrefUtil.getString(getActivity(), "userId", userId);
        }

        fetchUserHomeData();
    }

    private void fetchUserHomeData() {
        // With no userId nothing is saved or requested.
        if (!TextUtils.isEmpty(userId)) {
            SharedPrefUtil.saveString(getActivity(), "userId", userId);
            String lang = LangUtils.getSkinLang(getActivity());
            SharedPrefUtil.saveString(getActivity(), "language", lang);
            // One page of pageSize items from pageOffset is requested; both work and callback run
            // on the io scheduler, so the response handler must not touch views.
            ApiClient.getMelaService(getActivity())
                    .getUserHomeData("mobile-client", LangUtils.getContentLang(getActivity()), userId,
                            pageOffset, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new DefaultSubscriber() {

                        @Override
                        protected void onResponse(Object response) {
                            handleUserHomeData((BaseEntity<Page<UgcBean>>) response);
                        }

                        @Override
                        protected void onFailure(Exception e) {
                        }
                    });
        }
    }

    protected void handleUserHomeData(BaseEntity<Page<UgcBean>> response) {
        // Only a response with a non-empty bean list is cached and moves the offset; empty or
        // failed responses change nothing.
        if (response != null && response.getData() != null && response.getData().bean != null && response.getData().bean.size() > 0) {
            pageOffset = pageOffset + pageSize;
            List<UgcBean> bean = response.getData().bean;
            CacheDb cacheDb = new CacheDb();
            // The entry is stored under category id 107 and the uid chosen in
            // prefetchUserHomeData, with the list as JSON.
            cacheDb.setCategoryId(String.valueOf(107));
            cacheDb.setCacheJson(FastJsonUtil.bean2Json(bean));
            cacheDb.setUid(cacheUid);
            // The cid column holds the language chosen in prefetchUserHomeData, not a channel id.
            cacheDb.setCid(language);
            cacheDb.setAppLang(LangUtils.getSkinLang(getActivity()));
            VidcastDbUtils.saveCache(getActivity(), cacheDb);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // When adapterDirty is set and a pager adapter exists, the pages are refreshed once on
        // pause and the flag is cleared.
        if (adapterDirty && viewPager != null && viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
            adapterDirty = false;
        }

        MobclickAgent.onPageEnd("HomeFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected boolean isSupportRxBus() {
        return true;
    }

    @Override
    protected void onBusEvent(BusMessage msg) {
        switch (msg.getTag()) {
            case "update_lang":
                // The current tab's channel id is kept, and the row with that id in the new
                // content language gives the position to save for the next view.
                currentCid = channelIds.get(tabLayout.getCurrentTab());
                skinLang = LangUtils.getContentLang(context);
                for (int i = 0; i < channelItems.size(); i++) {
                    if (channelItems.get(i).getChannelId().equals(currentCid)
                            && channelItems.get(i).getLang().equals(skinLang)) {
                        currentPosition = channelItems.get(i).getPosition();
                        SharedPrefUtil.saveInt(context, "current_tab_position", currentPosition);
                        SharedPrefUtil.saveString(context, "current_tab_cid", currentCid);
                        break;
                    }
                }

                // The old pages are removed so pages built for the previous language are not kept
                // in the child fragment manager.
                removeFragments();

                break;
            case "refresh_msg":
                break;
            case "change_fragment":
                if (viewPager == null) {
                    return;
                }
                int position = viewPager.getCurrentItem();
                // From page 0 or 2 this switches to page 1; when already on page 1 it posts
                // "viral_top" for that page instead.
                if (position == 2 || position == 0) {
                    viewPager.setCurrentItem(1);
                } else if (position == 1) {
                    RxBus.getInstance().post(new BusMessage("viral_top"));
                }
                break;

            case "read_msg":
                break;
            case "start_image_post":
            case "start_upload_post":
                // Turns to the second page, whose list shows the upload, and saves that choice.
                currentCid = channelIds.get(1);
                currentPosition = 1;
                SharedPrefUtil.saveInt(context, "current_tab_position", currentPosition);
                SharedPrefUtil.saveString(context, "current_tab_cid", currentCid);
                tabLayout.setCurrentTab(currentPosition);
                viewPager.setCurrentItem(currentPosition);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == loginRequestCode && resultCode == Activity.RESULT_OK) {
        } else if (requestCode == userHomeRequestCode && resultCode == Activity.RESULT_OK) {
        }
    }
}
