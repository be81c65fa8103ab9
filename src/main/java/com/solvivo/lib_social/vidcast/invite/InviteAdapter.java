/*
 * Binds contacts to rows that show the contact's name and a tinted invite button. When a listener
 * is set, a tap on invite reports an invite_friend event and hands the tapped contact to the
 * InviteListener, which sends the invitation. The contacts field is package-visible, so the
 * hosting fragment can read the current list directly.
 */
package com.solvivo.lib_social.vidcast.invite;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.utils.ContactsUtils;
import com.solvivo.lib_social.R;

import java.util.ArrayList;

public class InviteAdapter  extends RecyclerView.Adapter {
    /**
     * Held by reference from the caller; InviteFragment reads this field for invite-all, so it
     * always matches what the rows show.
     */
    ArrayList<ContactsUtils.ContactInfo>contacts;
    private Context context;
    private InviteListener listener;
    public InviteAdapter(ArrayList<ContactsUtils.ContactInfo>contacts,Context context){
        this.contacts=contacts;
        this.context=context;
    }
    public void setListener(InviteListener listener){
        this.listener=listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createInviteViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((InviteViewHolder)holder,position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return contacts==null?0:contacts.size();
    }

    public InviteViewHolder createInviteViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vidcast_item_invite, parent, false);
        return new InviteViewHolder(view);
    }

    public void bindViewHolder(InviteViewHolder holder, int position) {
        final ContactsUtils.ContactInfo contact=contacts.get(position);
        // A null entry returns early, leaving the recycled row's previous name.
        if (contact == null)
            return ;
        final String name=contact.getName();
        holder.nameText.setText(name);
        holder.inviteButton.getBackground().setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_ATOP);
    }
    class InviteViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView nameText;

        TextView inviteButton;

        public InviteViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_user_avatar);
            nameText = itemView.findViewById(R.id.tv_user_name);
            inviteButton = itemView.findViewById(R.id.invite_friend);
            inviteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap does nothing, not even the report; a NO_POSITION
                    // tap is dropped before the list is read.
                    if(listener!=null){
                        int position=getAdapterPosition();
                        if(position==RecyclerView.NO_POSITION)
                            return;
                        ContactsUtils.ContactInfo contactsInfo=contacts.get(position);
                        new LogReporter.LogReporterBuilder().build(context).report("invite_friend","user_open",null);
                        listener.onInvite(contactsInfo);
                    }
                }
            });

        }
    }
    /**
     * Receives the contact whose invite button was tapped, after the invite_friend event has been
     * reported.
     */
    interface InviteListener{
        void onInvite(ContactsUtils.ContactInfo contact);
    }
}
