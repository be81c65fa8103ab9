/*
 * Shows group members as rows in a RecyclerView and turns a long press on a row into a removal
 * request. The base adapter asks for the row layout through getItemLayoutId, builds holders
 * through createViewHolder and fills each row through bindItem. bindItem casts the item to
 * MemberBean and sets the nickname and avatar. A long press reads the member at the holder's
 * adapter position from the shared data list. Unless that member's role is "1", it posts a
 * "remove_member" bus message that MemberGroupFragment handles.
 */
package com.belneto.module_mela_group.community.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belneto.module_mela_group.R;
import com.belneto.module_mela_group.R2;
import com.solvivo.lib_apidata.GroupBean.MemberBean;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseRVAdapter;
import com.solvivo.lib_common.base.BaseViewHolder;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;

import java.util.List;

public class MemberGroupAdapter extends BaseRVAdapter {

    public MemberGroupAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_member_details;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return createMemberHolder(view, viewType);
    }

    protected BaseViewHolder createMemberHolder(View view, int viewType) {
        return new MemberGroupAdapter.MemberViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object item, int position) {
        // Every item in data must be a MemberBean; any other type throws ClassCastException here.
        bindHolder((BaseViewHolder) holder, (MemberBean) item, position);
    }

    protected void bindHolder(BaseViewHolder holder, MemberBean bean, int position) {
        bindMember((MemberGroupAdapter.MemberViewHolder) holder, bean, position);
    }

    private void bindMember(MemberViewHolder holder, MemberBean bean, int position) {
        // For a null bean nothing is set, so a recycled row keeps whatever it showed before.
        if (bean != null) {
            holder.tvName.setText(bean.getNickname());
            ImageLoaderHelper.with(context).load(bean.getAvatar(), holder.imgProfile,
                    R.mipmap.ic_place_holder);
        }
    }

    public class MemberViewHolder extends BaseViewHolder{
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.tv_title)
        TextView tvTitle;
        @BindView(R2.id.img_profile)
        ImageView imgProfile;

        public MemberViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // getAdapterPosition returns NO_POSITION when the holder is no longer tied to
                    // an item, for example while its row is being removed. The check keeps
                    // data.get from being called with that value.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        MemberBean msgObj = (MemberBean) data.get(position);

                        // getRole must be non-null, or equalsIgnoreCase throws. For a member with
                        // role "1", the toast is shown and no message is posted.
                        if (msgObj.getRole().equalsIgnoreCase("1")) {
                            Toast.makeText(context, "you can not delete the Admin", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                        // The payload is the MemberBean itself. The receiver matches on this exact
                        // tag string, so both sides must use the same spelling.
                        RxBus.getInstance().post(new BusMessage("remove_member", msgObj));
                    }
                    // Returning false on every path reports the long click as not consumed.
                    return false;
                }
            });
        }
    }
}
