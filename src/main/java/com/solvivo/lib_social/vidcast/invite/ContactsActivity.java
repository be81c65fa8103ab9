/*
 * Shows the phone's contacts split into two tabs: contacts that have an account, which can be
 * followed, and contacts to invite. On first resume it asks for storage and contacts permissions
 * and loads the address book through ContactsUtils. It then posts all phone numbers to
 * queryUserByPhone on an io thread, and userByPhoneAction sorts the contacts into appUsers and
 * inviteUsers and pushes them to whichever fragment is visible. The two lists survive recreation
 * as JSON in the saved instance state, and contactsLoaded stops a second load in the same
 * instance. Tabs swap FollowFragment and InviteFragment by hiding one and showing or adding the
 * other.
 */
package com.solvivo.lib_social.vidcast.invite;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.solvivo.lib_apidata.entities.follow.UserByPhone;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.utils.ContactsUtils;
import com.solvivo.lib_common.utils.ListUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.widget.CustomAlert;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.service.UploadUserPhoneService;
import com.solvivo.lib_social.share.ShareHelper2;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Registered under this ARouter path, so other modules open this screen by path rather than by
 * class.
 */
@Route(path = "/Snaplib_social/ContactsActivity")
public class ContactsActivity extends BaseActivity implements TabLayout.OnTabSelectedListener  {
    private ImageView backButton;
    private TextView searchText;
    private RelativeLayout inviteWhatsappLayout;

    private TabLayout tabLayout;
    /**
     * followFragment is set in bindViews. inviteFragment stays null until its tab is first chosen
     * or it is found by tag after recreation, so callers check both for null.
     */
    private InviteFragment inviteFragment;
    private FollowFragment followFragment;

    private Fragment currentFragment;

    /**
     * Full address book from the last load. It is set in handleContacts before the phone query
     * starts, because both result handlers read this field to split the contacts.
     */
    private ArrayList<ContactsUtils.ContactInfo> contacts;
    /**
     * appUsers holds contacts matched to an account and feeds FollowFragment, and inviteUsers
     * holds the rest and feeds InviteFragment. Both are only appended to, and they are the only
     * state written to the saved instance state.
     */
    private List<ContactsUtils.ContactInfo> appUsers = new ArrayList<>();
    private List<ContactsUtils.ContactInfo> inviteUsers = new ArrayList<>();
    /**
     * subscription covers the contact load and querySubscription the server query; onDestroy
     * unsubscribes both.
     */
    private Subscription subscription;
    private Subscription querySubscription;
    /**
     * True once a load has been started or the lists were restored from saved state. onResume only
     * starts a load while it is false.
     */
    private boolean contactsLoaded = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vidcast_activity_contacts);
        bindViews();

        // After recreation the lists come back from the JSON written in onSaveInstanceState, and
        // marking them loaded keeps onResume from querying the contacts again.
        if(savedInstanceState != null){
            contactsLoaded = true;
            String contactsPidUsers = savedInstanceState.getString("contactsUsers");
            String inviteContactsUsers = savedInstanceState.getString("inviteUsers");
            appUsers = JSON.parseArray(contactsPidUsers, ContactsUtils.ContactInfo.class);
            inviteUsers = JSON.parseArray(inviteContactsUsers, ContactsUtils.ContactInfo.class);
        }else{
            contactsLoaded = false;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onStart, once the restored fragments have their views.
        refreshInviteList();
        refreshFollowList();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putString("contactsUsers", JSON.toJSONString(appUsers));
        outState.putString("inviteUsers", JSON.toJSONString(inviteUsers));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("contactsUsers", JSON.toJSONString(appUsers));
        outState.putString("inviteUsers", JSON.toJSONString(inviteUsers));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!contactsLoaded){
            startContactLoad();
        }
    }

    private void requestContactsPermission() {
        // RxPermissions emits a single true only when every listed permission is granted, so
        // refusing any one of the four leads to the dialog branch instead of loading contacts.
        new RxPermissions(this)
                .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS
                )
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            // Wraps the callback-based ContactsUtils.loadContacts in an
                            // Observable. The isUnsubscribed check stops a callback that arrives
                            // after onDestroy from reaching handleContacts.
                            subscription = Observable.create(new Observable.OnSubscribe<ArrayList<ContactsUtils.ContactInfo>>() {
                                @Override
                                public void call(Subscriber<? super ArrayList<ContactsUtils.ContactInfo>> sub) {

                                    loadContacts(sub);
                                }

                                public void loadContacts(final Subscriber<? super ArrayList<ContactsUtils.ContactInfo>> sub) {
                                    ContactsUtils.loadContacts(ContactsActivity.this, new ContactsUtils.InContactCallBack() {
                                        @Override
                                        public void ContactCallBack(ArrayList<ContactsUtils.ContactInfo> contactInfoArrayList) {
                                            if (!sub.isUnsubscribed()) {
                                                sub.onNext(contactInfoArrayList);
                                            }
                                        }
                                    });

                                }
                            })
                            .subscribe(new Subscriber<ArrayList<ContactsUtils.ContactInfo>>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable throwable) {

                                }

                                @Override
                                public void onNext(ArrayList<ContactsUtils.ContactInfo> list) {
                                    // Each list emitted by ContactsUtils starts one server query,
                                    // held in querySubscription.
                                    handleContacts(list);

                                }

                                public void handleContacts(ArrayList<ContactsUtils.ContactInfo> contactInfoArrayList){
                                    // Stored before the query is built, since userByPhoneAction
                                    // and handleQueryError both read this field, not the argument.
                                    contacts = contactInfoArrayList;
                                    querySubscription = Observable.create(new Observable.OnSubscribe<UserByPhone>() {
                                        @Override
                                        public void call(Subscriber<? super UserByPhone> sub) {
                                            queryUsers(sub);
                                        }

                                        public void queryUsers(Subscriber<? super UserByPhone> sub){
                                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), buildPhoneJson(contactInfoArrayList));
                                            Call<UserByPhone> call = ApiClient
                                                    .getMelaService(mContext)
                                                    .queryUserByPhone(body);
                                            try {
                                                // execute blocks, which is why this Observable is
                                                // subscribed on the io scheduler. Retrofit's body()
                                                // is null for a non-2xx reply, and that null reaches
                                                // userByPhoneAction, which then sends every contact
                                                // to inviteUsers.
                                                UserByPhone response = call.execute().body();
                                                sub.onNext(response);
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                // Only an IOException from the call takes the error
                                                // path into handleQueryError.
                                                sub.onError(e);
                                            }
                                        }
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(userByPhoneAction, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            handleQueryError(throwable);
                                        }

                                        public void handleQueryError(Throwable throwable){
                                            // With an empty match list every contact goes to
                                            // inviteUsers, the same outcome as a null reply in
                                            // userByPhoneAction, and appUsers is left as it was.
                                            inviteUsers.addAll(ListUtils.removeAllMatching(contacts, new ArrayList<ContactsUtils.ContactInfo>(), new Comparator<ContactsUtils.ContactInfo>() {
                                                @Override
                                                public int compare(ContactsUtils.ContactInfo o1, ContactsUtils.ContactInfo o2) {
                                                    // Returns 0 for equal phone numbers and 1 otherwise,
                                                    // so it only tests equality and defines no ordering.
                                                    return o1.getPhone().equals(o2.getPhone()) ? 0 : 1;
                                                }
                                            }));

                                            // Hidden fragments are skipped. refreshFollowList and
                                            // refreshInviteList push the current lists on demand,
                                            // as onRestoreInstanceState does.
                                            if(followFragment != null && !followFragment.isHidden()){
                                                followFragment.updateContacts(appUsers);
                                            }
                                            if(inviteFragment != null && !inviteFragment.isHidden()){
                                                inviteFragment.updateContacts(inviteUsers);
                                            }
                                        }
                                    });



                                }
                    });

                } else {
                            // Reached when any of the four permissions is refused; no contacts are
                            // loaded in this case.
                            CustomAlert alert = new CustomAlert(ContactsActivity.this,true);
                            alert.setTitle(R.string.dialogtitle);
                            alert.setMessage(R.string.permission_denied_storage);
                            alert.setPositive(getString(R.string.setting), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getAppDetailSettingIntent();
                                }
                            });
                            alert.setNegative(getString(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alert.dismiss();
                                }
                            });
                        }
                    }
                });
        // Set right after the request is issued, before any answer, so the onResume that follows
        // the system permission dialog does not request again.
        contactsLoaded = true;
    }

    private void bindViews(){
        backButton = findViewById(R.id.back);
        searchText = findViewById(R.id.editText);
        inviteWhatsappLayout = findViewById(R.id.invite_friend_with_wahtsapp);

        tabLayout = findViewById(R.id.tab_layout);
        // The tags 0 and 1 are what onTabSelected reads to choose the fragment, so they must stay
        // in step with the branches there.
        TabLayout.Tab contactTab = tabLayout.newTab().setText(R.string.contact).setTag(0);
        TabLayout.Tab inviteTab = tabLayout.newTab().setText(R.string.invite).setTag(1);
        tabLayout.addTab(contactTab);
        tabLayout.addTab(inviteTab);

        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#25D366"));
        tabLayout.setTabTextColors(Color.parseColor("#303030"), Color.parseColor("#25D366"));
        tabLayout.addOnTabSelectedListener(this);

        inviteWhatsappLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the invite link text through WhatsApp only when its package is installed;
                // otherwise a toast reports that the app was not found.
                if(CheckUtils.isAppInstalled(v.getContext(), ShareHelper2.whatsAppPackage)){
                    ShareHelper2.shareTextToWhatsApp(v.getContext(), ShareHelper2.whatsAppPackage, "http://link.example/invite");
                }else{
                    ToastUtils.showToast(v.getContext(), getString(R.string.app_not_found_notification));
                }
            }
        });

        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the search box opens the friend query screen by its ARouter path instead
                // of editing text here.
                ARouter.getInstance().build("/Snaplib_social/QueryFriendActivity").navigation();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null) {
            tab.select();
        }

        // After recreation the fragment manager already holds the fragments under the tags follow
        // and invite, so they are looked up before new ones are added. The follow fragment is
        // shown and any invite fragment is hidden to match the first tab.
        FragmentManager fragmentManager = getSupportFragmentManager();
        followFragment = (FollowFragment) fragmentManager.findFragmentByTag("follow");
        inviteFragment = (InviteFragment) fragmentManager.findFragmentByTag("invite");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (followFragment == null) {
            followFragment = new FollowFragment();
            transaction.add(R.id.frameLayout, followFragment, "follow");
        } else {
            transaction.show(followFragment);
        }
        if (inviteFragment != null) {
            transaction.hide(inviteFragment);
        }
        transaction.commit();
        // currentFragment must point at the shown fragment, since onTabSelected hides it before
        // showing the next one.
        currentFragment = followFragment;

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Hides whichever fragment is current, then shows the chosen one or adds it under its tag
        // the first time. A tag other than 0 or 1 commits an empty transaction.
        int tag = (int)tab.getTag();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if(tag == 0){
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            if(followFragment == null){
                followFragment = new FollowFragment();
                transaction.add(R.id.frameLayout, followFragment, "follow");
                currentFragment = followFragment;
            }else{
                transaction.show(followFragment);
                currentFragment = followFragment;
            }
        }else if(tag ==1){
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            if(inviteFragment == null){
                inviteFragment = new InviteFragment();
                transaction.add(R.id.frameLayout, inviteFragment, "invite");
                currentFragment = inviteFragment;
            }else{
                transaction.show(inviteFragment);
                currentFragment = inviteFragment;
            }
        }

        transaction.commit();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage msg) {

    }

    @Override
    protected void onDestroy(){
        super.onDestroy();

        // The savePhone preference makes this run once. The first time the screen is destroyed the
        // flag is stored and UploadUserPhoneService is started, and later destroys skip it.
        if(!SharedPrefUtil.getBoolean(getApplicationContext(), "savePhone", false)){
            SharedPrefUtil.saveBoolean(getApplicationContext(), "savePhone", true);
            Intent uploadService = new Intent(getApplicationContext(), UploadUserPhoneService.class);
            startService(uploadService);
        }

        tabLayout.removeOnTabSelectedListener(this);
        tabLayout.removeAllTabs();

        // Unsubscribing stops a late contact callback or query result from reaching handlers that
        // touch the fragments.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (querySubscription != null) {
            querySubscription.unsubscribe();
        }
    }

    /**
     * Pushes the current inviteUsers to InviteFragment whenever it exists, hidden or not, unlike
     * the result handlers, which skip hidden fragments.
     */
    public void refreshInviteList(){
        if(inviteFragment != null){
            inviteFragment.updateContacts(inviteUsers);
        }
    }

    public void refreshFollowList(){
        if(followFragment != null){
            followFragment.updateContacts(appUsers);
        }
    }

    /**
     * Selecting tab 1 goes through onTabSelected, which swaps in InviteFragment.
     */
    public void selectInviteTab(){
        TabLayout.Tab tab = tabLayout.getTabAt(1);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * For each account the server returns, this looks for a contact with the same phone number. If
     * several contacts share that number, the last one in the list is used. Each matched contact
     * is merged with the server data and added to appUsers and matchedUsers, and every other
     * contact goes to inviteUsers. Example: contacts A(111), B(222) and C(333) with account 222
     * returned give appUsers B and inviteUsers A and C.
     */
    private Action1<UserByPhone> userByPhoneAction = new Action1<UserByPhone>() {
        @Override
        public void call(UserByPhone userByPhone) {
            handleUserByPhone(userByPhone);
        }

        public void handleUserByPhone(UserByPhone userByPhone){
            List<ContactsUtils.ContactInfo> matchedUsers = new ArrayList<>();

            if(userByPhone != null){
                // An unsuccessful or empty answer leaves matchedUsers empty, so every contact is
                // moved to inviteUsers.
                if(userByPhone.isSucc() && userByPhone.getData() != null){
                    for (int i = 0; i < userByPhone.getData().size(); i++){
                        UserByPhone.DataBean dataBean = userByPhone.getData().get(i);
                        int targetIndex = -1;
                        // Scans every contact for each returned account, so the work grows with
                        // contacts times accounts. An account listed twice in the reply adds its
                        // contact to appUsers twice.
                        for(int j = 0; j < contacts.size(); j++){
                            ContactsUtils.ContactInfo contactInfo = contacts.get(j);
                            if(contactInfo.getPhone().equals(dataBean.getAccount())){
                                targetIndex = j;
                            }
                        }

                        if(targetIndex > -1){
                            ContactsUtils.ContactInfo contactInfo = contacts.get(targetIndex);
                            // The merged record from fillFromBean, not the raw contact, is what
                            // appUsers holds.
                            ContactsUtils.ContactInfo newInfo = ContactsUtils.ContactInfo.fillFromBean(dataBean, contactInfo );

                            matchedUsers.add(newInfo);
                            appUsers.add(newInfo);
                        }
                    }
                }

                inviteUsers.addAll(ListUtils.removeAllMatching(contacts, matchedUsers, new Comparator<ContactsUtils.ContactInfo>() {
                    @Override
                    public int compare(ContactsUtils.ContactInfo o1, ContactsUtils.ContactInfo o2) {
                        return o1.getPhone().equals(o2.getPhone()) ? 0 : 1;
                    }
                }));

                if(followFragment != null && !followFragment.isHidden()){
                    followFragment.updateContacts(appUsers);
                }
                if(inviteFragment != null && !inviteFragment.isHidden()){
                    inviteFragment.updateContacts(inviteUsers);
                }


            }else{
                // Reached when the reply is null, such as after a non-2xx answer. With
                // matchedUsers still empty, the whole address book goes to inviteUsers.
                inviteUsers.addAll(ListUtils.removeAllMatching(contacts, matchedUsers, new Comparator<ContactsUtils.ContactInfo>() {
                    @Override
                    public int compare(ContactsUtils.ContactInfo o1, ContactsUtils.ContactInfo o2) {
                        return o1.getPhone().equals(o2.getPhone()) ? 0 : 1;
                    }
                }));

                if(followFragment != null && !followFragment.isHidden()){
                    followFragment.updateContacts(appUsers);
                }
                if(inviteFragment != null && !inviteFragment.isHidden()){
                    inviteFragment.updateContacts(inviteUsers);
                }
            }

        }

    };

    private void startContactLoad(){
        requestContactsPermission();
        contactsLoaded = true;
    }

    /**
     * Produces a JSON array of phone strings in contact order, for example ["111","222"] for
     * contacts A(111) and B(222). An empty list gives [].
     */
    private String buildPhoneJson( ArrayList<ContactsUtils.ContactInfo> contactInfoArrayList){
        ArrayList<String> phoneList = new ArrayList<>();

        for(ContactsUtils.ContactInfo contactInfo: contactInfoArrayList){
            phoneList.add(contactInfo.getPhone());
        }

        Log.d("Contact Json", JSON.toJSONString(phoneList));
        return JSON.toJSONString(phoneList);
    }
}
