/*
 * Binds GroupBean items to rows of the item_find_group_details layout for a RecyclerView, on top
 * of BaseRVAdapter, whose context and data members are used here. Each row shows the group's name,
 * description, post and member counts, and logo. Each GroupViewHolder sets up its own click
 * listeners in its constructor. Tapping a row opens the group details route through ARouter,
 * passing the clicked GroupBean and COME_FROM set to FIND_GROUP.
 */
package com.belneto.module_mela_group.community.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belneto.module_mela_group.R;
import com.belneto.module_mela_group.R2;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.GroupBean.GroupBean;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseRVAdapter;
import com.solvivo.lib_common.base.BaseViewHolder;

import java.util.List;

public class ByCategoryAdapter extends BaseRVAdapter {

    public ByCategoryAdapter(Context mContext, List data) {
        super(mContext, data);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_find_group_details;
    }

    @Override
    protected BaseViewHolder createViewHolder(View view, int viewType) {
        return new GroupViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder baseViewHolder, Object data, int position) {
        // Bridges the untyped base hook to the typed overload; an item that is not a GroupBean
        // throws ClassCastException here.
        bindItem((GroupViewHolder) baseViewHolder, (GroupBean) data, position);
    }

    private void bindItem(GroupViewHolder holder, GroupBean groupBean, int position) {
        // For a null item nothing is set, so a recycled row keeps the texts and image it showed
        // before.
        if (groupBean != null) {
            holder.mTvGrpName.setText(groupBean.getName());
            holder.mTvGrpDesc.setText(groupBean.getDescription());
            // The count is joined straight to the grp_posts string with no separator added here,
            // so a count of 12 shows as "12" followed by that string.
            holder.mTvPostCount.setText(groupBean.getPostCount() + context.getResources().getString(R.string.grp_posts));
            holder.mTvMemberCount.setText(groupBean.getTotal() + context.getResources().getString(R.string.grp_members));
            // ic_place_holder is passed as the placeholder image for the logo load.
            ImageLoaderHelper.with(context).load(groupBean.getLogoUrl(),
                    holder.mImgGrpProfile,
                    R.mipmap.ic_place_holder);
        }
    }

    public class GroupViewHolder extends BaseViewHolder {

        @BindView(R2.id.img_grp_profile)
        ImageView mImgGrpProfile;
        @BindView(R2.id.tv_grp_name)
        TextView mTvGrpName;
        @BindView(R2.id.tv_grp_desc)
        TextView mTvGrpDesc;
        @BindView(R2.id.tv_post_count)
        TextView mTvPostCount;
        @BindView(R2.id.tv_member_count)
        TextView mTvMemberCount;
        @BindView(R2.id.img_share)
        ImageView mImgShare;
        @BindView(R2.id.rl_join)
        RelativeLayout rlJoin;

        public GroupViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the listeners below, since rlJoin is null until ButterKnife
            // fills it.
            ButterKnife.bind(this, itemView);

            rlJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns NO_POSITION while the item is being removed or a
                    // layout is pending, so data is indexed only after this check.
                    int position = getAdapterPosition();

                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }

                    GroupBean groupBean = (GroupBean) data.get(position);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();

                    GroupBean groupBean = null;

                    // If the position is invalid or the item is null, groupBean stays null and no
                    // navigation happens.
                    if (position != RecyclerView.NO_POSITION) {
                        groupBean = (GroupBean) data.get(position);
                    }

                    if (groupBean != null) {
                        ARouter.getInstance().build("/module_mela_group/community/view/GroupDetailsActivity")
                                .withObject(Constants.GROUP_BEAN, groupBean)
                                .withString(Constants.COME_FROM, Constants.FIND_GROUP)
                                .navigation();
                    }
                }
            });
        }
    }
}
