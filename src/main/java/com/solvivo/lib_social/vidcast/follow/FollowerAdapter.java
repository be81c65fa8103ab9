/*
 * Adapter for the followers/following list: each row shows a user's avatar and nickname, plus a
 * button whose label comes from the Follower's state and the list type. A tap on the button first
 * changes the state in memory, then sends a create or cancel follow request through ApiClient on
 * an io thread. Back on the main thread, it redraws the button and adjusts the cached "following"
 * count only if the reply reports success. A 501 reply restores the old state and replays the tap,
 * using one retry counter shared across the adapter. Tapping the avatar or the name opens that
 * user's home screen through ARouter.
 */
package com.solvivo.lib_social.vidcast.follow;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.follow.Follower;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseRVAdapter;
import com.solvivo.lib_common.base.BaseViewHolder;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.R2;

import java.util.List;

import rx.Observable;

public class FollowerAdapter extends BaseRVAdapter {
    /**
     * Matched against "followres" both when drawing a row and when choosing a tap's transition, so
     * it must agree with the list the activity loaded.
     */
    private String type;
    private Context context2;

    /**
     * Called by the base adapter. The casts assume every item in data is a Follower.
     */
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object item, int position) {
        bindHolder((BaseViewHolder) holder, (Follower) item, position);
    }

    public FollowerAdapter(Context context, List<Follower> data, String type) {
        super(context, data);
        this.context2=context;
        // type may be null when the activity got no formType extra. Every check on it uses
        // TextUtils.equals or isEmpty, which accept null.
        this.type = type;
    }


    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.vidcast_item_follower;
    }

    @Override
    protected BaseViewHolder createViewHolder(View v, int viewType) {
        return new FollowerVieHolder(v);
    }

    /**
     * Reads the row from data by position rather than from item. A state outside 0 to 2 matches no
     * case and leaves the button as the reused view last drew it.
     */
    protected void bindHolder(BaseViewHolder holder, Follower item, int position) {
        FollowerVieHolder viewHolder = (FollowerVieHolder) holder;
        Follower entities = (Follower) data.get(position);
        Follower.UserBaseInfoBean userBaseInfo = entities.getUserBaseInfo();
        viewHolder.tvFollowerName.setText(userBaseInfo.getNickname());
        ImageLoaderHelper.with(context2)
                .load(userBaseInfo.getAvatarUrl(), viewHolder.ivFollowerHead, R.mipmap.ic_head);
        // On the followers list, states 0 and 1 show Follow and state 2 shows Following. On the
        // following list, or with any other type, 0 shows Follow and both 1 and 2 show Following.
        if (TextUtils.equals(type, "followres")) {
            int state = entities.getState();
            switch (state) {
                case 0:
                    setFollowState(viewHolder);
                    break;
                case 1:
                    setFollowState(viewHolder);
                    break;
                case 2:
                    setFollowingState(viewHolder);
                    break;
            }
        } else {
            int state = entities.getState();
            switch (state) {
                case 0:
                    setFollowState(viewHolder);
                    break;
                case 1:
                    setFollowingState(viewHolder);
                    break;
                case 2:
                    setFollowingState(viewHolder);
                    break;
            }
        }


    }

    /**
     * Changes the local state before sending the request, and redraws the button only on a
     * successful reply. Transitions: 0 goes to 1 with a create, or to 2 on the followers list. 1
     * goes to 2 with a create on the followers list, otherwise to 0 with a cancel. 2 goes to 0 with
     * a cancel. Nothing is sent if either pid is empty.
     */
    private void onStateClick(FollowerVieHolder viewHolder, Follower entities) {
        int state = entities.getState();
        String myPid = UserUtils.getPid();
        String targetPid = entities.getUserBaseInfo().getPid();
        if (TextUtils.isEmpty(targetPid) || TextUtils.isEmpty(myPid)) {
            return;
        }
        // Stays null for a state outside 0 to 2, so no request is sent and nothing is changed.
        Observable<BaseEntity> observable = null;
        if (state == 0) {
            // On the followers list they already follow the user, so a follow makes it mutual.
            entities.setState(TextUtils.equals(type, "followres") ? 2 : 1);
            observable = ApiClient.getVidCastService(context2).userFollowCreate(myPid, targetPid);
            new LogReporter.LogReporterBuilder().build(context2).report("s_h_foll", "user_open", null);
        } else if (state == 1) {
            if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "followres")) {
                entities.setState(2);
                observable = ApiClient.getVidCastService(context2).userFollowCreate(myPid, targetPid);
                new LogReporter.LogReporterBuilder().build(context2).report("s_h_foll", "user_open", null);
            } else {
                entities.setState(0);
                observable = ApiClient.getVidCastService(context2).userFollowCancel(myPid, targetPid);
                new LogReporter.LogReporterBuilder().build(context2).report("s_c_foll", "user_open", null);
            }

        } else if (state == 2) {
            entities.setState(0);
            observable = ApiClient.getVidCastService(context2).userFollowCancel(myPid, targetPid);
            new LogReporter.LogReporterBuilder().build(context2).report("s_c_foll", "user_open", null);
        }
        if (observable != null) {
            // The request runs on an io thread and the reply is handled on the main thread, where
            // touching views is allowed.
            observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber() {
                @Override
                protected void onResponse(Object o) {
                    handleResponse((BaseEntity) o);
                }

                protected void handleResponse(BaseEntity entity) {
                    int followNum;
                    // Success needs both status 200 and the success flag. The branch then follows
                    // the state that was set before sending, not anything in the reply.
                    if (entity != null && entity.getStatus() == 200 && entity.isSucc()) {
                        // A success resets the counter shared by every row, so a later 501 on any
                        // row gets a fresh five retries.
                        retryCount = 0;
                        if (entities.getState() == 0) {
                            setFollowState(viewHolder);
                            if (!TextUtils.isEmpty(type) && entity.isSucc()) {
                                int fNum = UserUtils.getFollowing();
                                // Lowers the cached count by one but never below zero: 3 becomes
                                // 2, and 0 stays 0.
                                if (fNum > 0) {
                                    followNum = fNum -1;
                                } else {
                                    followNum = 0;
                                }
                                SharedPrefUtil.saveInt(context2, "following", followNum);
                            }

                        } else if (entities.getState() == 1) {
                            setFollowingState(viewHolder);
                            // Raises the cached count. For example, 4
                            // becomes 5.
                            if (!TextUtils.isEmpty(type)) {
                                followNum = UserUtils.getFollowing() + 1;
                                SharedPrefUtil.saveInt(context2, "following", followNum);
                            }


                        } else if (entities.getState() == 2) {
                            // State 2 on the followers list means a follow was just created, so
                            // the count goes up as in the state 1 case.
                            if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "followres")) {
                                setFollowingState(viewHolder);
                                followNum = UserUtils.getFollowing() + 1;
                                SharedPrefUtil.saveInt(context2, "following", followNum);
                            } else {
                                setFollowState(viewHolder);
                            }
                        }
                    } else if (entity != null && entity.getStatus() == 501) {
                        // Puts back the state from before the tap, so the replay below makes the
                        // same transition and sends the same request.
                        entities.setState(state);
                        // retry a few times, one second apart
                        if (retryCount < 5) {
                            // Capped by the shared counter: it starts at 0, and retries raise it
                            // to 1 through 5. A sixth 501 without a success in between stops
                            // retrying, leaving the old state and the button as it was.
                            retryCount++;
                            // Posting through the row's avatar view runs the retry on the main
                            // thread after 1000 ms, with the same holder and Follower.
                            viewHolder.ivFollowerHead.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    onStateClick(viewHolder, entities);
                                }
                            }, 1000);
                        }
                    } else if (entity != null && entity.getStatus() == 502) {
                    }


                }

                @Override
                protected void onFailure(Exception e) {
                    // On failure the old state is put back. The button was never redrawn, so it
                    // already matches.
                    entities.setState(state);
                }


            });
        }
    }

    /**
     * Draws the Following label. setFollowState below draws the Follow label, and both change only
     * tvFollowerState.
     */
    private void setFollowingState(FollowerVieHolder viewHolder) {
        viewHolder.tvFollowerState.setBackgroundResource(R.drawable.vidcast_shape_follower_bg);
        viewHolder.tvFollowerState.setText(context2.getString(R.string.following));
        viewHolder.tvFollowerState.setTextColor(Color.parseColor("#7B7B7B"));
    }

    private void setFollowState(FollowerVieHolder viewHolder) {
        viewHolder.tvFollowerState.setBackgroundResource(R.drawable.vidcast_shape_follower_bule_bg);
        viewHolder.tvFollowerState.setText(context2.getString(R.string.follow));
        viewHolder.tvFollowerState.setTextColor(Color.parseColor("#FFFFFF"));
    }

    /**
     * One counter for the whole adapter, not one per row, and it is reset only by a successful
     * reply.
     */
    private int retryCount = 0;

    /**
     * Inner rather than static, so its listeners can read the adapter's data and call
     * onStateClick.
     */
    public class FollowerVieHolder extends BaseViewHolder {
        @BindView(R2.id.iv_follower_head)
        ImageView ivFollowerHead;
        @BindView(R2.id.tv_follower_name)
        TextView tvFollowerName;
        @BindView(R2.id.tv_follower_state)
        TextView tvFollowerState;

        public FollowerVieHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvFollowerState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is returned while the row is being removed or the adapter has
                    // changes not yet laid out. The guard avoids indexing data with -1.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Follower entities = (Follower) data.get(position);
                    onStateClick(FollowerVieHolder.this, entities);

                }
            });
            ivFollowerHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUserHome();
                }
            });
            tvFollowerName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUserHome();
                }
            });
        }

        /**
         * Sends the row's pid as the "authorId" extra. Unlike onStateClick, it does not check for
         * an empty pid.
         */
        private void openUserHome() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Follower entities = (Follower) data.get(position);
            ARouter.getInstance()
                    .build("/Snapmodule_vidcast_user/UserHomeActivity")
                    .withString("authorId",entities.getUserBaseInfo().getPid())
                    .navigation();
        }
    }
}
