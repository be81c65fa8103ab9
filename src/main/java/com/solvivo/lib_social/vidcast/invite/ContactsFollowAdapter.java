/*
 * Binds a list of contacts to rows showing a name and a follow button, and sends follow requests
 * when the button is tapped. bindHolder styles the button from each contact's followState: 0 shows
 * a blue Follow and any other value a grey Following. A tap while logged in calls followUser,
 * which posts the follow on an io thread and, on success, sets the state to 1 and rebinds the row.
 * A tap while logged out goes to the listener set with setLoginListener. Tapping elsewhere on the
 * row opens the contact's user page by pid.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.utils.ContactsUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.lib_social.R;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactsFollowAdapter extends RecyclerView.Adapter {
    private ArrayList<ContactsUtils.ContactInfo> contacts;
    private Context context;

    /**
     * Retry counter shared by every row. Errors and 501 replies retry while it is below 5, and
     * only a successful follow resets it, so after five failed retries on any rows no further
     * retries run until some follow succeeds.
     */
    private int retryCount;

    private ContactsFollowAdapter.OnLoginRequiredListener loginListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ContactsFollowAdapter.FriendViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ContactsFollowAdapter(Context context, ArrayList<ContactsUtils.ContactInfo> contacts){
        this.context = context;
        // The adapter keeps the caller's list reference and reads positions from it, so edits to
        // that list show up once the caller notifies the adapter.
        this.contacts = contacts;
    }

    public void setLoginListener(ContactsFollowAdapter.OnLoginRequiredListener listener){
        loginListener = listener;
    }

    public ContactsFollowAdapter.FriendViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vidcast_item_friend, parent, false);
        return new ContactsFollowAdapter.FriendViewHolder(view);
    }

    public void bindHolder(ContactsFollowAdapter.FriendViewHolder holder, int position) {
        ContactsUtils.ContactInfo info = contacts.get(position);
        if(info != null){
            String compileName = info.getName();
            holder.nameText.setText(compileName);
            if(info.getFollowState() == 0){
                holder.followButton.setText(R.string.follow);
                // SRC_ATOP tints the button's background drawable with the colour while keeping
                // the drawable's shape.
                holder.followButton.getBackground().setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.SRC_ATOP);
            }else{
                holder.followButton.setText(R.string.following);
                holder.followButton.getBackground().setColorFilter(Color.parseColor("#CFCFCF"), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    class FriendViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        TextView nameText;
        TextView followButton;

        public FriendViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_user_avatar);
            nameText = itemView.findViewById(R.id.tv_user_name);

            followButton = itemView.findViewById(R.id.follow_friend);

            followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(UserUtils.isLogin()){
                        // getAdapterPosition is NO_POSITION while the row is being removed or has
                        // no layout position yet, and the tap is ignored then.
                        int position = getAdapterPosition();
                        if(position == RecyclerView.NO_POSITION)
                            return;
                        ContactsUtils.ContactInfo info = contacts.get(position);
                        followUser(info, FriendViewHolder.this, position);
                    }else if(loginListener != null){
                        loginListener.onLoginRequired();
                    }
                }
            });


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if(position == RecyclerView.NO_POSITION)
                        return;
                    ContactsUtils.ContactInfo info = contacts.get(position);
                    // Opens the user page with the contact's pid passed as authorId.
                    ARouter.getInstance().build("/Snapmodule_vidcast_user/UserHomeActivity")
                            .withString("authorId", info.getPid())
                            .navigation();
                }
            });
        }
    }

    private void followUser(final ContactsUtils.ContactInfo contact, final FriendViewHolder holder, final int position){
        String followId = contact.getPid();
        String myId = UserUtils.getPid();

        // Nothing is sent without a pid or when the contact is already followed. This check also
        // makes a pending retry do nothing after a success.
        if(!TextUtils.isEmpty(followId) && contact.getFollowState() == 0){
            // The request is made as the logged-in user from UserUtils.getPid, following the
            // contact's pid.
            ApiClient.getVidCastService(context).userFollowCreate(myId, followId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Example: a first failure sets retryCount to 1 and calls followUser
                            // again after 1000 ms; the fifth failure raises it to 5, and the next
                            // one is not retried.
                            if (retryCount < 5) {
                                retryCount = retryCount + 1;
                                holder.followButton.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        followUser(contact, holder, position);
                                    }
                                }, 1000);
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            handleResponse((BaseEntity) o);
                        }

                        protected void handleResponse(BaseEntity response) {
                            if (response != null) {
                                if (response.getStatus() == 200 && response.isSucc()) {
                                    retryCount = 0;
                                    // The rebind runs on a later layout pass, after
                                    // setFollowState(1) below has executed, so the row is drawn as
                                    // Following.
                                    notifyItemChanged(position);
                                    contact.setFollowState(1);
                                    ToastUtils.showCenterToast(context, context.getString(R.string.followed));
                                    LogReporter.LogReporterBuilder builder = new LogReporter.LogReporterBuilder();
                                    // Logs one analytics event for each successful follow.
                                    builder.build(context)
                                            .report("s_h_foll", "user_open", null);
                                } else if (response.getStatus() == 501) {
                                    // retry up to five times, one second apart
                                    if (retryCount < 5) {
                                        retryCount = retryCount + 1;
                                        holder.followButton.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The retry reuses the original position and holder,
                                                // re-entering followUser with the same contact.
                                                followUser(contact, holder, position);
                                            }
                                        }, 1000);
                                    }
                                } else if (response.getStatus() == 502) {

                                }
                            }
                        }
                    });
        }
    }

    /**
     * Called from a follow tap when UserUtils.isLogin() is false.
     */
    interface OnLoginRequiredListener {
        void onLoginRequired();
    }

}
