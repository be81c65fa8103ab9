/*
 * Shows invite candidates as rows with an avatar, a name and an invite button, built on
 * BaseRVAdapter. The overridden hooks supply the row layout and the holder. They also cast each
 * holder and item and pass them to renderInviteUser. Each holder wires its invite button once,
 * when it is created. A tap logs an event, then shares an invite link to WhatsApp if that app is
 * installed, or shows a not-found toast otherwise.
 */
package com.solvivo.module_mela_list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvivo.lib_apidata.cache.mela.InviteUser;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseRVAdapter;
import com.solvivo.lib_common.base.BaseViewHolder;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_social.share.ShareHelper2;

import java.util.List;

public class ContactListAdapter extends BaseRVAdapter {
    public ContactListAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_contact_layout;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return createContactViewHolder(view, viewType);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object o, int position) {
        // Every data item must be an InviteUser, or this cast throws ClassCastException.
        bindInviteUser((BaseViewHolder) holder, (InviteUser) o, position);
    }

    protected BaseViewHolder createContactViewHolder(View view, int viewType) {
        return new showContactViewHolder(view);
    }

    protected void bindInviteUser(BaseViewHolder holder, InviteUser item, int position) {
        renderInviteUser((showContactViewHolder) holder, item, position);
    }


    public void renderInviteUser(BaseViewHolder viewHolder, InviteUser item, final int position) {
        showContactViewHolder holder = ((showContactViewHolder) viewHolder);
        // With a null item, a recycled row keeps its previous name. With a null avatar, loading is
        // skipped and the view keeps whatever image it already shows.
        if (item != null) {
            holder.mUserName.setText(item.getName());
            if (item.getAvatar() != null) {
                ImageLoaderHelper.with(context).
                        load(item.getAvatar(), holder.mProfile, R.mipmap.ic_place_holder);
            }
        }
    }

    public class showContactViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_profile)
        ImageView mProfile;
        @BindView(R.id.tv_user_name)
        TextView mUserName;
        @BindView(R.id.tv_invite)
        TextView mInvite;


        public showContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder rather than per bind, so its action is the same
            // whichever item the row currently shows.
            mInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LogReporter.LogReporterBuilder().build(context).report("feed_contact_invite", "user_open", null);
                    // The install check, the share and the toast use the clicked view's context,
                    // while the log report and the string lookup use the adapter's context.
                    if (CheckUtils.isAppInstalled(view.getContext(), ShareHelper2.whatsAppPackage)) {
                        ShareHelper2.shareTextToWhatsApp(view.getContext(), ShareHelper2.whatsAppPackage, "http://invite.example/app");
                    } else {
                        ToastUtils.showToast(view.getContext(), context.getResources().getString(R.string.app_not_found_notification));
                    }
                }
            });
        }
    }
}
