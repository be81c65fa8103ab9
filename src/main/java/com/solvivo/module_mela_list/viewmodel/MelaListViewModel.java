/*
 * Keeps the lists behind a feed screen and a devotional screen as LiveData and fills them from
 * repository Observables. Each load method subscribes on the io scheduler and runs its map step
 * there; that step caches pages and saves article and follow states. The response then reaches an
 * apply method on the main thread, which merges the page into the list already held, mutating it
 * and setting it again so observers fire. Special rows are told apart by item type: a "banner" at
 * index 0 that merges keep, an "empty" placeholder and a "devotional" header. fetchedBeans
 * remembers the last page so follow pull-ups can ask for older items, and every request is tracked
 * in one CompositeSubscription.
 */
package com.solvivo.module_mela_list.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.category.CacheDb;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.entities.operate.Operate;
import com.solvivo.lib_apidata.entities.ugcbean.Page;
import com.solvivo.lib_apidata.entities.ugcbean.UgcPostStatusItem;
import com.solvivo.lib_apidata.entities.upload.UgcUpLoadArticleBean;
import com.solvivo.lib_apidata.entities.upload.UgcUpLoadArticleBeanDao;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.repository.UserDataRepository;
import com.solvivo.lib_apidata.repository.UserHomeRepository;
import com.solvivo.lib_apidata.repository.mela.MelaListRepository;
import com.solvivo.lib_apidata.utils.FastJsonUtil;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseViewModel;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.operate.repository.OperateRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Mela数据列表的ViewModel
 */
public class MelaListViewModel extends BaseViewModel {

    /**
     * Main feed. The apply methods change the held list in place and then set it again. A null
     * value means nothing has been loaded yet, and in that state applyPage merges pendingBeans in
     * with the next page.
     */
    private MutableLiveData<List<UgcBean>> feedList;

    private MutableLiveData<Object> messageState;

    private MutableLiveData<BaseEntity<Page<UgcBean>>> pageResult;

    // 用于 Operate 列表
    private MutableLiveData<List<UgcBean>> devotionalList;

    /**
     * Copy of the most recent non-empty page or history result; the addTime of its last item is
     * the cursor for the next follow pull-up.
     */
    private List<UgcBean> fetchedBeans;

    /**
     * Every load adds its Subscription here so it can be dropped together with the others.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Items waiting to join the feed. applyPage puts them ahead of the first page while feedList
     * is still null and then empties this list; loadHistory puts them ahead of the history and
     * leaves them in place.
     */
    public List<UgcBean> pendingBeans;

    private MelaListRepository melaRepository;

    private OperateRepository operateRepository;

    private UserDataRepository userDataRepository;

    private UserHomeRepository userHomeRepository;

    /**
     * Every LiveData starts with a null value, and each repository is built with the inherited
     * context.
     */
    public MelaListViewModel(@NonNull Application application) {
        super(application);
        pageResult = new MutableLiveData<>();
        feedList = new MutableLiveData<>();
        devotionalList = new MutableLiveData<>();
        messageState = new MutableLiveData<>();
        fetchedBeans = new ArrayList<>();
        pendingBeans = new ArrayList<>();
        melaRepository = new MelaListRepository(context);
        operateRepository = new OperateRepository(context);
        userDataRepository = new UserDataRepository(context);
        userHomeRepository = new UserHomeRepository(context);
    }

    public MutableLiveData<List<UgcBean>> getFeedList() {
        return feedList;
    }

    /**
     * view层监听消息的LiveData
     */
    public MutableLiveData<Object> getMessageState() {
        // Values posted here differ by source: true when a list, operate or home load fails,
        // "nodata" when a merge brings no new items, the exception message when loadHistory fails,
        // the User (possibly null) from loadUserInfo, and false when that load fails.
        return messageState;
    }

    /**
     * Puts a banner built from the operates of category cid at the head of devotionalList. An
     * empty or missing operate list changes nothing, so any old banner stays.
     */
    public void loadOperates(int cid) {
        Subscription sub = operateRepository.getOperates(cid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber() {
            @Override
            protected void onResponse(Object o) {
                handleOperates((BaseEntity<List<Operate>>) o);
            }

            protected void handleOperates(BaseEntity<List<Operate>> data) {
                if (data.getData() != null) {
                    if (data.getData().size() > 0) {
                        // The held list is edited in place. Only an item typed "banner" at index 0
                        // is dropped before the new one goes in, so repeated loads do not stack
                        // banners at the top.
                        List<UgcBean> devotionalBeans = devotionalList.getValue();
                        // 移除旧的banner
                        if (devotionalBeans != null && devotionalBeans.size() > 0) {
                            if (TextUtils.equals(devotionalBeans.get(0).getItemType(), "banner")) {
                                devotionalBeans.remove(0);
                            }
                            insertBanner(data, devotionalBeans);
                        } else {
                            insertBanner(data, devotionalBeans);
                        }
                    }
                }
            }

            @Override
            protected void onFailure(Exception e) {
                messageState.setValue(true);
            }
        });

        subscriptions.add(sub);
    }

    /**
     * Wraps the whole operate list in a single UgcBean of type "banner". It goes in at index 0, or
     * becomes the only item of a new list when devotionalBeans is null, and is then published
     * through devotionalList; e.g. [devotional, A] becomes [banner, devotional, A].
     */
    private void insertBanner(BaseEntity<List<Operate>> data, List<UgcBean> devotionalBeans) {
        UgcBean operateBean = new UgcBean();
        operateBean.setOperates(data.getData());
        operateBean.setItemType("banner");
        if (devotionalBeans != null) {
            devotionalBeans.add(0, operateBean);
        } else {
            devotionalBeans = new ArrayList<>();
            devotionalBeans.add(operateBean);
        }
        devotionalList.setValue(devotionalBeans);
    }

    /**
     * Loads one page for tag. Caching and state saving run in the map step on the io thread,
     * before the page reaches the main thread. Tag "pullup" skips the cache, and applyPage uses
     * the same tag to decide between appending and prepending.
     */
    public void loadTagList(final String tag, final int page) {
        Subscription sr = melaRepository.queryTagList(tag, page)
                .subscribeOn(Schedulers.io())
                .map(new Func1<BaseEntity<Page<UgcBean>>, BaseEntity<Page<UgcBean>>>() {
                    @Override
                    public BaseEntity<Page<UgcBean>> call(BaseEntity<Page<UgcBean>> dataModel) {
                        // 不缓存上拉请求的数据
                        if (!TextUtils.equals(tag, "pullup")) {
                            cachePage(dataModel, page);
                        }
                        saveStatesFromEntity(dataModel, page);
                        return dataModel;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object o) {
                        handlePage((BaseEntity<Page<UgcBean>>) o);
                    }

                    protected void handlePage(BaseEntity<Page<UgcBean>> dataModel) {
                        applyPage(dataModel, tag);
                    }

                    @Override
                    protected void onFailure(Exception e) {
                        messageState.setValue(true);
                    }
                });
        subscriptions.add(sr);
    }

    /**
     * Same flow as loadTagList, except the page is never cached: only article and follow states
     * are saved. applyPage then receives category as its page type and compares it with "pullup"
     * in the same way.
     */
    public void loadCategoryList(final String category, final int page) {
        Subscription sr = melaRepository.queryCategotyList(category, page)
                .subscribeOn(Schedulers.io())
                .map(new Func1<BaseEntity<Page<UgcBean>>, BaseEntity<Page<UgcBean>>>() {
                    @Override
                    public BaseEntity<Page<UgcBean>> call(BaseEntity<Page<UgcBean>> dataModel) {
                        saveStatesFromEntity(dataModel, page);
                        return dataModel;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object o) {
                        handlePage((BaseEntity<Page<UgcBean>>) o);
                    }

                    protected void handlePage(BaseEntity<Page<UgcBean>> dataModel) {
                        applyPage(dataModel, category);
                    }

                    @Override
                    protected void onFailure(Exception e) {
                        messageState.setValue(true);
                    }
                });
        subscriptions.add(sr);
    }

    /**
     * Merges a page into feedList. A non-empty page replaces fetchedBeans. With a feed already
     * held, "pullup" appends the page and any other type puts it in front; e.g. feed [A, B] with
     * page [C] becomes [A, B, C] on pullup and [C, A, B] otherwise. With no feed yet, pendingBeans
     * are put ahead of the page and cleared, and the page list itself becomes the feed.
     */
    private void applyPage(BaseEntity<Page<UgcBean>> dataModel, String pageType) {
        List<UgcBean> page = dataModel.getData() == null || dataModel.getData().bean == null ? null : dataModel.getData().bean;
        if (dataModel.getData() != null
                && dataModel.getData().bean != null
                && dataModel.getData().bean.size() > 0) {
            fetchedBeans.clear();
            fetchedBeans.addAll(page);
            List<UgcBean> repoData = feedList.getValue();
            if (repoData != null) {
                if (TextUtils.equals("pullup", pageType)) {
                    repoData.addAll(page);
                } else {
                    repoData.addAll(0, page);
                }
            } else if (pendingBeans.size() > 0) {
                page.addAll(0, pendingBeans);
                pendingBeans.clear();
                repoData = page;
            } else {
                repoData = page;
            }
            feedList.setValue(repoData);
        } else {
            // Empty or missing page: a feed that has items keeps them and the view gets "nodata".
            // Otherwise feedList is set to null, which also covers an empty held list.
            if (feedList.getValue() != null && feedList.getValue().size() != 0) {
                messageState.setValue("nodata");
            } else {
                feedList.setValue(null);
            }
        }
    }

    /**
     * Follow-feed merge. Unlike applyPage, it first removes an "empty" placeholder and appends
     * only for "/follow/pullup". Any other tag inserts the new items right after a leading banner,
     * e.g. [banner, A] with page [B] becomes [banner, B, A]. It ignores pendingBeans, and with no
     * held feed the page list becomes the feed.
     */
    private void applyFollowPage(BaseEntity<Page<UgcBean>> dataModel, String pageType) {
        List<UgcBean> savedData = feedList.getValue();
        if (dataModel.getData() != null
                && dataModel.getData().bean != null
                && dataModel.getData().bean.size() > 0) {
            List<UgcBean> page = dataModel.getData().bean;
            fetchedBeans.clear();
            fetchedBeans.addAll(page);
            if (savedData != null) {
                removeEmptyPlaceholder(savedData);
                if (TextUtils.equals("/follow/pullup", pageType)) {
                    savedData.addAll(page);
                } else if (!TextUtils.equals("/follow/pullup", pageType)) {
                    if (savedData.size() > 0 && TextUtils.equals(savedData.get(0).getItemType(), "banner")) {
                        savedData.addAll(1, page);
                    } else {
                        savedData.addAll(0, page);
                    }
                }
            } else {
                savedData = page;
            }
            feedList.setValue(savedData);
        } else {
            // No new items: a feed that is only a banner gets a placeholder after it, and a feed
            // with other items keeps them; both cases then post "nodata". A null or empty feed is
            // replaced with a one-item placeholder list and posts nothing.
            if (savedData != null && savedData.size() != 0) {
                if (TextUtils.equals(savedData.get(0).getItemType(), "banner")) {
                    if (savedData.size() > 1) {
                        if (TextUtils.equals(savedData.get(1).getItemType(), "empty")) {

                        } else {
                            if (savedData.size() < 2) {
                                addEmptyPlaceholder(savedData);
                            }
                        }
                    } else {
                        addEmptyPlaceholder(savedData);
                    }
                }
                messageState.setValue("nodata");
            } else {
                addEmptyPlaceholder(savedData);
            }
        }
    }

    /**
     * remove empty placeholder
     * @param data
     */
    private void removeEmptyPlaceholder(List<UgcBean> data) {
        // Looks at index 1, the slot addEmptyPlaceholder uses when a banner is present, then at
        // index 0, where it goes on an otherwise empty list.
        if (data.size() > 1) {
            if (TextUtils.equals(data.get(1).getItemType(), "empty")) {
                data.remove(1);
            }
        }
        if (data.size() > 0 && TextUtils.equals(data.get(0).getItemType(), "empty")) {
            data.remove(0);
        }
    }

    // Add empty placeholder
    private void addEmptyPlaceholder(List<UgcBean> ugcBeans) {
        // A null or empty list is not reused; a new list holding only the placeholder is made.
        // Otherwise the placeholder goes at index 1, right after the first item, which callers
        // leave as a banner. The result is always set on feedList.
        UgcBean emptyItem;
        if (ugcBeans == null || ugcBeans.size() == 0) {
            emptyItem = new UgcBean();
            emptyItem.setItemType("empty");
            ugcBeans = new ArrayList<>();
            ugcBeans.add(emptyItem);
        } else {
            emptyItem = new UgcBean();
            emptyItem.setItemType("empty");
            ugcBeans.add(1, emptyItem);
        }
        feedList.setValue(ugcBeans);
    }

    /**
     * Same flow as loadTagList against queryYoursList: tag "pullup" skips the cache and makes
     * applyPage append.
     */
    public void loadYoursList(final String tag, final int page) {
        Subscription sr = melaRepository.queryYoursList(tag, page)
                .subscribeOn(Schedulers.io())
                .map(new Func1<BaseEntity<Page<UgcBean>>, BaseEntity<Page<UgcBean>>>() {
                    @Override
                    public BaseEntity<Page<UgcBean>> call(BaseEntity<Page<UgcBean>> dataModel) {
                        // do not cache pullup
                        if (!TextUtils.equals(tag, "pullup")) {
                            cachePage(dataModel, page);
                        }
                        saveStatesFromEntity(dataModel, page);
                        return dataModel;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object o) {
                        handlePage((BaseEntity<Page<UgcBean>>) o);
                    }

                    protected void handlePage(BaseEntity<Page<UgcBean>> dataModel) {
                        applyPage(dataModel, tag);
                    }

                    @Override
                    protected void onFailure(Exception e) {
                        messageState.setValue(true);
                    }
                });
        subscriptions.add(sr);
    }

    /**
     * Builds a time window from the held feed for getFollowList. For "/follow/pulldown" and
     * "/follow/autorefresh" it runs from the addTime of the newest held item (index 1 behind a
     * banner, "0" with an empty feed) up to the current time in milliseconds. Any other tag asks
     * from "0" up to the addTime of the last fetched item; e.g. a last addTime of 5000 gives
     * startId "0" and endId "5000". With no fetched page, both ids stay empty strings.
     */
    public void loadFollowList(final String tag, final int page) {
        // 下拉刷新或者自动刷新，获取上一页最新一条的时间
        String startId = "";
        String endId = "";
        if (TextUtils.equals(tag, "/follow/pulldown")
                || TextUtils.equals(tag, "/follow/autorefresh")) {
            endId = String.valueOf(System.currentTimeMillis());
            if (feedList.getValue() != null && feedList.getValue().size() != 0) {
                // 跳过banner
                if (TextUtils.equals(feedList.getValue().get(0).getItemType(), "banner")) {
                    startId = String.valueOf(feedList.getValue().get(1).getAddTime());
                } else {
                    startId = String.valueOf(feedList.getValue().get(0).getAddTime());
                }
            } else {
                startId = "0";
            }
        } else {
            // 上拉加载，获取下一页时间
            if (fetchedBeans.size() > 0) {
                startId = "0";
                endId = String.valueOf(fetchedBeans.get(fetchedBeans.size() - 1).getAddTime());
            }
        }

        // Caching skips only "/follow/pullup". The tag is passed on so applyFollowPage can choose
        // between appending and inserting.
        Subscription sr = melaRepository.getFollowList(tag, page, startId, endId)
                .subscribeOn(Schedulers.io())
                .map(new Func1<BaseEntity<Page<UgcBean>>, BaseEntity<Page<UgcBean>>>() {
                    @Override
                    public BaseEntity<Page<UgcBean>> call(BaseEntity<Page<UgcBean>> dataModel) {
                        // 缓存非上拉加载的数据
                        if (!TextUtils.equals(tag, "/follow/pullup")) {
                            cachePage(dataModel, page);
                        }
                        saveStatesFromEntity(dataModel, page);
                        return dataModel;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object o) {
                        handlePage((BaseEntity<Page<UgcBean>>) o);
                    }

                    protected void handlePage(BaseEntity<Page<UgcBean>> dataModel) {
                        applyFollowPage(dataModel, tag);
                    }

                    @Override
                    protected void onFailure(Exception e) {
                        messageState.setValue(true);
                    }
                });

        subscriptions.add(sr);
    }

    /**
     * Loads the history for cid using the uid from UserUtils. The result replaces fetchedBeans and
     * becomes the whole feed, with pendingBeans in front. Those pending items are not cleared
     * here.
     */
    public void loadHistory(int cid) {
        Subscription sr = melaRepository.queryHistory(UserUtils.getUid(),cid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DefaultSubscriber() {

                @Override
                protected void onResponse(Object o) {
                    handleHistory((List<UgcBean>) o);
                }

                protected void handleHistory(List<UgcBean> data) {
                    fetchedBeans.clear();
                    fetchedBeans.addAll(data);
                    data.addAll(0, pendingBeans);
                    feedList.setValue(data);
                }

                @Override
                protected void onFailure(Exception e) {
                    messageState.setValue(e.getMessage());
                }
            });
        subscriptions.add(sr);
    }

    /**
     * Fetches the current user. It stores uid in shared preferences only when it is non-empty, but
     * stores pid whenever a user arrives. It then posts the User, possibly null, to messageState;
     * a failure posts false.
     */
    public void loadUserInfo() {
        Subscription sub = userDataRepository.getUserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object o) {
                        handleUser((User) o);
                    }

                    protected void handleUser(User data) {
                        if (data != null){
                            if (!TextUtils.isEmpty(data.getUid())) {
                                SharedPrefUtil.saveString(context, "uid", data.getUid());
                            }
                            SharedPrefUtil.saveString(context, "pid", data.getPid());
                        }
                        messageState.setValue(data);
                    }

                    @Override
                    protected void onFailure(Exception e) {
                        messageState.setValue(false);
                    }
                });
        subscriptions.add(sub);
    }

    /**
     * 清除列表里面的数据，除Banner operate
     */
    public void clearKeepBanner() {
        // Results: a null feed becomes [empty], and a feed led by a banner becomes [banner,
        // empty]. Any other non-empty feed becomes a new list [empty], because the cleared list is
        // empty when addEmptyPlaceholder sees it. An empty held list is left as it is.
        List<UgcBean> data = feedList.getValue();
        if (data == null) {
            addEmptyPlaceholder(data);
        } else if (data.size() > 0) {
            UgcBean first = data.get(0);
            data.clear();
            if (TextUtils.equals(first.getItemType(), "banner")) {
                data.add(0, first);
            }
            addEmptyPlaceholder(data);
        }
    }

    /**
     * Puts a freshly uploaded article at the top of the feed. The upload row whose TimeKey equals
     * timeKey, if one exists, fills ugcBean: articleId becomes its uuid, position its cid, the
     * local time its addTime, and its status becomes POST_SUCCESS. Content, video length and the
     * JSON tag list come from the row, and the author pid comes from shared preferences with a
     * fixed fallback. Without a row, ugcBean is inserted as passed.
     */
    public void prependUploadedArticle(int position, String articleId, long timeKey, UgcBean ugcBean) {
        List<UgcUpLoadArticleBean> upLoadBeans = DBHelper.getDaoSession(context)
                .getUgcUpLoadArticleBeanDao()
                .queryBuilder()
                .where(UgcUpLoadArticleBeanDao.Properties.TimeKey.eq(timeKey))
                .limit(1)
                .list();
        UgcUpLoadArticleBean originBean = null;
        if (upLoadBeans != null && upLoadBeans.size() > 0) {
            originBean = upLoadBeans.get(0);
            ugcBean.setUuid(articleId);
            ugcBean.setContent(originBean.getContent());
            ugcBean.getAuthor().setPid(SharedPrefUtil.getString(context, "pid", "123456789"));
            ugcBean.setCid(position + "");
            ugcBean.setAddTime(System.currentTimeMillis());
            ugcBean.setReadCount(1);
            ugcBean.setSourceId(1);
            ugcBean.getUgcPostStatusItem().postType = UgcPostStatusItem.POST_SUCCESS;

            ugcBean.setContentLen(originBean.getVideoTime());
            ugcBean.setTagInfoList(FastJsonUtil.json2ArryBean(originBean.getAppCategory(), TagChannelItem.class));
        }
        List<UgcBean> data = getFeedList().getValue();
        // Placement: right after a leading banner (dropping a placeholder first), in place of a
        // leading placeholder, or otherwise at index 0. A null or empty feed becomes a new
        // one-item list.
        if (data != null && data.size() > 0) {
            if (TextUtils.equals(data.get(0).getItemType(), "banner")) {
                removeEmptyPlaceholder(data);
                data.add(1, ugcBean);
            } else if (TextUtils.equals(data.get(0).getItemType(), "empty")) {
                data.remove(0);
                data.add(0, ugcBean);
            } else {
                data.add(0, ugcBean);
            }
            feedList.setValue(data);
        } else {
            List<UgcBean> temp = new ArrayList<>();
            temp.add(ugcBean);
            feedList.setValue(temp);
        }
    }

    /**
     * Writes each article's own state, and its author's follow state keyed by the author's pid,
     * through VidcastDbUtils. The callers run this in their io-thread map step.
     */
    private void saveArticleStates(List<UgcBean> articles) {
        for (int i = 0; i < articles.size(); i++) {
            UgcBean article = articles.get(i);
            VidcastDbUtils.saveArticleState(context, article);
            VidcastDbUtils.saveFollowState(context, article.getAuthor().getPid(), article.getAuthor().getFollowState());
        }
    }

    /**
     * Serializes a non-empty page to JSON and stores it as a CacheDb row tagged with the skin
     * language code, the uid and cid; the loaders pass their page number as cid. For an empty or
     * missing page nothing is written.
     */
    private void cachePage(BaseEntity<Page<UgcBean>> dataModel, int cid) {
        if (dataModel != null
                && dataModel.getData() != null
                && dataModel.getData().bean != null
                && dataModel.getData().bean.size() > 0) {
            List<UgcBean> articles = dataModel.getData().bean;
            String cacheJson = FastJsonUtil.bean2Json(articles);
            CacheDb cacheData = new CacheDb();
            cacheData.setCacheJson(cacheJson);
            cacheData.setAppLang(LangUtils.getSkinLangCode(context));
            cacheData.setCid(String.valueOf(cid));
            cacheData.setUid(UserUtils.getUid());
            VidcastDbUtils.saveCache(context, cacheData);
        }
    }

    /**
     * Runs saveArticleStates only for a non-empty page, so a null entity, null data or a null or
     * empty bean list is passed over.
     */
    private void saveStatesFromEntity(BaseEntity<Page<UgcBean>> dataModel, int cid) {
        if (dataModel != null
                && dataModel.getData() != null
                && dataModel.getData().bean != null
                && dataModel.getData().bean.size() > 0) {
            List<UgcBean> articles = dataModel.getData().bean;
            saveArticleStates(articles);
        }
    }

    /** Drops the requests still in flight, e.g. those made for a user who has just logged out. */
    public void unsubscribeEvents() {
        // clear() unsubscribes every tracked request but keeps the composite open, so loads
        // started afterwards are still tracked.
        subscriptions.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops pending requests when the ViewModel is destroyed, so no main-thread callback sets
        // LiveData after that.
        subscriptions.clear();
    }

    /**
     * 用户的主页面
     * @param localpid
     * @param page
     * @param limit
     */
    public void loadUserHome(String localpid, int page, int limit) {
        // Loads the profile page for localpid with the given page and limit. The map step passes
        // the entity through untouched, so nothing is cached or state-saved. applyDevotionalPage
        // puts the result into devotionalList, and a failure posts true.
        Subscription sr = userHomeRepository
                .getUserHomeData(localpid,page,limit)
                .subscribeOn(Schedulers.io())
                .map(new Func1<BaseEntity<Page<UgcBean>>, BaseEntity<Page<UgcBean>>>() {
                    @Override
                    public BaseEntity<Page<UgcBean>> call(BaseEntity<Page<UgcBean>> dataModel) {
                        return dataModel;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object o) {
                        handlePage((BaseEntity<Page<UgcBean>>) o);
                    }

                    protected void handlePage(BaseEntity<Page<UgcBean>> dataModel) {
                        applyDevotionalPage(dataModel, "");
                    }

                    @Override
                    protected void onFailure(Exception e) {
                        messageState.setValue(true);
                    }
                });
        subscriptions.add(sr);
    }

    /**
     *
     * @return devotionalList
     */
    public MutableLiveData<List<UgcBean>> getDevotionalList() {
        return devotionalList;
    }


    /**
     * Rebuilds the devotional list instead of merging into it. A non-empty page becomes a
     * "devotional" header item followed by the page, placed after the banner kept by
     * keepBannerOnly; e.g. [banner, devotional, X, Y] with page [Z] becomes [banner, devotional,
     * Z]. Without a banner, the header list alone becomes the value.
     */
    private void applyDevotionalPage(BaseEntity<Page<UgcBean>> dataModel, String pageType) {
        List<UgcBean> savedData = devotionalList.getValue();
        List<UgcBean> devotionList = new ArrayList<>();
        UgcBean ugcBeanDevotion = new UgcBean();
        ugcBeanDevotion.setItemType("devotional");
        devotionList.add(ugcBeanDevotion);
        if (dataModel.getData() != null
                && dataModel.getData().bean != null
                && dataModel.getData().bean.size() > 0) {
            devotionList.addAll(dataModel.getData().bean);
            if (savedData != null) {
                savedData = keepBannerOnly(savedData);
                if (savedData.size() > 0) {
                    if (TextUtils.equals(savedData.get(0).getItemType(), "banner")) {
                        savedData.addAll(1, devotionList);
                    } else {
                        savedData.addAll(0, devotionList);
                    }
                } else {
                    savedData = devotionList;
                }
            } else {
                savedData = devotionList;
            }
            devotionalList.setValue(savedData);
        } else {
            // No items: a held list with items keeps them and "nodata" is posted. The placeholder
            // cases follow the same branches as in applyFollowPage.
            if (savedData != null && savedData.size() != 0) {
                if (TextUtils.equals(savedData.get(0).getItemType(), "banner")) {
                    if (savedData.size() > 1) {
                        if (TextUtils.equals(savedData.get(1).getItemType(), "empty")) {

                        } else {
                            if (savedData.size() < 2) {
                                addEmptyPlaceholder(savedData);
                            }
                        }
                    } else {
                        addEmptyPlaceholder(savedData);
                    }
                }
                messageState.setValue("nodata");
            } else {
                addEmptyPlaceholder(savedData);
            }
        }
    }


    /**
     * Returns a new list holding only a leading banner, or nothing when index 0 is not a banner;
     * the argument is left untouched. Removal runs from the last index down so the remaining
     * indices stay valid, e.g. [banner, d, a] loses a, then d.
     */
    private List<UgcBean> keepBannerOnly(List<UgcBean> ugcList){
        List<UgcBean> ugcListNew = new ArrayList<>();
        ugcListNew.addAll(ugcList);
        if (TextUtils.equals(ugcListNew.get(0).getItemType(), "banner")) {
            if (ugcList.size() > 1) {
                for (int i = ugcList.size() - 1; i >= 1; i--) {
                    ugcListNew.remove(i);
                }
            }
        }
        else if (ugcList.size() > 0) {
            for (int i = ugcList.size() - 1; i >= 0; i--) {
                ugcListNew.remove(i);
            }
        }
        return ugcListNew;
    }

}
