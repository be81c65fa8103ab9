/*
 * Binds a list of friends to rows that show a nickname, an avatar and a follow button whose label
 * and tint follow each friend's follow state. A row click opens that friend's home screen through
 * the router, with the friend's pid as authorId. A follow-button click sends a follow request when
 * UserUtils.isSpecialUserType() is true. Otherwise it asks the LoginRequiredListener to handle
 * login. followUser repeats the request one second later when the server answers status 501,
 * counting attempts in a retryCount shared by all rows.
 */
package com.solvivo.lib_social.vidcast.invite;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.follow.QueryFriend;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.lib_social.R;

import java.util.ArrayList;

import rx.Subscriber;

public class FriendFollowAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<QueryFriend.DataBean.ItemsBean> friends;

    private LoginRequiredListener listener;

    /**
     * Keeps the caller's list by reference; later changes to it show once the adapter is notified.
     */
    public FriendFollowAdapter(Context context,ArrayList<QueryFriend.DataBean.ItemsBean> friends){
        this.context=context;
        this.friends=friends;
    }

    public void setLoginListener(LoginRequiredListener listener){
        this.listener=listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFriendViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((FriendViewHolder) holder,position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return friends==null?0:friends.size();
    }

    public FriendViewHolder createFriendViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vidcast_item_friend, parent, false);
        return new FriendViewHolder(view);
    }

    public void bindViewHolder(FriendViewHolder holder, int position) {
        final QueryFriend.DataBean.ItemsBean friend=friends.get(position);
        // A null entry returns early, leaving whatever the recycled row showed before.
        if (friend == null)
            return ;
        final String name=friend.getNickname();
        holder.nameText.setText(name);
        // State 0 means not followed and shows the follow label with the first tint; any other
        // value shows the following label with the second tint.
        if(friend.getFollowState() == 0){
            holder.followButton.setText(R.string.follow);
            holder.followButton.getBackground().setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_ATOP);
        }else{
            holder.followButton.setText(R.string.following);
            holder.followButton.getBackground().setColorFilter(Color.parseColor("#CFCFCF"), PorterDuff.Mode.SRC_ATOP);
        }

        ImageLoaderHelper.with(context).load(friend.getAvatar(), holder.avatar, R.mipmap.vidcast_defavatar);

    }
    class FriendViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView nameText;

        TextView followButton;

        public FriendViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_user_avatar);
            nameText = itemView.findViewById(R.id.tv_user_name);
            followButton = itemView.findViewById(R.id.follow_friend);
            // Listeners are set once per holder and read the position through getAdapterPosition
            // at click time, so they stay correct after rows move; NO_POSITION means the row is
            // not bound to a current item and the click is dropped.
            followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(UserUtils.isSpecialUserType()){
                        int position =getAdapterPosition();
                        if(position == RecyclerView.NO_POSITION)
                            return;
                        final QueryFriend.DataBean.ItemsBean friend=friends.get(position);
                        followUser(friend, FriendViewHolder.this, position);
                    }else{
                        if(listener!=null){
                            listener.onLoginRequired();
                        }
                    }

                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position =getAdapterPosition();
                    if(position == RecyclerView.NO_POSITION)
                        return;
                    final QueryFriend.DataBean.ItemsBean friend=friends.get(position);
                    Postcard postcard = ARouter.getInstance().build("/Snapmodule_vidcast_user/UserHomeActivity");
                    postcard.withString("authorId",friend.getPid());
                    postcard.navigation();
                }
            });
        }
    }
    /**
     * Count of 501 retries in a row; shared by every row and reset to 0 only by a successful
     * follow.
     */
    private int retryCount;
    private void followUser(final QueryFriend.DataBean.ItemsBean friend, final FriendViewHolder holder, final int position){
        String followedId = friend.getPid();
        String pid = UserUtils.getPid();
        // Sends nothing when the friend has no pid or is already followed, so a pending retry
        // stops on its own once the state has turned to 1.
        if(!TextUtils.isEmpty(followedId) && friend.getFollowState() == 0){
            ApiClient.getVidCastService(context).userFollowCreate(pid, followedId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Object o) {
                    handleFollowResponse((BaseEntity) o);
                }

                public void handleFollowResponse(BaseEntity response){
                    // Success needs a non-null response with status 200 and isSucc(); the row is
                    // redrawn, the friend marked followed, a toast shown and an s_h_foll event
                    // reported.
                    if(response != null && response.getStatus() == 200 && response.isSucc()){
                        retryCount = 0;
                        notifyItemChanged(position);
                        friend.setFollowState(1);
                        ToastUtils.showCenterToast(context,context.getString(R.string.followed));

                        new LogReporter .LogReporterBuilder().build(context).report("s_h_foll","user_open",null);
                    }else if(response!=null&&response.getStatus()==501){
                        // Retry up to 5 times, one second apart
                        if(retryCount<5){
                            retryCount++;
                            // Example: five 501 answers in a row schedule retries 1 to 5; after
                            // the fifth, retryCount is 5, so a sixth 501 fails the check and
                            // nothing more is sent. Posting on the row's button runs the retry on
                            // the main thread.
                            holder.followButton.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    followUser(friend,holder,position);
                                }
                            },1000);
                        }
                    }else if(response!=null&&response.getStatus()==502){
                    }
                }
            });
        }
    }
     /**
      * Implemented by the host to handle a follow tap from a user for whom isSpecialUserType() is
      * false.
      */
     interface LoginRequiredListener{
        void onLoginRequired();
    }
}
