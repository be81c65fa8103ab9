/*
 * Loads pages of follower records from FollowRepository and collects them into one LiveData list
 * for the UI. Each load call runs its query on an io thread and handles the result on the main
 * thread. On a non-empty page it advances pageOffset and appends the page to followers.
 * loadFollowers and loadFollowing share the same offset and the same list, so a call to either one
 * continues paging from wherever the last non-empty page ended. Pending requests are held in a
 * CompositeSubscription and dropped when the ViewModel is cleared.
 */
package com.solvivo.lib_social.vidcast.follow.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.follow.Follower;
import com.solvivo.lib_apidata.entities.ugcbean.Page;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.repository.vidcast.FollowRepository;
import com.solvivo.lib_common.base.BaseViewModel;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FollowViewModel extends BaseViewModel {
    /**
     * Holds every request subscription so onCleared can unsubscribe them together.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    FollowRepository repository;

    /**
     * Offset sent with the next query. It grows by pageSize only after a page with at least one
     * entry, so with pageSize 20 the offsets go 0, 20, 40.
     */
    private int pageOffset = 0;
    private int pageSize = 20;

    MutableLiveData<List<Follower>> followers;
    MutableLiveData<BaseEntity> response;

    public FollowViewModel(@NonNull Application application) {
        super(application);
        followers = new MutableLiveData<>();
        response = new MutableLiveData<>();
        repository = new FollowRepository(application);
    }

    public MutableLiveData<List<Follower>> getFollowers() {
        return followers;
    }

    /**
     * Results are observed on the main thread, which is what allows handleResponse to call
     * setValue rather than postValue.
     */
    public void loadFollowers(String userId){
        Subscription subscription = repository.queryFollower(userId, pageOffset, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object o) {
                        handleResponse((BaseEntity<Page<Follower>>) o);
                    }

                    @Override
                    protected void onFailure(Exception o) {

                    }

                    protected void handleResponse(BaseEntity<Page<Follower>> response){
                        Page<Follower> page = response != null ? response.getData() : null;
                        List<Follower> list = page != null ? page.bean : null;

                        // A null response, a missing page or an empty list changes nothing, so the
                        // offset stays where it was and the next call asks for the same offset
                        // again.
                        if(response != null && response.getData() != null && list != null && list.size() > 0){
                            pageOffset = pageOffset + pageSize;
                            // The first page's list becomes the stored value itself. Later pages
                            // are appended into that same list object, and setValue then re-sends
                            // it so observers are notified.
                            List<Follower> oldData = followers.getValue();
                            if(oldData == null){
                                oldData = list;
                            }else{
                                oldData.addAll(list);
                            }
                            followers.setValue(oldData);
                        }
                    }
                });

        subscriptions.add(subscription);
    }


    /**
     * Same handling as loadFollowers but with queryFollowing. Results land in the same followers
     * list and move the same pageOffset.
     */
    public void loadFollowing(String userId){
        Subscription subscription = repository.queryFollowing(userId, pageOffset, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object o) {
                        handleResponse((BaseEntity<Page<Follower>>) o);
                    }

                    @Override
                    protected void onFailure(Exception o) {

                    }

                    protected void handleResponse(BaseEntity<Page<Follower>> response){
                        Page<Follower> page = response != null ? response.getData() : null;
                        List<Follower> list = page != null ? page.bean : null;

                        if(response != null && response.getData() != null && list != null && list.size() > 0){
                            pageOffset = pageOffset + pageSize;
                            List<Follower> oldData = followers.getValue();
                            if(oldData == null){
                                oldData = list;
                            }else{
                                oldData.addAll(list);
                            }
                            followers.setValue(oldData);
                        }
                    }
                });

        subscriptions.add(subscription);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unsubscribing here keeps a late response from writing into the LiveData after the
        // ViewModel is gone.
        subscriptions.clear();
    }
}
