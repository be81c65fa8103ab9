package com.solvivo.lib_social.message;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.message.FlushMessageBean;
import com.solvivo.lib_apidata.entities.message.MessageBeanResult;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.repository.vidcast.MesageRepository;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseSwipeBackActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.utils.DateUtils;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.lib_social.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The user's messages, a page at a time. A tap marks the message read on the server, posts
 * "read_msg" and opens its post in the detail pager's message mode; a message whose post was deleted
 * (the server answers "article": null) opens nothing.
 */
@Route(path = "/Snaplib_social/MessageActivity")
public class MessageActivity extends BaseSwipeBackActivity {
    private final List<MessageBeanResult.MessageBean> messages = new ArrayList<>();
    private MesageRepository repository;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView.Adapter adapter;
    private TextView tvEmpty;
    /** The last page loaded; pages count from 1. */
    private int page;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        repository = new MesageRepository(this);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        RecyclerView list = (RecyclerView) findViewById(R.id.rc_message);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter();
        list.setAdapter(adapter);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                loadNextPage();
            }
        });
        loadNextPage();
    }

    private void loadNextPage() {
        repository.queryMsgList(UserUtils.getPid(), page + 1, Constants.APP_VER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<MessageBeanResult>() {
                    @Override
                    protected void onResponse(MessageBeanResult result) {
                        refreshLayout.finishLoadMore();
                        if (result.data != null && result.data.size() > 0) {
                            page++;
                            int start = messages.size();
                            messages.addAll(result.data);
                            adapter.notifyItemRangeInserted(start, result.data.size());
                        }
                        tvEmpty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    protected void onFailure(Exception e) {
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    private void open(MessageBeanResult.MessageBean message) {
        message.status = 1;
        repository.updateMsgStatus(UserUtils.getUid(), message.id, Constants.APP_NAME, Constants.APP_VER)
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultSubscriber<FlushMessageBean>() {
                    @Override
                    protected void onResponse(FlushMessageBean response) {
                    }

                    @Override
                    protected void onFailure(Exception e) {
                    }
                });
        RxBus.getInstance().post(new BusMessage("read_msg"));
        if (message.article == null) {
            return;
        }
        SharedPrefUtil.saveString(this, "jsodetail", new Gson().toJson(Collections.singletonList(message.article)));
        ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastDetailActivity")
                .withString("comefrom", Constants.FROM_MESSAGE)
                .navigation(this);
    }

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage msg) {
    }

    /** Read messages are grey, unread ones black, as in the push history. */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            final MessageBeanResult.MessageBean message = messages.get(position);
            TextView content = holder.itemView.findViewById(R.id.tv_content);
            content.setText(message.content);
            content.setTextColor(message.status == 1 ? Color.GRAY : Color.BLACK);
            ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(DateUtils.getRelativeTime(message.time));
            holder.itemView.setOnClickListener(v -> {
                open(message);
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
