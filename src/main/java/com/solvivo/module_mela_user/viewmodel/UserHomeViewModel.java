/*
 * Backs the user home screen: each public load method fetches one kind of data through
 * UserHomeRepository and publishes the reply into its own MutableLiveData, which the screen
 * observes through the matching getter. Every request runs on the io scheduler and delivers on the
 * main thread. A failure sets that LiveData to null, so observers must treat null as an error.
 * Subscriptions are collected in one CompositeSubscription that onCleared empties. dislikeVideo
 * and deleteUgcArticle publish nothing; their replies go to empty handlers.
 */
package com.solvivo.module_mela_user.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.message.FlushMessageBean;
import com.solvivo.lib_apidata.entities.ugcbean.Page;
import com.solvivo.lib_apidata.entities.ugcbean.UgcReviewBean;
import com.solvivo.lib_apidata.entities.ugcbean.UserInfoResult;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.repository.UserHomeRepository;
import com.solvivo.lib_common.base.BaseViewModel;

import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class UserHomeViewModel extends BaseViewModel {
    /**
     * Collects request subscriptions so onCleared can unsubscribe them together; clear()
     * unsubscribes and empties it but leaves it able to accept new ones.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private UserHomeRepository repository;

    /**
     * Each holder keeps only the latest reply, or null after a failed request; a new request of
     * the same kind overwrites it.
     */
    private MutableLiveData<BaseEntity<Integer>> followStateLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseEntity<User>> userLiveData = new MutableLiveData<>();
    private MutableLiveData<FlushMessageBean> flushMessageLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseEntity<UserInfoResult>> userInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseEntity<Page<UgcBean>>> ugcPageLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseEntity> updateLiveData = new MutableLiveData<>();

    public UserHomeViewModel(@NonNull Application application) {
        super(application);
        // The repository is given the Application context, which outlives any single screen.
        repository = new UserHomeRepository(application);
    }

    /**
     * The getters hand out the mutable holders themselves, so an observer could also set values on
     * them. The load methods return nothing, so these holders are the only way results reach the
     * screen.
     */
    public MutableLiveData<BaseEntity<Integer>> getFollowState() {
        return followStateLiveData;
    }

    public MutableLiveData<BaseEntity<User>> getUser() {
        return userLiveData;
    }

    public MutableLiveData<FlushMessageBean> getFlushMessage() {
        return flushMessageLiveData;
    }

    public MutableLiveData<BaseEntity<UserInfoResult>> getUserInfo() {
        return userInfoLiveData;
    }

    public MutableLiveData<BaseEntity<Page<UgcBean>>> getUgcPage() {
        return ugcPageLiveData;
    }

    public MutableLiveData<BaseEntity> getUpdate() {
        return updateLiveData;
    }

    /* 以下为网络请求 */

    //不喜欢该视频
    public void dislikeVideo(final String uuid, String atype, int sourceId) {
        // The reply string is handed to onDislikeResult, which does nothing, and failures are
        // ignored, so this only sends the request; its subscription is still kept for cleanup.
        Subscription subscription = repository.dislikeVideo(uuid, atype, sourceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<String>() {
                    @Override
                    protected void onResponse(String o) {
                        onDislikeResult(o);
                    }

                    protected void onDislikeResult(String o) {
                    }

                    @Override
                    protected void onFailure(Exception ex) {

                    }
                });
        subscriptions.add(subscription);
    }

    //获取关注状态
    public void loadFollowState(final String fromId, String userId) {
        // observeOn the main thread is required here because MutableLiveData.setValue must be
        // called on the main thread.
        Subscription subscription = repository.getFollowState(fromId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<BaseEntity<Integer>>() {
                    @Override
                    protected void onResponse(BaseEntity<Integer> o) {
                        handleFollowState(o);
                    }

                    // Sets the reply as-is, even if the entity carries an error status;
                    // interpreting the BaseEntity is left to the observer.
                    protected void handleFollowState(BaseEntity<Integer> data) {
                        followStateLiveData.setValue(data);
                    }

                    @Override
                    protected void onFailure(Exception ex) {
                        // Null here marks a failed request, distinct from a reply whose body
                        // carries a status.
                        followStateLiveData.setValue(null);
                    }
                });
        subscriptions.add(subscription);
    }

    //获取用户信息
    public void loadUserProfile(String nickname, String avatar, String account, String utype) {
        // The four profile values go to the repository unchanged; none is checked or defaulted
        // here.
        Subscription subscription = repository.getUserProfile(nickname, avatar, account, utype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<BaseEntity<User>>() {
                    @Override
                    protected void onResponse(BaseEntity<User> o) {
                        handleUserProfile(o);
                    }

                    protected void handleUserProfile(BaseEntity<User> data) {
                        userLiveData.setValue(data);
                    }

                    @Override
                    protected void onFailure(Exception ex) {
                        userLiveData.setValue(null);
                    }
                });
        subscriptions.add(subscription);
    }

    //获取消息未读数
    public void loadUnreadCount() {
        // Takes no arguments; which user's unread messages are counted is decided by the
        // repository.
        Subscription subscription = repository.getUnreadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<FlushMessageBean>() {
                    @Override
                    protected void onResponse(FlushMessageBean o) {
                        handleUnreadCount(o);
                    }

                    protected void handleUnreadCount(FlushMessageBean data) {
                        flushMessageLiveData.setValue(data);
                    }

                    @Override
                    protected void onFailure(Exception ex) {
                        flushMessageLiveData.setValue(null);
                    }
                });
        subscriptions.add(subscription);
    }

    //获取用户首页信息
    public void loadUserHomePageInfo(String authorId) {
        // Loads the author's header information. loadUserHomeData loads the content list
        // separately, and since the two fill different LiveData they can run in either order.
        Subscription subscription = repository.getUserHomePageInfo(authorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<BaseEntity<UserInfoResult>>() {
                    @Override
                    protected void onResponse(BaseEntity<UserInfoResult> o) {
                        handleUserHomePageInfo(o);
                    }

                    protected void handleUserHomePageInfo(BaseEntity<UserInfoResult> data) {
                        userInfoLiveData.setValue(data);
                    }

                    @Override
                    protected void onFailure(Exception ex) {
                        userInfoLiveData.setValue(null);
                    }
                });
        subscriptions.add(subscription);
    }

    //获取用户首页数据
    public void loadUserHomeData(String authorId, int offset, int pageSize) {
        // Every page lands in the same LiveData and replaces the previous page. Appending pages is
        // up to the observer, which knows the offset it asked for.
        Subscription subscription = repository.getUserHomeData(authorId, offset, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<BaseEntity<Page<UgcBean>>>() {
                    @Override
                    protected void onResponse(BaseEntity<Page<UgcBean>> o) {
                        handleUserHomeData(o);
                    }

                    protected void handleUserHomeData(BaseEntity<Page<UgcBean>> data) {
                        ugcPageLiveData.setValue(data);
                    }

                    @Override
                    protected void onFailure(Exception ex) {
                        ugcPageLiveData.setValue(null);
                    }
                });
        subscriptions.add(subscription);
    }

    //修改用户资料
    public void updateUserInfo(RequestBody requestBody) {
        // Like the other loads, a failure here posts null, so a failed update can be told apart
        // from a missing reply.
        Subscription subscription = repository.updateUserInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<BaseEntity>() {
                    @Override
                    protected void onResponse(BaseEntity o) {
                        handleUpdateUserInfo(o);
                    }

                    protected void handleUpdateUserInfo(BaseEntity data) {
                        updateLiveData.setValue(data);
                    }

                    @Override
                    protected void onFailure(Exception ex) {
                        updateLiveData.setValue(null);
                    }
                });
        subscriptions.add(subscription);
    }

    //删除UGC文章
    public void deleteUgcArticle(String uuid, String atype, int sourceId) {
        // Reply and failure both go to empty handlers, so no LiveData changes and the caller
        // learns nothing of the outcome.
        repository.deleteUgcArticle(uuid, atype, sourceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<BaseEntity<UgcReviewBean>>() {
                    @Override
                    protected void onResponse(BaseEntity<UgcReviewBean> o) {
                        handleDeleteUgc(o);
                    }

                    protected void handleDeleteUgc(BaseEntity<UgcReviewBean> data) {}

                    @Override
                    protected void onFailure(Exception ex) {
                    }
                });
    }

    @Override
    protected void onCleared() {
        // Called once when the owner is finished. The base cleanup runs before the kept requests
        // are unsubscribed.
        super.onCleared();
        // After this, the requests held in the composite deliver no more callbacks, so no LiveData
        // is set once the owner is finished.
        subscriptions.clear();
    }
}
