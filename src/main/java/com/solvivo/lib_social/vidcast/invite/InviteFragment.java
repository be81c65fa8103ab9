/*
 * Lists contacts to invite by SMS, one at a time or all at once, inside the hosting
 * ContactsActivity. On attach it fetches an SMS configuration, and a successful response stores
 * its content in smsText. Until that text is non-empty, the invite-all button does nothing. On
 * each resume or show, the list is cleared and the activity is asked to refresh it. updateContacts
 * refills the list that the adapter shares. smsText only gates invite-all, and both sends build
 * their message from R.string.sms_txt plus the invite address.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvivo.lib_apidata.entities.follow.SmsConfig;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.utils.ContactsUtils;
import com.solvivo.lib_common.utils.SMSUtils;
import com.solvivo.lib_common.widget.recyclerview.CommDecoration;
import com.solvivo.lib_social.R;

import java.util.ArrayList;
import java.util.List;

public class InviteFragment extends BaseFragment implements InviteAdapter.InviteListener {
    private TextView inviteAllView;
    private RecyclerView recyclerView;
    private InviteAdapter adapter;
    private ContactsActivity contactsActivity;
    /**
     * Shared by reference with InviteAdapter, so it is cleared and refilled in place.
     */
    private ArrayList<ContactsUtils.ContactInfo> contacts=new ArrayList<>();
    private String smsText;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        contactsActivity = (ContactsActivity) context;
        // loadData runs here, before any view exists; its callback only stores smsText, so it
        // needs no views.
        loadData();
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
        ApiClient.getMelaService(contactsActivity).getSMSConfig().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber() {
            @Override
            protected void onResponse(Object t) {
                onSmsConfig((SmsConfig)t);

            }

            protected void onSmsConfig(SmsConfig config) {
                // Only a response with isSucc() and status 200 sets smsText; anything else, or a
                // failure, keeps the previous value, which starts as null and keeps invite-all
                // inactive.
                if(config.isSucc() && config.getStatus() == 200){
                    smsText = config.getData().getContent();
                }
            }

            @Override
            protected void onFailure(Exception e) {

            }
        });
    }

    /**
     * A null list is ignored. The adapter may not exist yet if contacts arrive before
     * onViewCreated, so the list is filled anyway and shown once the adapter is built over it.
     */
    public void updateContacts(List<ContactsUtils.ContactInfo> list){
        if(list!=null){
            contacts.clear();
            contacts.addAll(list);
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vidcast_fragment_invite,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inviteAllView = view.findViewById(R.id.invite_all_friend);
        recyclerView = view.findViewById(R.id.recyclerview);
        inviteAllView.getBackground().setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_ATOP);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CommDecoration commDecoration = new CommDecoration(contactsActivity, LinearLayoutManager.VERTICAL);
        commDecoration.setmHeight(1);
        recyclerView.addItemDecoration(commDecoration);
        adapter = new InviteAdapter(contacts, getContext());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        inviteAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(smsText)){
                    return;
                }
                // Ignore clicks within 3 seconds of the last invite
                long miliSecond=System.currentTimeMillis();
                // Example: a tap at 10000 ms sets lastInviteTime; a tap at 12500 is dropped (2500
                // < 3000) and one at 13000 goes through.
                if(miliSecond-lastInviteTime<3*1000){
                    return;
                }
                lastInviteTime=miliSecond;
                ArrayList<ContactsUtils.ContactInfo>contactInfoList=adapter.contacts;
                // At most the first 100 contacts get the message per tap; with 250 contacts only
                // positions 0 to 99 are sent. subList is a view of the adapter's list, not a copy.
                if(contactInfoList.size()>100){
                    List<ContactsUtils.ContactInfo>splitList=contactInfoList.subList(0,100);
                    SMSUtils.sendSmsToContacts(contactsActivity,splitList,
                            getActivity().getResources().getString(R.string.sms_txt)+" "+"http://invite.example/app");
                }else{
                    SMSUtils.sendSmsToContacts(contactsActivity,contactInfoList,
                            getActivity().getResources().getString(R.string.sms_txt)+" "+"http://invite.example/app");
                }
            }
        });

    }
    /**
     * Time in ms of the last accepted invite-all tap; it starts at 0, so the first tap always
     * passes the 3-second check.
     */
    private long lastInviteTime;

    @Override
    public void onResume() {
        super.onResume();
        // Empties the shared list before asking the activity to refresh; the adapter is notified
        // only when updateContacts runs.
        contacts.clear();
        contactsActivity.refreshInviteList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show/hide transactions don't call onResume, so the refresh also runs each time the
        // fragment becomes visible this way.
        if(!hidden){
            contactsActivity.refreshInviteList();
        }
    }

    @Override
    public void onInvite(ContactsUtils.ContactInfo contact) {
        // Sends one SMS to this contact's phone with the same message as invite-all; neither
        // smsText nor the 3-second window gates it.
        SMSUtils.sendSms(getContext(),contact.getPhone(),getActivity().getResources().getString(R.string.sms_txt)+" "+"http://invite.example/app");

    }
}
