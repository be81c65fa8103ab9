/*
 * Passes group operations from the UI to GroupDataRepository. Each public load or action method
 * runs its request on the io scheduler and posts the result to its own MutableLiveData on the main
 * thread. The requests handled by DefaultSubscriber post null on failure, and loadGroups only logs
 * errors. Create, join, leave and member removal send the given bean as a fastjson JSON body.
 * Found groups and member lists are also written to the local group database through GroupDbUtils.
 * Getter names do not always match their loaders; for example, getGroups carries loadUserGroups
 * results. All requests share one CompositeSubscription that onCleared clears.
 */
package com.belneto.module_mela_group.community.viewModel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.solvivo.lib_apidata.GroupBean.CategoryGroupBean;
import com.solvivo.lib_apidata.GroupBean.CreateBean;
import com.solvivo.lib_apidata.GroupBean.FindGroupBean;
import com.solvivo.lib_apidata.GroupBean.GroupBean;
import com.solvivo.lib_apidata.GroupBean.MemberBean;
import com.solvivo.lib_apidata.GroupBean.countBean;
import com.solvivo.lib_apidata.cache.group.GroupDbUtils;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.repository.mela.GroupDataRepository;
import com.solvivo.lib_common.base.BaseViewModel;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GroupViewModel extends BaseViewModel {

  private GroupDataRepository repository;
  /**
   * Every request is added here so onCleared can unsubscribe them together.
   */
  private CompositeSubscription subscriptions;
  private MutableLiveData<List<CategoryGroupBean>> categoriesLiveData;
  private MutableLiveData<List<GroupBean>> groupsLiveData;

  /**
   * Holds the whole response envelope of createGroup, or null on failure; callers read the status
   * from it.
   */
  private MutableLiveData<BaseEntity> createGroupLiveData;
  private MutableLiveData<List<GroupBean>> userGroupsLiveData;
  private MutableLiveData<List<FindGroupBean>> findGroupLiveData;
  private MutableLiveData<List<GroupBean>> findGroupsLiveData;
  private MutableLiveData<List<GroupBean>> categoryGroupsLiveData;
  private MutableLiveData<List<MemberBean>>  membersLiveData;
  /**
   * Join and leave post the full envelope with its count payload rather than just the data, so
   * observers can check the code and the count.
   */
  private MutableLiveData<BaseEntity<countBean>>  joinResultLiveData;
  private MutableLiveData<BaseEntity<countBean>>  leaveResultLiveData;
  private MutableLiveData<BaseEntity>  leaveUserLiveData;
  /**
   * Holds the full group-info envelope from loadGroupInfo, or null on failure.
   */
  private MutableLiveData<BaseEntity<GroupBean>>  groupInfoLiveData;

  public GroupViewModel(@NonNull Application application) {
    super(application);
    subscriptions = new CompositeSubscription();
    categoriesLiveData = new MutableLiveData<>();
    groupsLiveData = new MutableLiveData<>();

    createGroupLiveData = new MutableLiveData<>();
    userGroupsLiveData = new MutableLiveData<>();
    findGroupsLiveData = new MutableLiveData<>();

    findGroupLiveData = new MutableLiveData<>();
    categoryGroupsLiveData = new MutableLiveData<>();
    membersLiveData = new MutableLiveData<>();
    joinResultLiveData = new MutableLiveData<>();
    leaveResultLiveData = new MutableLiveData<>();
    leaveUserLiveData = new MutableLiveData<>();
    groupInfoLiveData = new MutableLiveData<>();

    repository = new GroupDataRepository(application);
  }

  public MutableLiveData<List<CategoryGroupBean>> getCategories() {
    return categoriesLiveData;
  }

  public MutableLiveData<BaseEntity> getCreateGroup() {
    return createGroupLiveData;
  }

  /**
   * Filled by loadUserGroups, not by loadGroups.
   */
  public MutableLiveData<List<GroupBean>> getGroups() {
    return groupsLiveData;
  }

  /**
   * Filled by loadGroups, not by loadUserGroups.
   */
  public MutableLiveData<List<GroupBean>> getUserGroups() {
    return userGroupsLiveData;
  }

  public MutableLiveData<List<GroupBean>> getCategoryGroups() {
    return categoryGroupsLiveData;
  }

  public MutableLiveData<List<MemberBean>> getMembers() {
    return membersLiveData;
  }

  public MutableLiveData<BaseEntity<countBean>> getJoinResult() {
    return joinResultLiveData;
  }
  public MutableLiveData<BaseEntity<countBean>> getLeaveResult() {
    return leaveResultLiveData;
  }

  public MutableLiveData<BaseEntity> getLeaveUserResult() {
    return leaveUserLiveData;
  }

  /**
   * Filled by loadFindGroups; the same list objects are also saved locally with isMyGroup set to
   * false.
   */
  public MutableLiveData<List<GroupBean>> getFindGroups() {
    return findGroupsLiveData;
  }

  public MutableLiveData<BaseEntity<GroupBean>> getGroupInfo() {
    return groupInfoLiveData;
  }

  public void loadCategories() {
    Subscription subscribe = repository.getCategoryList()
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe(new DefaultSubscriber() {
      @Override
      protected void onResponse(Object response) {
        handleCategories((BaseEntity<List<CategoryGroupBean>>) response);
      }

      protected void handleCategories(BaseEntity<List<CategoryGroupBean>> rawBean) {
        // Posts only when the code is 0, the status is 200 and the list has items. Any other
        // response posts nothing, so observers keep the previous value. Only onFailure posts null.
        if (rawBean != null && rawBean.getCode() == 0 && 200 == rawBean.getStatus()) {
          if (rawBean.getData().size() > 0) {
            categoriesLiveData.setValue(rawBean.getData());
          }
        }
      }

      @Override
      protected void onFailure(Exception e) {
          categoriesLiveData.setValue(null);
      }
    });
    subscriptions.add(subscribe);
  }

    public void createGroup(CreateBean rawBean) {
        // The bean is serialized with fastjson and sent as a UTF-8 JSON request body.
        String json = JSON.toJSONString(rawBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        Subscription subscribe = repository.createUserGroup(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DefaultSubscriber() {
            @Override
            protected void onResponse(Object response) {
                handleCreate((BaseEntity) response);
            }

            protected void handleCreate(BaseEntity rawBean) {
               // The envelope is posted whatever its code, so a rejected create reaches observers
               // as a non-null value.
               createGroupLiveData.setValue(rawBean);
            }

            @Override
            protected void onFailure(Exception e) {
                createGroupLiveData.setValue(null);
            }
        });
        subscriptions.add(subscribe);
    }

    public void loadUserGroups(int pageFrom ,int pageSize) {
        Subscription subscribe = repository.getUserGroup(pageFrom, pageSize)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DefaultSubscriber() {
            @Override
            protected void onResponse(Object response) {
                handleUserGroups((BaseEntity<List<GroupBean>>) response);
            }

            protected void handleUserGroups(BaseEntity<List<GroupBean>> rawBean) {
                // Posts the data list without checking the response code, so it may be null.
                groupsLiveData.setValue(rawBean.getData());
            }

            @Override
            protected void onFailure(Exception e) {
                groupsLiveData.setValue(null);
            }
        });
      subscriptions.add(subscribe);
    }

    //加载分组
    public void loadGroups(boolean isMyGroup ,String categoryId) {
        // The result is posted to userGroupsLiveData, which is read through getUserGroups(). It
        // subscribes with an Action1 and an error Action1 that only logs, so there is no failure
        // branch that posts null.
        Subscription subscribe = repository.getGroupList(isMyGroup, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<GroupBean>>() {
                    @Override
                    public void call(List<GroupBean> groupBeans) {
                        handleGroups(groupBeans);
                    }

                    public void handleGroups( List<GroupBean> rawBean) {
                        userGroupsLiveData.setValue(rawBean);
                    }

            }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only logged, so userGroupsLiveData keeps its previous value
                        // when this call fails.
                        Log.e("GroupViewModel", "loadGroups failed", throwable);
                    }
            });
        subscriptions.add(subscribe);
    }

    public void loadFindGroups(int pageFrom ,int pageSize) {
        Subscription subscribe = repository.getFindGroupList(pageFrom, pageSize)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DefaultSubscriber() {
            @Override
            protected void onResponse(Object response) {
                handleFindGroups((BaseEntity<List<GroupBean>>) response); }

            protected void handleFindGroups(BaseEntity<List<GroupBean>> rawBean) {
                // The list is posted first and then saved. saveGroups changes these same objects,
                // so observers also see isMyGroup set to false.
                findGroupsLiveData.setValue(rawBean.getData());
                saveGroups(rawBean.getData());
            }

            @Override
            protected void onFailure(Exception e) {
            findGroupsLiveData.setValue(null);
            }
        });
      subscriptions.add(subscribe);
    }

    public void loadGroupsByCategory(String category ,int pageFrom ,int pageSize) {
        Subscription subscribe = repository.getGroupByCategory(category, pageFrom, pageSize)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DefaultSubscriber() {
            @Override
            protected void onResponse(Object response) {
                handleCategoryGroups((BaseEntity<List<GroupBean>>) response);
            }

            protected void handleCategoryGroups(BaseEntity<List<GroupBean>> rawBean) {
                categoryGroupsLiveData.setValue(rawBean.getData());
            }

            @Override
            protected void onFailure(Exception e) {
            categoryGroupsLiveData.setValue(null);
            }
        });
      subscriptions.add(subscribe);
    }

    public void loadMembers(String cid) {
        Subscription subscribe = repository.getMemberList(cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object response) {
                        handleMembers((BaseEntity<List<MemberBean>>) response); }

                    protected void handleMembers(BaseEntity<List<MemberBean>> rawBean) {
                        membersLiveData.setValue(rawBean.getData());
                        // Members are stored only when the list is non-null, each tagged with the
                        // cid it was loaded for.
                        if (rawBean.getData() != null) saveMembers(rawBean.getData(),cid);
                    }

                    @Override
                    protected void onFailure(Exception e) {
                        membersLiveData.setValue(null);
                    }
                });
        subscriptions.add(subscribe);
    }

    public void joinGroup(GroupBean rawBean) {
        String cid = JSON.toJSONString(rawBean);
        Log.d("JoinGroup", "Response : " + rawBean);
        // The whole group bean is sent as the JSON body of the join request.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),JSON.toJSONString(rawBean));
        Subscription subscribe = repository.toJoinGroup(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DefaultSubscriber() {
            @Override
            protected void onResponse(Object response) {
                handleJoin((BaseEntity<countBean>) response);
            }

            protected void handleJoin(BaseEntity<countBean> rawBean) {
               // Posts the envelope as received; a server-side refusal arrives as a non-null
               // value, and only request failures post null.
               joinResultLiveData.setValue(rawBean);

            }

            @Override
            protected void onFailure(Exception e) {
                joinResultLiveData.setValue(null);
            }
        });
      subscriptions.add(subscribe);
    }

    public void leaveGroup(GroupBean bean) {
        String str = JSON.toJSONString(bean);
        // The whole group bean is sent as the JSON body of the leave request.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),JSON.toJSONString(bean));
        Subscription subscribe = repository.toLeaveGroup(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DefaultSubscriber() {
            @Override
            protected void onResponse(Object response) {
                handleLeave((BaseEntity<countBean>) response);
            }

            protected void handleLeave(BaseEntity<countBean> rawBean) {
               // As with joining, the full envelope is posted, and null means the request itself
               // failed.
               leaveResultLiveData.setValue(rawBean);

            }

            @Override
            protected void onFailure(Exception e) {
                leaveResultLiveData.setValue(null);
            }
        });
      subscriptions.add(subscribe);
    }

    /**
     * memberPid, the pid of the member to remove, goes to the repository alongside the JSON body
     * of the group. The whole response is posted, and null means failure.
     */
    public void leaveUser(GroupBean bean ,String memberPid) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),JSON.toJSONString(bean));
        Subscription subscribe = repository.toLeaveUser(body, memberPid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DefaultSubscriber() {
            @Override
            protected void onResponse(Object response) {
                handleLeaveUser((BaseEntity) response);
            }

            protected void handleLeaveUser(BaseEntity rawBean) {
               leaveUserLiveData.setValue(rawBean);

            }

            @Override
            protected void onFailure(Exception e) {
                leaveUserLiveData.setValue(null);
            }
        });
      subscriptions.add(subscribe);
    }

    /**
     * Sets each member's group id to cid before storing it. The list is the same one already
     * posted to membersLiveData, so observers also see the group id.
     */
    public void saveMembers(List<MemberBean> data ,String cid){
        GroupDbUtils groupDbUtils = new GroupDbUtils(context);
        for(MemberBean item:data){
            item.setGroupId(cid);
            groupDbUtils.saveMembers(item);
        }
    }

    /**
     * Marks each group as not the user's own before storing it through saveGroupList.
     */
    public void saveGroups(List<GroupBean> data ){
        // A new GroupDbUtils is created for each call, bound to this ViewModel's context.
        GroupDbUtils groupDbUtils = new GroupDbUtils(context);
        for(GroupBean item:data){
            item.setIsMyGroup(false);
            groupDbUtils.saveGroupList(context,item);
        }
    }

    public void loadGroupInfo(String cid) {
        Subscription subscribe = repository.groupInfo(cid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DefaultSubscriber() {
            @Override
            protected void onResponse(Object response) {
                handleGroupInfo((BaseEntity<GroupBean>) response);
            }

            protected void handleGroupInfo(BaseEntity<GroupBean> rawBean) {
               // Posts the full envelope so callers can check the code as well as read the group.
               groupInfoLiveData.setValue(rawBean);
            }

            @Override
            protected void onFailure(Exception e) {
                groupInfoLiveData.setValue(null);
            }
        });
      subscriptions.add(subscribe);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unsubscribes all pending requests so no callback writes LiveData after the ViewModel is
        // cleared.
        if (subscriptions!= null) subscriptions.clear();
    }

}
