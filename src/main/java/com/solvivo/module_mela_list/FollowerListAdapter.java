/*
 * Lists followers as rows with an avatar, a nickname and a follow button, built on BaseRVAdapter.
 * Click handlers are set once per holder. Tapping the avatar opens that user's home page through
 * ARouter. Tapping follow either posts a log_in bus message or calls followUser. followUser sends
 * the request on the io scheduler and handles the reply on the main thread. On success it shows a
 * toast, logs, and calls removeFollower, which deletes the user from FollowerCache and from the
 * adapter's data. selectedPosition, authorPid and retryCount are shared by all rows.
 */
package com.solvivo.module_mela_list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.cache.mela.FollowUserData;
import com.solvivo.lib_apidata.cache.mela.FollowerCache;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseRVAdapter;
import com.solvivo.lib_common.base.BaseViewHolder;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.utils.UserUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FollowerListAdapter extends BaseRVAdapter {
    /**
     * Data index of the row tapped last, written by both click handlers.
     */
    private int selectedPosition;
    /**
     * Pid of the avatar tapped last; it stays empty until the first avatar tap.
     */
    private String authorPid = "";
    /**
     * Counts retries after status 501 replies. Only a successful follow resets it, and all rows
     * share it, so five retries in total are allowed across rows until a success.
     */
    private int retryCount;


    public FollowerListAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_follow_layout;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return createFollowerViewHolder(view, viewType);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object o, int position) {
        // Every data item must be a FollowUserData, or this cast throws ClassCastException.
        bindFollower((BaseViewHolder) holder, (FollowUserData) o, position);
    }

    protected BaseViewHolder createFollowerViewHolder(View view, int viewType) {
        return new showContactViewHolder(view);
    }

    protected void bindFollower(BaseViewHolder holder, FollowUserData item, int position) {
        renderFollower((showContactViewHolder) holder, item, position);
    }


    public void renderFollower(BaseViewHolder viewHolder, FollowUserData item, final int position) {
        showContactViewHolder holder = ((showContactViewHolder) viewHolder);
        // With a null item, a recycled row keeps its previous nickname. With a null avatar, no
        // image load starts.
        if (item != null) {
            holder.mUserName.setText(item.getNickname());
            if (item.getAvatar() != null) {
                ImageLoaderHelper.with(context).
                        load(item.getAvatar(), holder.mProfile, R.mipmap.ic_place_holder);

            }
        }
    }


    public class showContactViewHolder extends BaseViewHolder{
        @BindView(R.id.iv_profile)
        ImageView mProfile;
        @BindView(R.id.tv_user_name)
        TextView mUserName;
        @BindView(R.id.tv_add_friend)
        TextView mAddFriend;

        public showContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data != null) {
                        // The index comes from getDataPosition for this holder. If the pid stored
                        // at that index is empty, nothing opens.
                        selectedPosition = getDataPosition(showContactViewHolder.this);
                        authorPid = ((FollowUserData) data.get(selectedPosition)).getPid();
                        if (!TextUtils.isEmpty(authorPid)) {
                            ARouter.getInstance().build("/Snapmodule_vidcast_user/UserHomeActivity").withString("authorId", authorPid).navigation();
                        }
                    }
                }
            });
            mAddFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LogReporter.LogReporterBuilder().build(context).report("feed_contact_follower", "user_open", null);
                    // Only when isSpecialUserType is true is the follow sent. Otherwise a log_in
                    // message goes out on RxBus.
                    if (UserUtils.isSpecialUserType()) {
                        selectedPosition = getDataPosition(showContactViewHolder.this);
                        // The item and its index are captured now, so a delayed retry follows the
                        // same user even if rows shift meanwhile.
                        FollowUserData followUserData = (FollowUserData) data.get(selectedPosition);
                        followUser(followUserData,showContactViewHolder.this,selectedPosition);
                    } else {
                        RxBus.getInstance().post(new BusMessage("log_in"));
                    }
                }
            });
        }
    }

    /**
     * The request runs on the io scheduler and results arrive on the main thread. onCompleted does
     * nothing; onError shows a toast so the user knows the follow did not go through.
     */
    private void followUser(final FollowUserData item, final showContactViewHolder holder, final int position) {
        // The current user from UserUtils follows the user in this row.
        String followPid = item.getPid();
        String myPid = UserUtils.getPid();
        ApiClient.getMelaService(context).userFollowCreate(myPid, followPid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showCenterToast(context, "Follow failed, please try again");
                    }

                    @Override
                    public void onNext(Object o) {
                        // Every emitted value must be a BaseEntity for this cast.
                        handleEntity((BaseEntity) o);
                    }

                    public void handleEntity(BaseEntity raw) {
                        // Success requires status 200 and isSucc both true. It resets the retry
                        // counter and removes the row from cache and list.
                        if ((raw != null) && (raw.getStatus() == 200) && (raw.isSucc())) {
                            retryCount = 0;
                            ToastUtils.showCenterToast(context, context.getString(R.string.followed));
                            new LogReporter.LogReporterBuilder().build(context).report("s_h_foll", "user_open", null);
                            removeFollower(item);
                            return;
                        }
                        if ((raw != null) && (raw.getStatus() == 501)) {
                            // retry up to five times, one second apart
                            if (retryCount < 5) {
                                retryCount++;
                                // The retry is posted on the name view, so it runs on the main
                                // thread. Starting from retryCount 0, five 501 replies in a row
                                // schedule five retries, and a sixth 501 does nothing.
                                holder.mUserName.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        followUser(item, holder, position);
                                    }
                                }, 1000L);
                            }
                        } else {
                            // A null reply, a 502, and any status other than 200 or 501 all end
                            // here with no message to the user.
                            if ((raw == null) || (raw.getStatus() != 502)) {
                                return;
                            }
                        }
                    }
                });
    }

    /**
     * Removes by object rather than index, deleting from FollowerCache first and then refreshing
     * the whole list. A null argument does nothing.
     */
    public void removeFollower(FollowUserData followUserData) {
        if (followUserData != null) {
            new FollowerCache(context).deleteFollowerList(followUserData);
            data.remove(followUserData);
            notifyDataSetChanged();
        }
    }

}
