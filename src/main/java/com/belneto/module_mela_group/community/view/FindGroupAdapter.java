/*
 * Shows groups in a RecyclerView, one row per GroupBean with logo, name, description, member count
 * and post count. The BaseRVAdapter overrides supply the row layout, the holder and the binding,
 * and they cast to FindGroupViewHolder and GroupBean, so every list item must be a GroupBean. Each
 * holder handles two taps: a tap on the row opens the group details route with the bean, and a tap
 * on the join area posts a join_group bus message for whichever component handles joining.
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
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.base.BaseRVAdapter;
import com.solvivo.lib_common.base.BaseViewHolder;

import java.util.List;

public class FindGroupAdapter extends BaseRVAdapter {

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object item, int position) {
        // A list item that is not a GroupBean fails here with a ClassCastException.
        bindViewHolder((BaseViewHolder) holder, (GroupBean) item, position);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return createGroupViewHolder(view, viewType);
    }

    /**
     * The list is stored by BaseRVAdapter and read by the holders as data when a row is tapped.
     */
    public FindGroupAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_find_group_details;
    }

    protected BaseViewHolder createGroupViewHolder(View view, int viewType) {
        return new FindGroupViewHolder(view);
    }

    protected void bindViewHolder(BaseViewHolder holder, GroupBean item, int position) {
        bindGroupView((FindGroupViewHolder) holder, item, position);
    }

    private void bindGroupView(FindGroupViewHolder holder, GroupBean item, int position) {

        // A null item leaves the row's views as they were.
        if (item != null) {

            holder.mTvGrpName.setText(item.getName());
            holder.mTvGrpDesc.setText(item.getDescription());
            // Each count is joined to a localized suffix string, for example 12 followed by the
            // grp_members text.
            holder.mMemberCount.setText((item.getTotal() + context.getResources().getString(R.string.grp_members)));
            holder.mTvPostCount.setText(item.getPostCount() + context.getResources().getString(R.string.grp_posts));
            // The placeholder image is used when the logo cannot be shown.
            ImageLoaderHelper.with(context).load(item.getLogoUrl(), holder.mImgGrpProfile, R.mipmap.ic_place_holder);
        }
    }

    public class FindGroupViewHolder extends BaseViewHolder {

        @BindView(R2.id.img_grp_profile)
        ImageView mImgGrpProfile;
        @BindView(R2.id.tv_grp_name)
        TextView mTvGrpName;
        @BindView(R2.id.tv_grp_desc)
        TextView mTvGrpDesc;
        @BindView(R2.id.tv_post_count)
        TextView mTvPostCount;
        @BindView(R2.id.tv_member_count)
        TextView mMemberCount;
        @BindView(R2.id.rl_join)
        RelativeLayout mRlJoin;

        public FindGroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getAdapterPosition returns NO_POSITION while the row is being removed or
                    // rebound; such taps are ignored.
                    int pos = getAdapterPosition();
                    GroupBean bean = null;
                    if (pos != RecyclerView.NO_POSITION)
                        bean = (GroupBean) data.get(pos);

                    if (bean != null) {
                        // Passes the bean as an object extra and marks the origin as FIND_GROUP
                        // for the details screen.
                        ARouter.getInstance().build("/module_mela_group/community/view/GroupDetailsActivity").withObject(Constants.GROUP_BEAN, bean).withString(Constants.COME_FROM, Constants.FIND_GROUP).navigation();
                    }
                }
            });
            mRlJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        GroupBean bean = (GroupBean) data.get(pos);
                        // The adapter itself changes nothing on join; the message carries the tag
                        // join_group, the position and the bean to its handler.
                        RxBus.getInstance().post(new BusMessage("join_group", pos,bean));
                    }

                }
            });
        }
    }
}
