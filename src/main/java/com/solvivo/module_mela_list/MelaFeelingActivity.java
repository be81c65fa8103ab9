/*
 * Shows five list pages, one per item of the passed tag list, in a swipeable pager under a tab
 * strip of icons. onCreate reads the extras and sets the title. prepareTabs then collects the
 * first five item ids, and setupViewPager builds one routed list fragment per id, handing each
 * fragment the activity's two content containers. A page change publishes a refresh message keyed
 * by that page's id and releases any current video player. It also reloads the unread message
 * count, at most once every three seconds. Tab selection swaps each tab's icon between a plain and
 * a colored image.
 */
package com.solvivo.module_mela_list;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.base.SusPagerAdapter;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.utils.ActivityCleaner;
import com.solvivo.lib_common.widget.SideViewPager;
import com.solvivo.lib_social.message.MessageStatusApi;
import com.solvivo.lib_video.player.video.VideoPlayerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * Registers the screen under this router path; the same string is the key used with
 * ActivityCleaner in onCreate.
 */
@Route(path = "/Snapmodule_vidcast_list/VidCastFeelingActivity")
public class MelaFeelingActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private Unbinder unbinder;
    /**
     * Holds the item last visited by the prepareTabs loop and is read only inside that loop.
     */
    private TagChannelItem tagItem;
    /**
     * Title from the "title" extra; showTitle keeps the layout's own text when it is null or
     * empty.
     */
    private String title = "";
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    SideViewPager viewPager;

    private SusPagerAdapter pagerAdapter;

    /**
     * Serializable "tagList" extra; prepareTabs reads its items 0 to 4, so it must be non-null and
     * hold at least five items.
     */
    private List<TagChannelItem> tagList;
    private List<Fragment> fragments;
    /**
     * Item ids in page order; index i is both the page and the tab position and keys the refresh
     * message for that page.
     */
    private ArrayList<Integer> cids;
    /**
     * Holds one empty string per page and is passed to the adapter.
     */
    private ArrayList<String> tabTitles;
    @BindView(R.id.rl_ugc_comment_view)
    RelativeLayout mReMoreContent;
    @BindView(R.id.ll_content)
    RelativeLayout mLlcontent;

    /**
     * Custom tab views created by setupTabIcons and later repainted by resetTabIcon and
     * highlightTabIcon; they stay null until setupTabIcons runs.
     */
    private ImageView cryingIcon, happyIcon, loveIcon, brokenHeartIcon, winkIcon;
    @BindView(R.id.iv_post)
    ImageView mIvPost;
    /**
     * Set through setDialogListener; onBackPressed asks it before leaving the screen.
     */
    private OnDialogShow dialogShowListener;

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage event) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vid_cast_feeling);
        ActivityCleaner.getInstance().addActivity("/Snapmodule_vidcast_list/VidCastFeelingActivity", this);
        ARouter.getInstance().inject(this);
        // Views must be bound before showTitle and prepareTabs touch the title, pager and tabs.
        unbinder = ButterKnife.bind(this);
        // Extras are read first because showTitle needs title and prepareTabs needs tagList.
        readIntentExtras();
        showTitle();
        prepareTabs();
        bindClickListeners();
    }

    private void readIntentExtras() {
        // Unchecked cast; the caller has to put a serializable list of TagChannelItem under
        // "tagList".
        tagList = (List<TagChannelItem>) getIntent().getSerializableExtra("tagList");
        title = getIntent().getStringExtra("title");
    }

    public void showTitle() {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    private void bindClickListeners() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Fills cids with the ids of items 0 to 4 and tabTitles with one empty string each, then
     * builds the pager. The count of five is fixed because setupViewPager, setupTabIcons and both
     * icon switches address positions 0 to 4.
     */
    private void prepareTabs() {
        /********************** Prepare tabs **********************/
        fragments = new ArrayList<>();
        cids = new ArrayList<>();
        tabTitles = new ArrayList<>();
        cids.clear();
        tabTitles.clear();
        fragments.clear();
        // Reads exactly five items: a list with fewer throws IndexOutOfBoundsException, and items
        // after the fifth are ignored.
        for (int i = 0 ;i < 5; i ++){
            tagItem = tagList.get(i);
            String lang = LangUtils.getSkinLang(mContext);
            if (lang.equals("1")) {
                String title = tagItem.getTitleHindi();
            } else if (lang.equals("2")) {
                String title = tagItem.getTitleMarathi();
            } else if (lang.equals("3")) {
                String title = tagItem.getTitleTamil();
            } else if (lang.equals("5")) {
                String title = tagItem.getTitleTelugu();
            } else if (lang.equals("7")) {
                String title = tagItem.getTitleGujarati();
            }  else if (lang.equals("8")) {
                String title = tagItem.getTitlePunjabi();
            } else {
                String title = tagItem.getTitleEnglish();
            }
            // Ids keep list order, so page i lists item i's id.
            cids.add(tagItem.getId());
            tabTitles.add("");
        }

        setupViewPager();
    }

    /**
     * Builds five list fragments through the router, one per cid, with the content language, tag
     * display on and category display off. It attaches them to the pager and then wires the page,
     * tab and post-button listeners.
     */
    private void setupViewPager() {

        // Returns before any view setup when no ids were collected.
        if (cids.size() == 0 || tabTitles.size() == 0) {
            return;
        }
        // Content language is passed to every page, unlike the skin language used for titles.
        String lang = LangUtils.getContentLang(mContext);
        // navigation() on a fragment route returns a new fragment instance, so the route must
        // resolve to a BaseFragment for this cast.
        BaseFragment cacheFragment = (BaseFragment) ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastListFragment")
                .withInt("mCid", cids.get(0))
                .withString("lang", lang)
                .withBoolean("showTagsFragment", true)
                .withBoolean("showCategoryFragment", false)
                .withInt("index", 1)
                .withBoolean("forceLoad", true)
                .navigation();
        // Each page receives the same two activity containers before the pager attaches it.
        cacheFragment.onViewCreated2(mReMoreContent);
        cacheFragment.onViewReady(mLlcontent);

        fragments.add(cacheFragment);
        // Page 1 uses cids.get(1); pages 2 to 4 below follow the same pattern with their own
        // index.
        BaseFragment uproomCacheTemp = (BaseFragment) ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastListFragment")
                .withInt("mCid", cids.get(1))
                .withString("lang", lang)
                .withBoolean("showTagsFragment", true)
                .withBoolean("showCategoryFragment", false)
                .withBoolean("forceLoad", true)
                .withInt("index", 1)
                .withBoolean("forceLoad", true)
                .navigation();
        uproomCacheTemp.onViewCreated2(mReMoreContent);
        uproomCacheTemp.onViewReady(mLlcontent);
        fragments.add(uproomCacheTemp);

        BaseFragment playlistCacheFragment = (BaseFragment) ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastListFragment")
                .withInt("mCid", cids.get(2))
                .withString("lang", lang)
                .withBoolean("showTagsFragment", true)
                .withBoolean("showCategoryFragment", false)
                .withInt("index", 1)
                .withBoolean("forceLoad", true)
                .navigation();
        playlistCacheFragment.onViewCreated2(mReMoreContent);
        playlistCacheFragment.onViewReady(mLlcontent);

        fragments.add(playlistCacheFragment);

        BaseFragment trendingCacheFragment = (BaseFragment) ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastListFragment")
                .withInt("mCid", cids.get(3))
                .withString("lang", lang)
                .withBoolean("showTagsFragment", true)
                .withBoolean("showCategoryFragment", false)
                .withInt("index", 1)
                .withBoolean("forceLoad", true)
                .navigation();
        trendingCacheFragment.onViewCreated2(mReMoreContent);
        trendingCacheFragment.onViewReady(mLlcontent);
        fragments.add(trendingCacheFragment);

        BaseFragment videoCompaignCacheFragment = (BaseFragment) ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastListFragment")
                .withInt("mCid", cids.get(4))
                .withBoolean("showTagsFragment", true)
                .withBoolean("showCategoryFragment", false)
                .withString("lang", lang)
                .withInt("index", 1)
                .withBoolean("forceLoad", true)
                .navigation();
        videoCompaignCacheFragment.onViewCreated2(mReMoreContent);
        videoCompaignCacheFragment.onViewReady(mLlcontent);

        fragments.add(videoCompaignCacheFragment);

        // getItem and getFragment both return the prebuilt fragment at that position, so the
        // adapter never creates pages itself; getCount follows the fragments list.
        pagerAdapter = new SusPagerAdapter(getSupportFragmentManager(), tabTitles) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE marks every page as changed, so a notifyDataSetChanged call makes
                // the pager drop and re-add all of them.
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
        // A limit equal to the page count, 5, keeps every other page attached while one is shown,
        // so swiping never tears a page down.
        viewPager.setOffscreenPageLimit(fragments.size());

        // messagestatus
        rx.Observable<Object> observable = rx.Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Emits a placeholder item that the subscriber ignores.
                    subscriber.onNext(null);
                    // Posts "tab_refresh" followed by the selected page's id; for example, id 12
                    // gives "tab_refresh12".
                    RxBus.getInstance().post(new BusMessage("tab_refresh" + String.valueOf(cids.get(i))));
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                    // Whenever the scroll state changes (drag start, settling or idle) and a
                    // player exists, the current player is released.
                    if (VideoPlayerManager.getInstance().getCurrentPlayer() != null) {
                        VideoPlayerManager.getInstance().release();
                    }
                }
            });
        });
        // throttleFirst passes the first selection and drops the rest for 3000 ms. Selections at 0
        // s, 1 s and 3.5 s therefore load the unread count at 0 s and at 3.5 s only.
        observable
                .throttleFirst(3000L, TimeUnit.MILLISECONDS)
                .subscribe(ok -> {
                    MessageStatusApi.loadUnreadCount(mContext);
                });

        // Links the tabs to the pager and creates the five tabs that setupTabIcons addresses by
        // index.
        tabLayout.setupWithViewPager(viewPager);
        setupTabIcons();
        // Opens the page to the right of the selected tab. With tab 0 selected, as on a fresh
        // pager, page 1 opens, and setupTabIcons already drew that tab's wink icon in colored
        // form.
        int currentTab = tabLayout.getSelectedTabPosition();
        int currentTabPosition = currentTab + 1;
        viewPager.setCurrentItem(currentTabPosition);
        // Registered after the initial jump, so that jump does not pass through highlightTabIcon.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                highlightTabIcon(tab);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                resetTabIcon(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab posts the same refresh message as a page change, but
                // without the unread-count reload or player release.
                RxBus.getInstance().post(new BusMessage("tab_refresh" + String.valueOf(cids.get(tab.getPosition()))));
            }
        });

        viewPager.setOnSideListener(new SideViewPager.onSideListener() {
            @Override
            public void onLeftSide() {
            }

            @Override
            public void onRightSide() {
            }
        });

        mIvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the album screen with from=video and no tag item.
                ARouter.getInstance().build("/Snapmodule_vidcast_camera/AlbumActivity").withString("from", "video").navigation();
            }
        });

    }

    /**
     * Inflates one custom_tab layout per tab, whose root must be an ImageView, and places it by
     * position: 0 broken heart, 1 wink, 2 crying, 3 love, 4 happy. Only tab 1 starts with its
     * colored image. getTabAt needs the five tabs created by setupWithViewPager.
     */
    private void setupTabIcons() {
        cryingIcon = (ImageView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        cryingIcon.setImageResource(R.mipmap.ic_crying);
        tabLayout.getTabAt(2).setCustomView(cryingIcon);

        happyIcon = (ImageView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        happyIcon.setImageResource(R.mipmap.ic_happy);
        tabLayout.getTabAt(4).setCustomView(happyIcon);

        loveIcon = (ImageView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        loveIcon.setImageResource(R.mipmap.ic_love);
        tabLayout.getTabAt(3).setCustomView(loveIcon);

        brokenHeartIcon = (ImageView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        brokenHeartIcon.setImageResource(R.mipmap.ic_broken_heart);
        tabLayout.getTabAt(0).setCustomView(brokenHeartIcon);

        winkIcon = (ImageView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        winkIcon.setImageResource(R.mipmap.ic_color_wink);
        tabLayout.getTabAt(1).setCustomView(winkIcon);

    }

    /**
     * Restores the plain image of a tab that lost selection; positions outside 0 to 4 do nothing.
     * Tab 1 uses ic_wink here, while setupTabIcons starts it as ic_color_wink.
     */
    public void resetTabIcon(TabLayout.Tab tab) {

        switch (tab.getPosition()) {
            case 0:
                brokenHeartIcon.setImageResource(R.mipmap.ic_broken_heart);
                break;
            case 1:
                winkIcon.setImageResource(R.mipmap.ic_wink);
                break;
            case 2:
                cryingIcon.setImageResource(R.mipmap.ic_crying);
                break;
            case 3:
                loveIcon.setImageResource(R.mipmap.ic_love);
                break;
            case 4:
                happyIcon.setImageResource(R.mipmap.ic_happy);
                break;
            default:
                break;
        }
    }

    /**
     * Colored counterpart of resetTabIcon with the same position-to-view mapping; positions
     * outside 0 to 4 are ignored.
     */
    public void highlightTabIcon(TabLayout.Tab tab) {
        switch (tab.getPosition()) {
            case 0:
                brokenHeartIcon.setImageResource(R.mipmap.ic_color_broken_heart);
                break;
            case 1:
                winkIcon.setImageResource(R.mipmap.ic_color_wink);
                break;
            case 2:
                cryingIcon.setImageResource(R.mipmap.ic_color_crying);
                break;
            case 3:
                loveIcon.setImageResource(R.mipmap.ic_color_in_love);
                break;
            case 4:
                happyIcon.setImageResource(R.mipmap.ic_color_happy);
                break;
            default:
                break;
        }

    }

    public void setDialogListener(OnDialogShow listener) {
        this.dialogShowListener = listener;
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only when onDialogDismiss returns true, so a listener must be set
        // through setDialogListener before back is pressed.
        if(dialogShowListener.onDialogDismiss()){
            super.onBackPressed();
        }
    }

}
