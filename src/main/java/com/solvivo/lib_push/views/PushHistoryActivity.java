/*
 * Screen that lists stored push notifications for the current skin language, or shows a no-data
 * message when there are none. onCreate binds the views, loads the list once from PushHistoryCache
 * and wires the back arrow; the RecyclerView gets an adapter only when history exists.
 */
package com.solvivo.lib_push.views;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvivo.lib_apidata.cache.PushHistoryCache;
import com.solvivo.lib_apidata.entities.PushHistory;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.base.BaseSwipeBackActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_push.R;
import com.solvivo.lib_push.R2;
import com.solvivo.lib_push.adapter.PushHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter path used to open this screen; navigators must pass exactly this string.
 */
@Route(path = "/lib_push/views/pushhistoryactivity")
public class PushHistoryActivity extends BaseSwipeBackActivity implements View.OnClickListener{

    @BindView(R2.id.recycler_notification_list)
    RecyclerView recyclerNotificationList;
    @BindView(R2.id.tv_nodata)
    TextView tvNodata;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    PushHistoryAdapter adapter;
    Context context;
    /**
     * Kept so onDestroy can release the ButterKnife bindings made in onCreate.
     */
    Unbinder unbinder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_history);
        context = PushHistoryActivity.this;
        unbinder = ButterKnife.bind(this);

        // Must come after ButterKnife.bind, since loadHistory uses the bound views.
        loadHistory();
        ivBack.setOnClickListener(this);
        tvTitle.setText(R.string.notification);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public void loadHistory(){
        List<PushHistory> historyList = new ArrayList<>();
        // The skin language code is passed to the cache, so the list shown depends on the current
        // language.
        String language = LangUtils.getSkinLangCode(context);
        PushHistoryCache cache = new PushHistoryCache(context);
        historyList = cache.getPushHistoryData(language);

        // With an empty list no adapter is created and the list view is hidden in favour of
        // tvNodata.
        if (historyList.size()> 0){
            adapter= new PushHistoryAdapter(context , historyList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());
            recyclerNotificationList.setLayoutManager(layoutManager);
            recyclerNotificationList.setItemAnimator(new DefaultItemAnimator());
            recyclerNotificationList.setAdapter(adapter);

        }else{
            tvNodata.setVisibility(View.VISIBLE);
            recyclerNotificationList.setVisibility(View.GONE);
        }

    }


    @Override
    protected boolean isSupportRxBus() {
        // Returns false for the base class's RxBus support; onRxEvent below does nothing.
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage message) {

    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, so every click here goes back.
        onBackPressed();
    }
}
