/*
 * Holds the paged list of UgcBean items for a detail screen and exposes it through a single
 * LiveData. Each load method subscribes to a repository Observable on the io scheduler, handles
 * the result on the main thread, and adds the Subscription to one CompositeSubscription that
 * onCleared clears. Append loads add a non-empty page to dataList and post the whole list. An
 * empty page or any failure posts null and leaves dataList as it was. loadDetail instead replaces
 * dataList with a single item after merging in the like state and read count stored in the local
 * database. loadFollowList pages by the add time of the last item in loadedItems.
 */
package com.solvivo.module_mela_list.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBean;
import com.solvivo.lib_apidata.entities.ugcbean.Page;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.repository.mela.MelaDetailRepository;
import com.solvivo.lib_apidata.repository.mela.MelaHomeRepository;
import com.solvivo.lib_apidata.repository.mela.MelaListRepository;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Func1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MelaDetailViewModel extends BaseViewModel {

    /**
     * Also passed as the page size to queryListData in loadMoreList and loadUserList.
     */
    private int pageSize = 30;//每次加载数的数量

    /**
     * Always set to the dataList instance itself or to null, so an observer that keeps the
     * reference also sees later in-place changes to the list.
     */
    private MutableLiveData<List<UgcBean>> resultLiveData;
    private MelaListRepository listRepository;
    private MelaHomeRepository homeRepository;

    private CompositeSubscription subscriptions;
    /**
     * Holds only the most recent non-empty page appended through appendResult or
     * appendFollowResult, never a running total.
     */
    private List<UgcBean> loadedItems;
    /**
     * Everything shown so far. Append loads grow it and loadDetail resets it to one item.
     * getDataList returns this same list, not a copy.
     */
    private List<UgcBean> dataList;

    private MelaDetailRepository detailRepository;

    public MelaDetailViewModel(@NonNull Application application) {
        super(application);
        resultLiveData = new MutableLiveData<>();
        loadedItems = new ArrayList<>();
        dataList = new ArrayList<>();
        subscriptions = new CompositeSubscription();
        listRepository = new MelaListRepository(context);
        homeRepository = new MelaHomeRepository(context);
        detailRepository = new MelaDetailRepository(context);
    }

    public List<UgcBean> getDataList() {
        return dataList;
    }

    public MutableLiveData<List<UgcBean>> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * Requests pageSize items from link, starting at the offset computed below, and appends any
     * non-empty result.
     */
    public void loadMoreList(String link,int pageNum) {
        int start = pageSize + pageNum;
        Subscription subscription = homeRepository.queryListData(link, start, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object response) {
                        // Unchecked cast: the subscriber is raw here, so the type rests only on
                        // what queryListData emits.
                        BaseEntity<Page<UgcBean>> entity = (BaseEntity<Page<UgcBean>>) response;
                        handleResult(entity);
                    }

                    protected void handleResult(BaseEntity<Page<UgcBean>> entity) {
                        if (entity.getData() != null
                                && entity.getData().bean != null && entity.getData().bean.size() > 0) {
                            List<UgcBean> items = entity.getData().bean;
                            // Unlike appendResult, this path leaves loadedItems unchanged, so a
                            // later loadFollowList cursor is not affected by it.
                            dataList.addAll(items);
                            resultLiveData.setValue(dataList);
                        } else {
                            // An empty or missing page posts null while keeping the rows already
                            // in dataList.
                            resultLiveData.setValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Exception ioe) {
                        resultLiveData.setValue(null);
                    }
                });
        // Kept so that onCleared can unsubscribe it if the ViewModel is cleared before the
        // response arrives.
        subscriptions.add(subscription);

    }

    /**
     * Loads the next tag page with the fixed "pullup" direction and appends it through
     * appendResult, which also resets loadedItems.
     */
    public void loadTagList(int pageNum) {

        Subscription subscription = listRepository
                .queryTagList("pullup", pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object response) {
                        BaseEntity<Page<UgcBean>> entity = (BaseEntity<Page<UgcBean>>) response;
                        handleResult(entity);
                    }

                    protected void handleResult(BaseEntity<Page<UgcBean>> entity) {
                        appendResult(entity);
                    }

                    @Override
                    protected void onFailure(Exception ioe) {
                        resultLiveData.setValue(null);
                    }
                });

        subscriptions.add(subscription);
    }

    private void appendResult(BaseEntity<Page<UgcBean>> entity){
        if(entity.getData() != null
                && entity.getData().bean != null && entity.getData().bean.size() > 0){
            List<UgcBean> items = entity.getData().bean;
            // Cleared first so that loadedItems holds only this page. For example, after pages of
            // 30 and 12 items it holds 12 while dataList holds 42.
            loadedItems.clear();
            loadedItems.addAll(items);
            dataList.addAll(items);
            resultLiveData.setValue(dataList);
        } else {
            // Observers can treat null as "nothing new" and keep their current rows, because
            // dataList is not touched on this path.
            resultLiveData.setValue(null);
        }
    }

    /**
     * Takes the same steps as appendResult; loadFollowList uses it.
     */
    private void appendFollowResult(BaseEntity<Page<UgcBean>> entity){
        if(entity.getData() != null
                && entity.getData().bean != null && entity.getData().bean.size() > 0){
            List<UgcBean> items = entity.getData().bean;
            loadedItems.clear();
            loadedItems.addAll(items);
            dataList.addAll(items);
            resultLiveData.setValue(dataList);
        } else {
            resultLiveData.setValue(null);
        }
    }

    /**
     * Loads the next "pullup" page of the yours list and appends it through appendResult.
     */
    public void loadYoursList(int pageNum) {

        Subscription subscription = listRepository
                .queryYoursList("pullup", pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object response) {
                        BaseEntity<Page<UgcBean>> entity = (BaseEntity<Page<UgcBean>>) response;
                        handleResult(entity);
                    }

                    protected void handleResult(BaseEntity<Page<UgcBean>> entity) {
                        appendResult(entity);
                    }

                    @Override
                    protected void onFailure(Exception ioe) {
                        resultLiveData.setValue(null);
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * With no earlier page, both cursor values stay empty. Otherwise sinceId is "0" and sinceTime
     * is the add time of the last item in loadedItems, so an add time of 1500 becomes "1500".
     * loadedItems can also come from a tag, yours, channel or user page, because appendResult
     * fills it too.
     */
    public void loadFollowList(int pageNum){
        String sinceId = "";
        String sinceTime = "";
        if(loadedItems.size() > 0) {
            sinceId = "0";
            sinceTime = String.valueOf(loadedItems.get(loadedItems.size() - 1).getAddTime());
        }

        // Uses a path-style argument, unlike the plain "pullup" passed to the other list queries.
        Subscription subscription = listRepository
                .queryFollowList("/follow/pullup", pageNum, sinceId, sinceTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object response) {
                        BaseEntity<Page<UgcBean>> entity = (BaseEntity<Page<UgcBean>>) response;
                        handleResult(entity);
                    }

                    protected void handleResult(BaseEntity<Page<UgcBean>> entity) {
                        appendFollowResult(entity);
                    }

                    @Override
                    protected void onFailure(Exception ioe) {
                        resultLiveData.setValue(null);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 加载详情；comeFrom 为 listpage 或 detailuhome 时不替换当前列表
     */
    public void loadDetail(final String comeFrom, final String detailFrom, final String cid, final String uuid,
                           int atype, int sourceId, final int strategyId) {

        // Also sends the content language code from LangUtils along with the ids and type values
        // the caller gives.
        Subscription subscription = detailRepository
                .getFromDetail(detailFrom, cid, LangUtils.getContentLangCode(context), uuid, atype, sourceId, strategyId)
                .subscribeOn(Schedulers.io())
                .map(new Func1<BaseEntity<UgcBean>, BaseEntity<UgcBean>>() {
                    @Override
                    public BaseEntity<UgcBean> call(BaseEntity<UgcBean> entity) {
                        return updateArticleState(entity);
                    }

                    // Always takes the like flag from the local database. Keeps the larger of the
                    // stored and server read counts, so a stored 12 against a server 9 keeps 12.
                    // The merged bean is then saved back to the database.
                    public BaseEntity<UgcBean> updateArticleState(BaseEntity<UgcBean> entity) {
                        UgcBean bean = entity.getData();
                        ArticleStateBean articleState = VidcastDbUtils.queryArticleState(context, bean.getUuid());
                        bean.setLiked(articleState.getLikeState());
                        if (articleState.getReadCount() > bean.getReadCount()) {
                            bean.setReadCount(articleState.getReadCount());
                        }
                        VidcastDbUtils.saveArticleState(context, bean);
                        return entity;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber() {

                    @Override
                    protected void onResponse(Object response) {
                        BaseEntity<UgcBean> entity = (BaseEntity<UgcBean>) response;
                        handleDetail(entity);
                    }

                    protected void handleDetail(BaseEntity<UgcBean> entity) {
                        // For these two comeFrom values the response is dropped and nothing is
                        // posted, so the current list stays as it is.
                        if (!TextUtils.equals("listpage", comeFrom) && !TextUtils.equals("detailuhome", comeFrom)) {
                            if (entity != null) {
                                UgcBean bean = entity.getData();
                                List<UgcBean> list = new ArrayList<>();
                                list.add(bean);

                                // Drops all earlier rows, so the detail item becomes the first
                                // entry and later append loads add after it.
                                dataList.clear();
                                dataList.add(bean);
                                resultLiveData.setValue(dataList);
                            } else {
                                resultLiveData.setValue(null);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Exception ioe) {
                        resultLiveData.setValue(null);
                    }
                });
        subscriptions.add(subscription);
    }

    /** The next page of a channel's list, appended as loadTagList does for a tag. */
    public void loadChannelList(int channelId) {
        // Uses the typed appendSubscriber, so no cast is needed and success goes straight to
        // appendResult.
        Subscription subscription = listRepository
                .queryCategotyList("pullup", channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appendSubscriber());
        subscriptions.add(subscription);
    }

    /** The author's next posts, from the number already shown. */
    public void loadUserList(String pid, int pageFrom) {
        // The offset is dataList.size(). After a detail item and one page of 30 items it is 31, so
        // the request continues right after what is shown.
        Subscription subscription = homeRepository
                .queryListData(pid, dataList.size(), pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appendSubscriber());
        subscriptions.add(subscription);
    }

    /**
     * Shared by the typed append loads: a response goes through appendResult and a failure posts
     * null.
     */
    private DefaultSubscriber<BaseEntity<Page<UgcBean>>> appendSubscriber() {
        return new DefaultSubscriber<BaseEntity<Page<UgcBean>>>() {
            @Override
            protected void onResponse(BaseEntity<Page<UgcBean>> entity) {
                appendResult(entity);
            }

            @Override
            protected void onFailure(Exception ioe) {
                resultLiveData.setValue(null);
            }
        };
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unsubscribes every request still pending, so no callback writes to resultLiveData after
        // the ViewModel is gone.
        subscriptions.clear();
    }
}
