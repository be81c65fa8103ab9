/*
 * Shows the device contacts as a list the user can follow one by one or all at once, and sends
 * login and error-view actions back to the hosting ContactsActivity. The host pushes contacts in
 * through updateContacts, which refills the contacts list that the adapter reads directly and then
 * notifies the adapter. The follow-all button sends one follow request per contact with state 0.
 * pendingCount makes sure every contact is marked followed only after the last success.
 * updateContacts dereferences the adapter and loading helper, so it needs onViewCreated to have
 * run first.
 */
package com.solvivo.lib_social.vidcast.invite;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.loading.LoadingHelper;
import com.solvivo.lib_common.utils.ContactsUtils;
import com.solvivo.lib_common.utils.ListUtils;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.lib_common.widget.recyclerview.CommDecoration;
import com.solvivo.lib_social.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class FollowFragment extends BaseFragment implements View.OnClickListener ,ContactsFollowAdapter.OnLoginRequiredListener{

    private RecyclerView recyclerView;
    private TextView followAllView;

    private ContactsFollowAdapter adapter;
    /**
     * Set in onAttach by casting the context, so this fragment can only be attached to a
     * ContactsActivity; any other host throws ClassCastException there.
     */
    private ContactsActivity contactsActivity;
    /**
     * Shared by reference with ContactsFollowAdapter, which is built over this same list, so
     * updateContacts clears and refills it in place instead of replacing it.
     */
    private ArrayList<ContactsUtils.ContactInfo> contacts=new ArrayList<>();
    private LoadingHelper loadingHelper;
    private ViewGroup followLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        contactsActivity = (ContactsActivity) context;
    }

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onBusEvent(BusMessage msg) {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Handles three cases. An empty list clears the rows and shows the empty view. A non-empty
     * list replaces the rows, shows the content and updates the follow-all button. A null list
     * changes nothing.
     */
    public void updateContacts(List<ContactsUtils.ContactInfo> list){
        if(contacts==null){
            loadingHelper.showEmpty();
        }else if(list!=null && list.size()==0 ){
            contacts.clear();
            adapter.notifyDataSetChanged();
            loadingHelper.showEmpty();
        }else if(list!=null){
            contacts.clear();
            contacts.addAll(list);
            adapter.notifyDataSetChanged();
            loadingHelper.showContent();
            updateFollowAllButton();
        }

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vidcast_fragment_follow,container,false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        followAllView = view.findViewById(R.id.follow_all_friend);
        recyclerView = view.findViewById(R.id.recyclerview);
        followLayout = view.findViewById(R.id.followLayout);

        // SRC_ATOP draws the color only over the drawable's existing pixels, so the background
        // keeps its shape and takes the tint.
        followAllView.getBackground().setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_ATOP);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CommDecoration commDecoration = new CommDecoration(contactsActivity, LinearLayoutManager.VERTICAL);
        commDecoration.setmHeight(1);
        recyclerView.addItemDecoration(commDecoration);
        adapter = new ContactsFollowAdapter(getContext(), contacts);
        recyclerView.setAdapter(adapter);
        followAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followAllUnfollowed();

            }
        });
        // The adapter reports a needed login through this fragment, which opens the login screen
        // in onLoginRequired.
        adapter.setLoginListener(this);
        // The empty/error view handed to the loading helper; clicks on its error view go to this
        // fragment's onClick, which switches the host to the invite tab.
        ContactsEmptyView loadingView = new ContactsEmptyView(){
            @Override
            public void onLoadingView(View loadingView) {

            }

            @Override
            public void initErrorView(View errorView) {
                super.initErrorView(errorView);
                errorView.setOnClickListener(FollowFragment.this);
            }
        };

        loadingHelper = new LoadingHelper(followLayout, loadingView);

    }


    // Follows every contact that is not followed yet; marks all as followed once every request succeeded.
    private void followAllUnfollowed() {
        // The matcher returns 1 for contacts with follow state 0 and 0 otherwise; the size of the
        // returned list decides whether anything is sent and how many successes are awaited.
        ArrayList<ContactsUtils.ContactInfo> unfollowedContacts = ListUtils.removeMatches(contacts, new ListUtils.ItemMatcher<ContactsUtils.ContactInfo>() {
            @Override
            protected int matchItem(ContactsUtils.ContactInfo contact) {
                if(contact.getFollowState() == 0){
                    return 1;
                }else{
                    return 0;
                }
            }
        });
        if(unfollowedContacts.size() == 0){
            return;
        }else{
            // Example: three unfollowed contacts set pendingCount to 3; each successful response
            // takes one off, and only the third turns every contact to followed.
            pendingCount = unfollowedContacts.size();
        }


        // Maps each unfollowed contact to a follow-create request from the current user's pid to
        // the contact's pid. Each request is subscribed on its own, on the io scheduler with
        // results on the main thread, so responses can arrive in any order.
        Observable.from(unfollowedContacts).map(new Func1<ContactsUtils.ContactInfo, Observable<BaseEntity>>() {
            @Override
            public Observable<BaseEntity> call(ContactsUtils.ContactInfo contactInfo) {
                String followedId = contactInfo.getPid();
                String pid = UserUtils.getPid();
                return ApiClient.getMelaService(getContext()).userFollowCreate(pid, followedId);
            }
        }).subscribe(new Action1<Observable<BaseEntity>>() {
            @Override
            public void call(Observable<BaseEntity> followRequestObservable) {
                subscribeFollow(followRequestObservable);
            }

            private void subscribeFollow(Observable<BaseEntity> followRequestObservable) {
                followRequestObservable.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(rx.schedulers.Schedulers.io())
                        .subscribe(new Action1<BaseEntity>() {
                            @Override
                            public void call(BaseEntity baseEntity) {
                                handleFollowResult(baseEntity);
                            }

                            private void handleFollowResult(BaseEntity baseEntity) {
                                // A response counts only when isSucc() is true and the code is 0;
                                // any other response, or an error, leaves pendingCount above zero,
                                // so the bulk update below does not run for that batch.
                                if(baseEntity.isSucc() && baseEntity.getCode() == 0){
                                    pendingCount --;
                                    if(pendingCount ==  0){
                                        // Sets state 1 on every contact in the list, including
                                        // those already followed, then redraws all rows at once.
                                        Iterator<ContactsUtils.ContactInfo> iterator = contacts.iterator();
                                        while(iterator.hasNext()){
                                            ContactsUtils.ContactInfo contact = iterator.next();
                                            contact.setFollowState(1);
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                }

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleFollowError(throwable);
                            }

                            private void handleFollowError(Throwable throwable) {

                            }
                        });

            }
        });
    }

    /**
     * Follow-all requests still waiting for a success; set on the click and decremented in results
     * observed on the main thread, so it is only touched there.
     */
    private int pendingCount;
    /**
     * Hides the follow-all button when no contact has follow state 0 and shows it otherwise.
     */
    private void updateFollowAllButton() {
        ArrayList<ContactsUtils.ContactInfo>notFollowList = ListUtils.removeMatches(contacts, new ListUtils.ItemMatcher<ContactsUtils.ContactInfo>() {
            @Override
            protected int matchItem(ContactsUtils.ContactInfo contact) {
                if(contact.getFollowState() == 0){
                    return 1;
                }else{
                    return 0;
                }
            }
        });
        if(notFollowList.size() ==0){
            followAllView.setVisibility(View.GONE);
        }else{
            followAllView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onLoginRequired() {
        // Opens the login screen through the router for a result with
        // Constants.REQUEST_CODE_LOGIN, passing the hosting activity so the result is delivered
        // there.
        Postcard postcard = ARouter.getInstance().build( "/Snapapp/LoginActivity");
        postcard.navigation(getActivity(), Constants.REQUEST_CODE_LOGIN);
    }

    @Override
    public void onClick(View v) {
        // Reached from the error view's click listener set in onViewCreated.
        contactsActivity.selectInviteTab();
    }
}
