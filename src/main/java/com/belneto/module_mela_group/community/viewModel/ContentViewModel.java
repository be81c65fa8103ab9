/*
 * Keeps one group's content feed as LiveData and fills it from ContentDataRepository requests that
 * run on the io scheduler and deliver on the main thread. loadFeed also writes each non-empty page
 * to the local cache and to the article and follow-state tables. After that, handleFeedResult
 * merges the page into the current list, appending or prepending by load type. loadHistory
 * replaces the list outright, and insertPostedBean splices a just-posted item in near the top.
 * Failures and empty pages go to toastLiveData with values of mixed type. Every request joins one
 * CompositeSubscription that onCleared clears.
 */
package com.belneto.module_mela_group.community.viewModel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.category.CacheDb;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.entities.ugcbean.Page;
import com.solvivo.lib_apidata.entities.ugcbean.UgcPostStatusItem;
import com.solvivo.lib_apidata.entities.upload.UgcUpLoadArticleBean;
import com.solvivo.lib_apidata.entities.upload.UgcUpLoadArticleBeanDao;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.repository.mela.ContentDataRepository;
import com.solvivo.lib_apidata.utils.FastJsonUtil;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseViewModel;
import com.solvivo.lib_common.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ContentViewModel extends BaseViewModel {

  private ContentDataRepository repository;

  /**
   * Collects every request started here so onCleared can unsubscribe them all at once.
   */
  private CompositeSubscription subscriptions;
  /**
   * handleFeedResult and insertPostedBean add to the list this already holds and then set it
   * again. Observers can therefore get the same list instance back with more items.
   */
  private MutableLiveData<List<UgcBean>> feedLiveData;
  /**
   * Typed Object because it carries an exception message string, the boolean true, or "nodata",
   * depending on the path.
   */
  private MutableLiveData<Object> toastLiveData;

  public MutableLiveData<List<UgcBean>> getFeedLiveData() {
    return feedLiveData;
  }
    /**
     * Holds only the latest page or history batch, not the merged feed. It is cleared and refilled
     * on each successful result.
     */
    private List<UgcBean> cachedBeans = new ArrayList<>();

  public MutableLiveData<Object> getToastLiveData() {
    return toastLiveData;
  }

  /**
   * Replaces the feed with the user's history for the given group instead of merging it in.
   */
  public void loadHistory(int groupId) {
    // The history query is scoped by the current uid together with groupId.
    String uid = UserUtils.getUid();
    Subscription subscription = repository.queryHistory(uid, groupId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DefaultSubscriber() {
      @Override
      protected void onResponse(Object response) {
        applyHistory((List<UgcBean>) response);
      }

      // Unlike handleFeedResult, nothing is checked for emptiness here. An empty history becomes
      // the feed value as it is and replaces whatever was shown.
      protected void applyHistory(List<UgcBean> rawBeans) {
        cachedBeans.clear();
        cachedBeans.addAll(rawBeans);
        feedLiveData.setValue(rawBeans);
      }

      @Override
      protected void onFailure(Exception e) {
        // Posts the exception's message, so observers may receive null here.
        toastLiveData.setValue(e.getMessage());
      }
    });

    subscriptions.add(subscription);
  }

  public ContentViewModel(@NonNull Application application) {
    super(application);
    subscriptions = new CompositeSubscription();
    feedLiveData = new MutableLiveData<>();
    toastLiveData = new MutableLiveData<>();
    repository = new ContentDataRepository(application);
  }

  // The feed is written to the local cache on the worker thread before it reaches the UI.
  public void loadFeed(String loadType, int groupId, String startTime, String endTime) {
    // The map step comes before observeOn, so the database writes in it run on the io thread
    // before the page reaches the main thread.
    Subscription subscribe = repository.FeedList(loadType, groupId, startTime, endTime)
        .subscribeOn(Schedulers.io())
        .map(new Func1<BaseEntity<Page<UgcBean>>, BaseEntity<Page<UgcBean>>>() {
          @Override
          public BaseEntity<Page<UgcBean>> call(BaseEntity<Page<UgcBean>> rawBean) {
            // The cache row is written first and then the per-article rows. Each of these is
            // skipped when the page has no items.
            saveFeedCache(rawBean, groupId);
            saveFeedArticles(rawBean, groupId);
            return rawBean;
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DefaultSubscriber() {
          @Override
          protected void onResponse(Object response) {
            applyResult((BaseEntity<Page<UgcBean>>)response);
          }

          protected void applyResult(BaseEntity<Page<UgcBean>> rawBean) {
            // loadType carries the request's act, so a "pullup" page is appended.
            handleFeedResult(rawBean, loadType);
          }

          @Override
          protected void onFailure(Exception e) {
              // This path posts true rather than a message, unlike loadHistory's failure path.
              toastLiveData.setValue(true);
          }
        });
    subscriptions.add(subscribe);
  }
    private void saveFeedCache(BaseEntity<Page<UgcBean>> rawBean, int gid) {
        // Stores the page as one JSON row keyed by app language, group id (as cid) and uid. Empty
        // or missing pages write nothing, so an earlier cache row is left in place.
        if (rawBean != null && rawBean.getData() != null && rawBean.getData().bean != null && rawBean.getData().bean.size() > 0) {
            String cacheJson = FastJsonUtil.bean2Json(rawBean.getData().bean);
            CacheDb cacheDb = new CacheDb();
            cacheDb.setCacheJson(cacheJson);
            cacheDb.setAppLang(LangUtils.getSkinLangCode(context));
            cacheDb.setCid(String.valueOf(gid));
            cacheDb.setUid(UserUtils.getUid());
            VidcastDbUtils.saveCache(context, cacheDb);
        }
    }

    private void saveFeedArticles(BaseEntity<Page<UgcBean>> rawBean, int gid) {
        if (rawBean != null && rawBean.getData() != null && rawBean.getData().bean != null && rawBean.getData().bean.size() > 0) {
            saveArticleAndFollowStates(rawBean.getData().bean, gid);
        }
    }

    /**
     * Each bean gets the group id before it is saved. These are the same objects later passed to
     * the feed, so the UI items carry it too. Every bean needs a non-null author for the
     * follow-state write.
     */
    private void saveArticleAndFollowStates(List<UgcBean> bean, int gid) {
        for (int i = 0; i < bean.size(); i++) {
            UgcBean data = bean.get(i);
            data.setGroupId(gid);
            VidcastDbUtils.saveArticleState(context, data);
            VidcastDbUtils.saveFollowState(context,data.getAuthor().getPid(), data.getAuthor().getFollowState());
        }
    }

    /**
     * For example, a feed of [A,B] and a page of [C,D] gives [A,B,C,D] when rqType is "pullup".
     * Any other type gives [C,D,A,B].
     */
    private void handleFeedResult(BaseEntity<Page<UgcBean>> rawBean, String rqType) {
    if (rawBean.getData() != null && rawBean.getData().bean != null && rawBean.getData().bean.size() > 0) {
      List<UgcBean> rawBeans = rawBean.getData().bean;
        cachedBeans.clear();
        cachedBeans.addAll(rawBeans);
        List<UgcBean> value = feedLiveData.getValue();
      if (value != null) {
          if (TextUtils.equals("pullup", rqType)) {
              value.addAll(rawBeans);

          } else {
              value.addAll(0,rawBeans);
          }

      } else {
          // With no current value, the page list itself becomes the feed, and later merges add to
          // that list.
          value = rawBeans;
      }

        feedLiveData.setValue(value);
    } else {
      // An empty page keeps a non-empty feed as it is and posts "nodata". If the feed is already
      // empty or null, it is set to null instead.
      if(feedLiveData.getValue() != null && feedLiveData.getValue().size() != 0){
          toastLiveData.setValue("nodata");
      }else {
          feedLiveData.setValue(null);
      }

    }
  }

  // Fills the bean from the stored upload and puts it at the top of the feed, after a leading
  // banner or in place of the item that follows a leading empty placeholder.
  public void insertPostedBean(int gid ,String postUUID, long timeKey, UgcBean emptyBean) {
    // Looks up the stored upload whose timeKey matches, taking at most one row. If nothing
    // matches, emptyBean is inserted without being filled.
    UgcUpLoadArticleBeanDao uploadArticleDao = DBHelper.getDaoSession(context).getUgcUpLoadArticleBeanDao();
    QueryBuilder<UgcUpLoadArticleBean> articleBeanQueryBuilder = uploadArticleDao.queryBuilder();
    List<UgcUpLoadArticleBean> list1 = articleBeanQueryBuilder.where(UgcUpLoadArticleBeanDao.Properties.TimeKey.eq(timeKey))
                        .limit(1)
                        .list();
    if (list1 != null && list1.size() > 0) {
      UgcUpLoadArticleBean ugcUpLoadArticleBean = list1.get(0);
        emptyBean.setUuid(postUUID);
        emptyBean.setContent(ugcUpLoadArticleBean.getContent());
        // Falls back to the given default when no pid is stored in shared preferences.
        emptyBean.getAuthor().setPid(SharedPrefUtil.getString(context, "pid", "123456789"));
        emptyBean.setCid(""+gid);
        emptyBean.setAddTime(System.currentTimeMillis());
        emptyBean.setReadCount(1);
        emptyBean.setSourceId(1);
        emptyBean.getUgcPostStatusItem().postType = UgcPostStatusItem.POST_SUCCESS;
        // The stored upload's videoTime becomes the bean's content length.
        emptyBean.setContentLen(ugcUpLoadArticleBean.getVideoTime());
        // Tags are parsed from the upload's stored appCategory JSON into a list of TagChannelItem.
        emptyBean.setTagInfoList(FastJsonUtil.json2ArryBean(ugcUpLoadArticleBean.getAppCategory(), TagChannelItem.class));

    }
    List<UgcBean> oldFeedData = getFeedLiveData().getValue();
    if (oldFeedData != null && oldFeedData.size() > 0) {
        // For example, [banner,X] becomes [banner,new,X] and [empty,X,Y] becomes [empty,new,Y],
        // which replaces X. [X,Y] becomes [new,X,Y], and a lone [empty] also takes the last branch
        // and becomes [new,empty].
        if (TextUtils.equals(oldFeedData.get(0).getItemType(), "banner")) {
            oldFeedData.add(1, emptyBean);
        } else {
        if (oldFeedData.size() > 1 && TextUtils.equals(oldFeedData.get(0).getItemType(), "empty")) {
            oldFeedData.remove(1);
            oldFeedData.add(1, emptyBean);
        } else {
            oldFeedData.add(0, emptyBean);
        }
      }
        feedLiveData.setValue(oldFeedData);
    } else {
        // With a null or empty feed, the posted bean becomes a new one-item list.
        List<UgcBean> beans = new ArrayList<>();
        beans.add(emptyBean);
        feedLiveData.setValue(beans);
    }
  }
  @Override
  protected void onCleared() {
    super.onCleared();
    // clear unsubscribes every pending request, so no result reaches the LiveData after the
    // ViewModel is cleared.
    if (subscriptions != null) subscriptions.clear();
  }

}
