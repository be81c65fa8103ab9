/*
 * Shows a list of groups in a RecyclerView and routes taps on each row. The base adapter asks for
 * the row layout, creates holders through createViewHolder and fills each row through bindItem.
 * bindItem casts the item to GroupBean and sets the name, description, time text and two images.
 * Tapping a row opens GroupDetailsActivity through ARouter, passing the GroupBean and a come-from
 * marker. Tapping the share button posts a "share_link" bus message with the group id. Both
 * handlers read the group from the shared data list at the holder's current adapter position.
 */
package com.belneto.module_mela_group.community.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;

import java.util.List;

public class MyGroupAdapter extends BaseRVAdapter {

    public MyGroupAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_my_group_details;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return createGroupHolder(view, viewType);
    }

    protected BaseViewHolder createGroupHolder(View view, int viewType) {
        return new MyGroupViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object item, int position) {
        // Every item in data must be a GroupBean; any other type throws ClassCastException here.
        bindHolder((BaseViewHolder) holder, (GroupBean) item, position);
    }

    protected void bindHolder(BaseViewHolder holder, GroupBean bean, int position) {
        bindGroup((MyGroupViewHolder) holder, bean, position);
    }

    private void bindGroup(MyGroupViewHolder holder, GroupBean bean, int position) {
        // For a null bean nothing is set, so a recycled row keeps its earlier content.
        if (bean != null) {
            holder.mTvGrpName.setText(bean.getName());
            holder.mTvGrpDesc.setText(bean.getDescription());
            holder.mTvPostCount.setText(bean.getAddTime());
            // The profile image and the type image both load the same logo URL, each with
            // ic_place_holder passed to the loader.
            ImageLoaderHelper.with(context).load(bean.getLogoUrl(), holder.mImgGrpProfile, R.mipmap.ic_place_holder);
            ImageLoaderHelper.with(context).load(bean.getLogoUrl(), holder.mImgGrpType, R.mipmap.ic_place_holder);
        }
    }

    public class MyGroupViewHolder extends BaseViewHolder {
        @BindView(R2.id.img_grp_profile)
        ImageView mImgGrpProfile;
        @BindView(R2.id.img_grp_type)
        ImageView mImgGrpType;
        @BindView(R2.id.img_grp_menu)
        ImageView mImgGrpMenu;
        @BindView(R2.id.tv_grp_name)
        TextView mTvGrpName;
        @BindView(R2.id.tv_grp_desc)
        TextView mTvGrpDesc;
        @BindView(R2.id.tv_new_post_count)
        TextView mTvPostCount;
        @BindView(R2.id.btn_share)
        TextView mBtnGrpShare;

        public MyGroupViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GroupBean bean = null;

                    // A holder no longer tied to an item reports NO_POSITION. In that case bean
                    // stays null and no navigation happens.
                    int position = getAdapterPosition();

                    if (position != RecyclerView.NO_POSITION) {
                        bean = (GroupBean) data.get(position);
                    }
                    if (bean != null) {
                        // withObject passes the bean as a string made by ARouter's
                        // SerializationService, the same kind of service the fragment's injector
                        // uses to parse group_bean back.
                        ARouter.getInstance().build("/module_mela_group/community/view/GroupDetailsActivity")
                                .withObject(Constants.GROUP_BEAN, bean)
                                .withString(Constants.COME_FROM, Constants.MY_GROUP)
                                .navigation();
                    }
                }
            });

            mBtnGrpShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Like the row click, this reads the position at click time rather than at
                    // bind time, so it stays correct after items move.
                    int position = getAdapterPosition();

                    if (position != RecyclerView.NO_POSITION) {
                        GroupBean bean = (GroupBean) data.get(position);
                        if (bean != null) {
                            // Only the group id is posted under the "share_link" tag, not the
                            // whole bean.
                            RxBus.getInstance().post(new BusMessage("share_link", bean.getGroupId()));
                        }
                    }
                }
            });
        }
    }
}
