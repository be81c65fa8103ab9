/*
 * Shows status items in a RecyclerView inside the base swipe-refresh layout. Because
 * getCurrentFragment returns this, the base class queues a StatusDataRunnable on refresh. Its
 * lists arrive in onStatusDataLoaded, which passes them to the StatusAdapter and toggles the two
 * hint texts. Tapping the WhatsApp hint opens that app's home screen when it is installed, and
 * otherwise shows a toast.
 */
package com.dorderia.status.ui.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorderia.status.R;
import com.dorderia.status.ui.adapter.StatusAdapter;
import com.solvivo.lib_apidata.entities.status.StatusItemBean;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_social.share.ShareHelper2;

import java.util.List;

public class StatusFragment extends RefreshableFragment {

    public StatusAdapter statusAdapter;

    private RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;

    private TextView pulldownText;

    private TextView whatsappText;

    public static StatusFragment newInstance() {
        return new StatusFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.status_fragment_status,container,false);
    }

    @Override
    protected boolean isSupportRxBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // This private initRefreshLayout is separate from the base class's private one, so both
        // run: this one sets up views and the adapter, then super builds the executor and the
        // swipe listener.
        initRefreshLayout(view);
        initData();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onBusEvent(BusMessage message) {

    }

    @Override
    public void onStatusDataLoaded(final List<StatusItemBean> allItems, final List<StatusItemBean> newItems) {
        // Results are applied only while the spinner shows; one that arrives after refreshing
        // stopped is dropped. View.post moves the UI update onto the main thread.
        if ((refreshLayout != null) && refreshLayout.isRefreshing()) {
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    pulldownText.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                    // An empty list shows the open-WhatsApp hint instead of hiding it, and the
                    // lists go to the adapter in both cases.
                    if(allItems.size()>0){
                        whatsappText.setVisibility(View.GONE);
                        statusAdapter.setData(allItems, newItems);
                    }else {
                        whatsappText.setVisibility(View.VISIBLE);
                        statusAdapter.setData(allItems, newItems);
                    }

                }
            });
        }
    }

    @Override
    Fragment getCurrentFragment() {
        return this;
    }

    private void initRefreshLayout(View view) {
        recyclerView =(RecyclerView)view.findViewById(R.id.rv_status);

        pulldownText = (TextView)view.findViewById(R.id.tv_pulldown);

        whatsappText =(TextView)view.findViewById(R.id.tv_open_whatsapp);

        whatsappText.setOnClickListener(new WhatsAppLauncher(getContext()));
        // show_pulldown defaults to true, so the hint appears only on the first view ever. It is
        // cleared at once, and onStatusDataLoaded hides the hint when data arrives.
        if(SharedPrefUtil.getBoolean(getActivity(),"show_pulldown",true)){
            pulldownText.setVisibility(View.VISIBLE);
            SharedPrefUtil.saveBoolean(getActivity(),"show_pulldown",false);
        }
        statusAdapter =new StatusAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(statusAdapter);
    }

    private void initData() {
    }

    private class WhatsAppLauncher implements View.OnClickListener {

        /**
         * Taken from getContext when the views are set up.
         */
        private Context context;

        public WhatsAppLauncher(Context context){
            this.context = context;
        }

        @Override
        public void onClick(View v) {

            // Launches an explicit component in the package from ShareHelper2, not just any
            // launcher activity.
            if (CheckUtils.isAppInstalled(context, ShareHelper2.whatsAppPackage)) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName cn=new ComponentName(ShareHelper2.whatsAppPackage,"com.whatsapp.HomeActivity");
                intent.setComponent(cn);
                context.startActivity(intent);
            }

            else {
                ToastUtils.showToast(context,"Please install whatsapp");
            }

        }
    }
}
