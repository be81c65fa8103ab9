/*
 * Searches friends by keyword and shows the results as a paged list with a load-more footer. A
 * search starts from the query icon or the keyboard's done or search action: it resets offset to
 * zero and calls queryFriends, and scrolling to the bottom calls it again from the current offset.
 * FriendQuerySubscriber receives each response on the main thread, replaces or extends the friends
 * list that the adapter displays, then moves offset forward and records total. Each new search
 * increments searchSeq so that responses to older searches are dropped. LoadingHelper switches
 * between content, empty and error views, and tapping the error view repeats the last keyword from
 * the first page.
 */
package com.solvivo.lib_social.vidcast.invite;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.follow.QueryFriend;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.loading.LoadingHelper;
import com.solvivo.lib_common.loading.RetryCallback;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.lib_common.widget.recyclerview.CommDecoration;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.R2;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/Snaplib_social/QueryFriendActivity")
public class QueryFriendActivity extends BaseActivity implements FriendFollowAdapter.LoginRequiredListener {
    private Unbinder                                   unbinder;
    @BindView(R2.id.back)
    ImageView                                          back;
    @BindView(R2.id.editText)
    EditText                                           editText;
    @BindView(R2.id.title_layout)
    LinearLayout                                       titleLayout;
    @BindView(R2.id.recyclerview)
    RecyclerView                                       recyclerview;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout                                 smartRefreshLayout;
    @BindView(R2.id.query)
    ImageView                                          iv_query;
    private LoadingHelper                              loadingHelper;
    private FriendFollowAdapter                        adapter;
    private String                                     userId;
    private String                                     keyword;
    /**
     * Sent as the limit of every request, so each page asks for at most 20 items.
     */
    private int                                        pageSize=20;
    /**
     * Count of items already loaded for the current keyword, and the start of the next page; reset
     * to 0 by every new search and advanced by handleResponse.
     */
    private int                                        offset;
    /**
     * Server-reported match count for the current keyword; load-more stops once offset reaches it.
     */
    private int                                        total;
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private ArrayList<QueryFriend.DataBean.ItemsBean> friends = new ArrayList<>();
    /**
     * Generation counter: only non-load-more queries increment it, and each subscriber keeps the
     * value current when it was created.
     */
    private int                                        searchSeq;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setContentView(R.layout.vidcast_activity_query_friend);
        unbinder =  ButterKnife.bind(this);
        // Read once when the activity is created and sent with every query.
        userId = UserUtils.getPid();
        initRecyclerView();

        smartRefreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.theme)));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more does nothing until a keyword search has run, because keyword stays
                // null before that.
                if (!TextUtils.isEmpty(keyword)) {
                    // Example: total 45 and offset 40 sends one more request; once the 5 returned
                    // items bring offset to 45, the footer shows no more data.
                    if (offset >= total) {
                        refreshLayout.setNoMoreData(true);
                        refreshLayout.finishLoadMore(1000);
                    } else {
                        // The footer closes after a fixed delay rather than when the response
                        // arrives.
                        refreshLayout.finishLoadMore(1500);
                        queryFriends(keyword,offset,pageSize, true);
                    }
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QueryFriendActivity.this.finish();
            }
        });
        loadingHelper=new LoadingHelper(smartRefreshLayout, new RetryCallback() {
            @Override
            public void initErrorView(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry goes back to the first page, using the keyword from the last
                        // search rather than the current text.
                        offset = 0;
                        if (!TextUtils.isEmpty(keyword)) {
                            queryFriends(keyword, offset, pageSize, false);
                        }
                    }
                });
            }
        });
    }
    private void initRecyclerView() {
        adapter = new FriendFollowAdapter(this,friends);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        CommDecoration divider = new CommDecoration(this,DividerItemDecoration.VERTICAL);
        divider.setmHeight(1);
        recyclerview.addItemDecoration(divider);
        recyclerview.setAdapter(adapter);
        iv_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offset = 0;
                // The text is captured at search time; load-more keeps using this stored keyword
                // even if the field is edited later.
                keyword = editText.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    queryFriends(keyword, offset, pageSize, false);
                }
            }
        });
        adapter.setLoginListener(this);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                               @Override
                                               public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                                   // Only done and search actions trigger a query;
                                                   // returning false leaves the key event unconsumed.
                                                   if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                                                       offset = 0;
                                                       keyword = editText.getText().toString();
                                                       // An empty keyword clears the results locally with
                                                       // no request, whereas the query icon ignores an
                                                       // empty keyword.
                                                       if (TextUtils.isEmpty(keyword)) {
                                                           friends.clear();
                                                           adapter.notifyDataSetChanged();
                                                       } else {
                                                           queryFriends(keyword, offset, pageSize, false);
                                                       }
                                                   }
                                                   return false;
                                               }
                                           });
    }
    private void queryFriends(String query, int offset, int limit,boolean isLoadMore) {
        // A new search increments searchSeq before the subscriber is built, so in-flight responses
        // from earlier searches no longer match; the refresh spinner is shown and closed after
        // 1500 ms whatever the response.
        if(!isLoadMore){
            searchSeq++;
            smartRefreshLayout.autoRefresh();
            smartRefreshLayout.finishRefresh(1500);
        }
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the friends list and views are touched.
        ApiClient.getMelaService(this).queryFriend(query, userId, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FriendQuerySubscriber(isLoadMore));
    }
    class FriendQuerySubscriber extends DefaultSubscriber {
        private boolean loadMore;
        /**
         * Initialised when the subscriber is constructed, which queryFriends does after any
         * increment, so it matches the search that issued the request.
         */
        private int seq = searchSeq;
        public FriendQuerySubscriber(boolean loadMore){
            this.loadMore=loadMore;
        }
        public void handleResponse(QueryFriend response) {
            // Stale responses are discarded; load-more requests reuse their search's seq, so a
            // page from a replaced search is dropped too.
            if (seq != searchSeq) {
                return;
            }
            // Any other outcome changes nothing, so offset and total keep their previous values.
            if (response.isSucc() && response.getStatus() == 200) {
                QueryFriend.DataBean data = response.getData();
                List<QueryFriend.DataBean.ItemsBean> items = data.getItems();
                if(loadMore){
                    friends.addAll(items);
                    adapter.notifyDataSetChanged();
                    loadingHelper.showContent();
                }else {
                    // A new search replaces the list; if no items come back, the empty view is
                    // shown instead of content.
                    friends.clear();
                    adapter.notifyDataSetChanged();
                    if(items.size()==0){
                        loadingHelper.showEmpty();
                    }else {
                        friends.addAll(items);
                        adapter.notifyDataSetChanged();
                        loadingHelper.showContent();

                    }
                }
                // Offset advances by the items actually received, not by pageSize; example: offset
                // 20 plus a 7-item page gives 27.
                offset=offset+items.size();
                total=data.getTotal();

            }
        }
        @Override
        protected void onFailure(Exception e) {
            e.printStackTrace();
            // The error view appears only when nothing is on screen; a failed load-more keeps the
            // rows already shown.
            if (friends == null || friends.size() == 0) {
                loadingHelper.showError();
            }
        }
        @Override
        public void onNext(Object response) {
            // Each emitted value is cast to QueryFriend before handling, so any other type fails
            // the cast.
            handleResponse((QueryFriend) response);
        }

        @Override
        protected void onResponse(Object response) {
            onResultParsed((QueryFriend) response);
        }

        protected void onResultParsed(QueryFriend response) {}
    }
    @Override
    public void onLoginRequired() {
        // Starts the login screen for a result, identified by Constants.REQUEST_CODE_LOGIN.
        ARouter.getInstance().build("/Snapapp/LoginActivity").navigation(this, Constants.REQUEST_CODE_LOGIN);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the base class has finished its own teardown.
        unbinder.unbind();
    }

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage event) {

    }
}
