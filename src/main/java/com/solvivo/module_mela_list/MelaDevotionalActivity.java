/*
 * Shows one devotional category passed in as the "categoryList" extra, in one of two modes picked
 * by its numeric id. A news mode shows a scrolling description, and a category mode shows a
 * horizontal list; both embed a shared list fragment below. onCreate runs the steps in a fixed
 * order. initCategory sets the mode flags and views, loadData resolves the account ids and shows
 * cached content (creating the adapter in category mode), the fragment is added, and only then is
 * the network asked for fresh data. The fields userId, language and cacheUid are shared by the
 * load steps. They key both the requests and the caches, so any load that runs before
 * resolveLanguageIds finds them empty.
 */
package com.solvivo.module_mela_list;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.cache.NewsCache;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.NewsBean;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.category.CacheDb;
import com.solvivo.lib_apidata.entities.category.Category;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.entities.ugcbean.Page;
import com.solvivo.lib_apidata.entities.ugcbean.UserInfoResult;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.FastJsonUtil;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.utils.ActivityCleaner;
import com.solvivo.module_mela_list.devotional.DevotionalListAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered under this route path so ARouter can open it; onCreate also registers the same path
 * with ActivityCleaner.
 */
@Route(path = "/Snapmodule_vidcast_list/VidCastDevotionalActivity")
public class MelaDevotionalActivity extends BaseActivity {
    Unbinder unbinder;

    @BindView(R2.id.rel_container)
    RelativeLayout relContainer;

    @BindView(R2.id.iv_back)
    ImageView iv_back;

    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R2.id.tv_title)
    TextView tv_title;

    @BindView(R2.id.rel_news)
    RelativeLayout relNews;

    @BindView(R2.id.rel_category)
    RelativeLayout relCategory;

    @BindView(R2.id.tv_news)
    TextView tv_news;

    @BindView(R2.id.rl_ugc_comment_view)
    RelativeLayout mReMoreContent;

    @BindView(R2.id.ll_content)
    RelativeLayout mLlcontent;

    @BindView(R2.id.iv_post)
    ImageView mIvPost;

    private Category category;
    private DevotionalListAdapter adapter;
    /**
     * Start index of the next page to request; it grows by pageSize after each non-empty page, so
     * 0 becomes 30 after the first.
     */
    private int pageOffset = 0;
    private int pageSize = 30;
    private String userId = "";
    private String language = "";
    /**
     * Uid under which pages are cached and looked up; on every branch of resolveLanguageIds it
     * holds the same value as userId, except in the else branch if the saved prefs change between
     * its two reads.
     */
    private String cacheUid = "";
    private String categoryTitle = "";
    private String categoryId = "";
    /**
     * Rebuilt empty on each loadHomeData call, so it holds only the page from the latest request.
     */
    private ArrayList<UgcBean> ugcList;
    /**
     * Backing list the adapter starts with; it stays empty until cache or network data arrives.
     */
    private ArrayList<UgcBean> adapterList = new ArrayList<>();
    private boolean isNewsType = false;
    private boolean isCategoryType = false;
    private LinearLayoutManager layoutManager;
    private List<TagChannelItem> tagList = new ArrayList<>();
    /**
     * Asked on back press whether the screen may go back; set from outside through
     * setDialogShowListener.
     */
    private OnDialogShow dialogShowListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vid_cast_devotional);
        ActivityCleaner.getInstance().addActivity("/Snapmodule_vidcast_list/VidCastDevotionalActivity", this);
        unbinder = ButterKnife.bind(this);
        // Must run first, because loadData, addListFragment and the network branch all read
        // category and the two mode flags it sets.
        initCategory();
        loadData();
        addListFragment();
        // Network loads run after loadData, so the ids are resolved and cached content is already
        // on screen before fresh data replaces it.
        if (isNewsType){
            loadUserPageInfo();
        }else if(isCategoryType){
            loadHomeData();
        }
        setupPostButton();


    }

    private void setupPostButton() {
        mIvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the album screen with "from" set to "video".
                ARouter.getInstance().build("/Snapmodule_vidcast_camera/AlbumActivity").withString("from", "video").navigation();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage busMessage) {

    }

    public void loadData() {
        resolveLanguageIds();
        // The two modes are exclusive; for any other category id nothing is loaded here.
        if (isNewsType) {
            loadNewsDescription();
        } else if (isCategoryType) {
            loadCachedList();
        }
    }

    private void initCategory() {
        // getTagList is called on the result right away, so the intent must carry this extra.
        category = (Category) getIntent().getSerializableExtra("categoryList");
        tagList = category.getTagList();
        if (category != null) {
            categoryTitle = category.getTitle();
            categoryId = category.getCategoryId();
            // Category 106 shows the news strip, 107 the horizontal devotional list
            if (Integer.parseInt(categoryId) == 106) {
                isNewsType = true;
            }
            if (Integer.parseInt(categoryId) == 107) {
                isCategoryType = true;
            }
        }
        setupViews();

    }

    public void setupViews() {
        if (!TextUtils.isEmpty(categoryTitle)) {
            tv_title.setText(categoryTitle);
        }

        // News mode shows the news strip and hides the category strip, category mode does the
        // reverse, and any other category hides both. Visibility is changed only when it differs
        // from the target state.
        if (isNewsType) {
            if (relNews.getVisibility() == View.GONE) {
                relNews.setVisibility(View.VISIBLE);
            }
            if (relCategory.getVisibility() == View.VISIBLE) {
                relCategory.setVisibility(View.GONE);
            }
        } else if (isCategoryType) {
            if (relNews.getVisibility() == View.VISIBLE) {
                relNews.setVisibility(View.GONE);
            }
            if (relCategory.getVisibility() == View.GONE) {
                relCategory.setVisibility(View.VISIBLE);
            }
        } else {
            if (relNews.getVisibility() == View.VISIBLE) {
                relNews.setVisibility(View.GONE);
            }
            if (relCategory.getVisibility() == View.VISIBLE) {
                relCategory.setVisibility(View.GONE);
            }
        }

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
    }

    public void addListFragment() {

        String skinLang = LangUtils.getSkinLang(MelaDevotionalActivity.this);
        // The category id is passed as an int and the tag list as a Serializable, so the fragment
        // gets the same category this screen shows.
        BaseFragment fragment = (BaseFragment) ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastListFragment")
                .withInt("mCid", Integer.parseInt(category.getCategoryId()))
                .withString("lang", skinLang)
                .withBoolean("showTagsFragment", false)
                .withBoolean("showCategoryFragment", true)
                .withInt("index", 1)
                .withBoolean("forceLoad", true)
                .withSerializable("tagList", (Serializable) tagList)
                .navigation();
        // The fragment gets the more-content layout and the content view before it is shown, so it
        // can use them once attached.
        fragment.setMoreContentLayout(mReMoreContent);
        fragment.onViewReady(mLlcontent);
        showFragment(fragment);
    }

    // Fixed account per skin language; "ta" keeps the current values, others use the saved user
    public void resolveLanguageIds() {
        // On the first call all three fields are still empty, so for "ta" they stay empty. Then
        // neither network load runs and loadCachedList returns before querying.
        String skinLang = LangUtils.getSkinLang(MelaDevotionalActivity.this.mContext);

        if (skinLang.equals("hi")) {
            userId = "11a6e356495740469fef4cc8d8b39f87";
            language = skinLang;
            cacheUid = "11a6e356495740469fef4cc8d8b39f87";

        } else if (skinLang.equals("mr")) {
            userId = "fd3cfd1a7bb04961b6e17ae69d09d283";
            language = skinLang;
            cacheUid = "fd3cfd1a7bb04961b6e17ae69d09d283";

        } else if (skinLang.equals("ta")) {


        } else if (skinLang.equals("te")) {
            userId = "102e739b2c984bddbaf59d1f8bcc83e8";
            language = skinLang;
            cacheUid = "102e739b2c984bddbaf59d1f8bcc83e8";

        } else if (skinLang.equals("gu")) {
            userId = "05218dd4437e450e9e1d04c5b565460c";
            language = skinLang;
            cacheUid = "05218dd4437e450e9e1d04c5b565460c";

        } else if (skinLang.equals("pa")) {
            userId = "3858a14b58014805b53ee5c912016b18";
            language = skinLang;
            cacheUid = "3858a14b58014805b53ee5c912016b18";

        } else {
            // Falls back to the pair saved by an earlier loadHomeData or loadUserPageInfo. Without
            // saved values, userId keeps its current value and language becomes the skin language.
            userId = SharedPrefUtil.getString(MelaDevotionalActivity.this.mContext, "userId", userId);
            language = SharedPrefUtil.getString(MelaDevotionalActivity.this.mContext, "language", skinLang);
            cacheUid = SharedPrefUtil.getString(this.mContext, "userId", userId);
        }
    }

    private void loadHomeData() {
        if (!TextUtils.isEmpty(userId)) {
            // Saves the pair so that a later visit under another skin language reads it back in
            // the else branch of resolveLanguageIds.
            SharedPrefUtil.saveString(this, "userId", userId);
            SharedPrefUtil.saveString(this, "language", LangUtils.getSkinLang(mContext));
            ugcList = new ArrayList<>();
            // Requests one page of pageSize items starting at pageOffset for this userId, in the
            // content language rather than the skin language.
            ApiClient.getMelaService(this).getUserHomeData("mobile-client",
                    LangUtils.getContentLang(this), userId, pageOffset, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber() {
                        @Override
                        protected void onResponse(Object data) {

                            handleHomeData((BaseEntity) data);
                        }

                        @SuppressWarnings("unchecked")
                        protected void handleHomeData(BaseEntity<Page<UgcBean>> pageBaseEntity) {

                            // Only a non-empty page advances the offset and is cached, so an empty
                            // or missing page leaves the offset and the cache unchanged.
                            if (pageBaseEntity != null && pageBaseEntity.getData() != null &&
                                    pageBaseEntity.getData().bean != null && pageBaseEntity.getData().bean.size() > 0) {

                                pageOffset = pageOffset + pageSize;
                                List<UgcBean> bean = pageBaseEntity.getData().bean;
                                CacheDb cacheDb = new CacheDb();
                                // The cache record is keyed by category id, cacheUid, language
                                // (stored as cid) and skin language, the same fields
                                // loadCachedList fills in for its query.
                                cacheDb.setCategoryId(String.valueOf(categoryId));
                                cacheDb.setCacheJson(FastJsonUtil.bean2Json(bean));
                                cacheDb.setUid(cacheUid);
                                cacheDb.setCid(language);
                                cacheDb.setAppLang(LangUtils.getSkinLang(mContext));
                                VidcastDbUtils.saveCache(MelaDevotionalActivity.this, cacheDb);
                                ugcList.addAll(bean);
                            }
                            // The adapter is replaced only when data arrived, so an empty response
                            // keeps the cached list on screen. The adapter exists here because
                            // this load runs only in category mode, after loadCachedList has
                            // created it.
                            if (ugcList.size() > 0) {
                                adapter.updateList(ugcList);
                            }
                        }

                        // Failures are ignored, so the screen keeps whatever cached content it
                        // showed.
                        @Override
                        protected void onFailure(Exception e) {

                        }
                    });


        }
    }

    public void showFragment(Fragment fragment) {
        // The fragment replaces whatever is in rel_container. The transaction goes on the back
        // stack under the fragment's toString(), so a permitted back press pops it first.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.rel_container, fragment);
        fragmentTransaction.addToBackStack(fragment.toString());
        fragmentTransaction.commit();
    }

    public void loadCachedList() {
        // The adapter is attached before the id check below, so loadHomeData can update it even
        // when no cache lookup happens.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        adapter = new DevotionalListAdapter(adapterList, MelaDevotionalActivity.this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        CacheDb cacheDb = new CacheDb();
        cacheDb.setCategoryId(String.valueOf(categoryId));
        cacheDb.setAppLang(LangUtils.getSkinLang(mContext));
        cacheDb.setUid(cacheUid);
        cacheDb.setCid(language);
        // An empty cacheUid or language means no key to look up, which is the case for the "ta"
        // skin language on first load.
        if (cacheUid.equalsIgnoreCase("") || language.equalsIgnoreCase("")) {
            return;
        }
        List<UgcBean> list = VidcastDbUtils.queryCache(mContext, cacheUid, cacheDb);
        if (list != null && list.size() > 0) {
            adapter.updateList(list);
        }
    }

    public void loadNewsDescription() {
        // Marks the view selected, which a TextView set to marquee ellipsizing needs before it
        // scrolls.
        tv_news.setSelected(true);
        NewsCache cache = new NewsCache(this);
        // The description is cached under userId, the key loadUserPageInfo saves it with, so a
        // previous visit's text shows before the request returns.
        NewsBean newsBean = cache.getNews(userId);
        if (newsBean != null) {
            String mDescreption = newsBean.getMDescreption();
            if (!TextUtils.isEmpty(mDescreption) && !mDescreption.equalsIgnoreCase("")) {
                tv_news.setText(mDescreption);
            }
        }
    }

    private void loadUserPageInfo() {
        if (!TextUtils.isEmpty(userId)) {
            SharedPrefUtil.saveString(this, "userId", userId);
            SharedPrefUtil.saveString(this, "language", LangUtils.getSkinLang(mContext));
            ApiClient.getMelaService(mContext).getUserHomePageInfo(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber() {
                        @Override
                        protected void onResponse(Object data) {
                            handleUserInfo((BaseEntity) data);
                        }

                        protected void handleUserInfo(BaseEntity<UserInfoResult> entityBaseEntity) {
                            String desp = entityBaseEntity.getData().getDescription();
                            NewsBean bean = new NewsBean();
                            bean.setMPid(userId);
                            bean.setMDescreption(desp);
                            // A failure to cache is only printed, so the description is still
                            // shown on screen.
                            try {
                                NewsCache newsCacheDb = new NewsCache(MelaDevotionalActivity.this);
                                newsCacheDb.saveNews(bean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (!TextUtils.isEmpty(desp) && !desp.equalsIgnoreCase("")) {
                                // Five leading tabs indent the fresh text, while the cached text
                                // in loadNewsDescription is shown without them.
                                tv_news.setText("\t\t\t\t\t" + desp);
                            }
                        }

                        @Override
                        protected void onFailure(Exception e) {

                        }
                    });

        }
    }

    public void setDialogShowListener(OnDialogShow dialogShowListener) {
        this.dialogShowListener = dialogShowListener;

    }

    @Override
    public void onBackPressed() {
        // Back navigation goes ahead only when the listener reports true; otherwise the press is
        // consumed and nothing happens.
        if (dialogShowListener.onDialogDismiss()) {
            super.onBackPressed();
        }
    }


}
