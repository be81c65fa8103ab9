/*
 * Lists saved statuses with an edit mode for picking items and deleting them, optionally narrowed
 * by a filter that is copied into the inherited savedPath. setFilterType has to run before
 * onCreate, which copies the filter; initRefreshLayout then passes savedPath to the adapter, and
 * onSavedDataLoaded uses it to decide which items to keep. Loaded items go into loadedItems and
 * the SavedAdapter, and the toolbar returns to browse mode. Edit and browse modes are told apart
 * by whether cancelLayout is shown. Selection is tracked both in the fragment fields and in each
 * item's saved flag, and every handler that changes the selection keeps the two in step.
 */
package com.dorderia.status.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorderia.status.R;
import com.dorderia.status.data.WebViewEvents;
import com.dorderia.status.model.StatusSettings;
import com.dorderia.status.ui.adapter.SavedAdapter;
import com.dorderia.status.ui.views.RichText;
import com.dorderia.status.ui.views.StatusAlert;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SavedFragment extends RefreshableFragment {

    private RecyclerView recyclerView;
    private RelativeLayout deleteLayout;
    private RelativeLayout cancelLayout;
    private RelativeLayout editLayout;
    private RichText selectAllText;
    private TextView deleteText;
    private TextView editButton;
    private TextView cancelButton;
    private ImageView deleteIcon;
    private LinearLayoutManager layoutManager;
    private Context context;
    public SavedAdapter adapter;
    /**
     * File name to scroll to after a load, taken from the "path" argument. It is set back to null
     * once the scroll is done.
     */
    private String path;
    /**
     * Copied into savedPath in onCreate only when non-empty. Setting it after onCreate has no
     * effect on this instance.
     */
    private String filterType;
    private boolean allSelected;
    /**
     * Picks counted from taps and from select all. It only drives the select-all label; the delete
     * button reads the adapter's count instead.
     */
    private int selectedCount = 0;
    private int scrollPosition = 0;
    /**
     * Items kept by the last applied load. The edit button checks this list before entering edit
     * mode.
     */
    private List<StatusSettings> loadedItems = new ArrayList<>();

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onBusEvent(BusMessage event) {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Sets no arguments, so path stays null and no scroll follows a load.
     */
    public static SavedFragment newInstance() {
        return new SavedFragment();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Every lazy load posts "hide_red_dot" on the RxBus for its subscribers.
        RxBus.getInstance().post(new BusMessage("hide_red_dot"));
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String path = arguments.getString("path");
            // Doubled slashes are collapsed so the name can match getFileName; for example
            // "x//b.jpg" becomes "x/b.jpg".
            if (path != null) this.path = path.replace("//", "/");
        }
        // With no filter, savedPath keeps its inherited value. Only if that value is empty does
        // the belongTo check apply when items are loaded.
        if (!TextUtils.isEmpty(filterType)) {
            savedPath = filterType;
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.status_fragment_saved, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Set before initRefreshLayout, which passes it to the adapter, and before the listeners,
        // which load resources through it.
        context = getContext();
        initRefreshLayout(view);
        setListeners();
        // The base class's onViewCreated runs only after the views, adapter and listeners are
        // ready.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSavedDataLoaded(List<StatusSettings> data) {
        // Emptied first, so a load that is not applied leaves no stale items, and the edit button
        // then does nothing.
        loadedItems.clear();
        final boolean isEmpty = data.size() == 0;
        // The Handler on the main looper makes this visibility change run on the UI thread,
        // whichever thread delivered the data.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                editLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            }
        });
        // Filtering and the adapter update happen only while a refresh is showing.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            for (int i = 0; i < data.size(); i++) {
                StatusSettings setting = data.get(i);
                String s = setting.getFileName();
                if (path != null && path.equals(s)) {
                    scrollPosition = i;
                    break;
                } else {
                    // An empty savedPath keeps only items with belongTo 1; for example, belongTo
                    // values 2, 1, 1 keep the last two. A non-empty savedPath keeps every scanned
                    // item.
                    if (TextUtils.isEmpty(savedPath)) {
                        if (setting.getBelongTo() == 1) {
                            loadedItems.add(setting);
                        }
                    } else {
                        loadedItems.add(setting);
                    }
                }
            }
            // Run through the refresh layout's post, so the list swap and toolbar reset happen on
            // the UI thread after filtering finishes.
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(false);
                    adapter.setItems(loadedItems);
                    selectAllText.setText(context.getString(R.string.select_all));
                    selectAllText.setDrawable(context.getResources().getDrawable(R.mipmap.status_ic_delete_unselect));
                    editLayout.setVisibility(View.VISIBLE);
                    deleteLayout.setVisibility(View.GONE);
                    cancelLayout.setVisibility(View.GONE);
                    if (path != null) {
                        // Scrolls only to an index inside the new list. path is cleared only after
                        // a real scroll, so an out-of-range index is tried again on the next load.
                        if (scrollPosition < adapter.getItemCount()) {
                            recyclerView.scrollToPosition(scrollPosition);
                            path = null;
                        }
                    }
                }
            });
        }
    }

    @Override
    Fragment getCurrentFragment() {
        // Returns this same instance, not a new fragment.
        return SavedFragment.this;
    }


    /**
     * Binds every view and creates the adapter with the current savedPath, so the filter must
     * already be in place. The user cannot pull to refresh.
     */
    private void initRefreshLayout(View view) {
        recyclerView = view.findViewById(R.id.rv_saved);
        refreshLayout = view.findViewById(R.id.refreshlayout);
        refreshLayout.setEnabled(false);
        cancelButton = view.findViewById(R.id.tv_cancel);
        editButton = view.findViewById(R.id.tv_edit);
        deleteText = view.findViewById(R.id.tv_delete);
        deleteIcon = view.findViewById(R.id.iv_delete);
        selectAllText = view.findViewById(R.id.tv_select_all);
        deleteLayout = view.findViewById(R.id.rl_delete);
        editLayout = view.findViewById(R.id.rl_edit);
        cancelLayout = view.findViewById(R.id.rl_cancel);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SavedAdapter(context, savedPath);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Must run after initRefreshLayout, because it uses the adapter and all the views bound there.
     */
    private void setListeners() {
        adapter.setItemClickListener(new SavedAdapter.ItemClick() {
            @Override
            public void onClick(SavedAdapter.SavedItemViewHolder holder) {
                StatusSettings item = adapter.getItems().get(holder.getAdapterPosition());
                // A shown cancel toolbar means edit mode, where a tap toggles the item's saved
                // flag as a selection mark instead of opening it.
                if (cancelLayout.isShown()) {

                    if (!item.isSaved()) {
                        item.setSaved(true);
                        holder.checkBox.setBackground(getResources().getDrawable(R.mipmap.status_ic_delete_select));

                        selectedCount++;
                        // Picking the last unpicked item flips the label to unselect all; for
                        // example, with four items, the fourth pick sets allSelected.
                        if (adapter.getItemCount() == selectedCount) {
                            allSelected = true;
                            selectAllText.setText(context.getString(R.string.unselect_all));
                            selectAllText.setDrawable(context.getResources().getDrawable(R.mipmap.status_ic_delete_select));
                        }
                    } else {
                        // Any deselect clears allSelected and shows the select-all label again.
                        selectedCount = selectedCount - 1;
                        allSelected = false;
                        selectAllText.setText(context.getString(R.string.select_all));
                        selectAllText.setDrawable(context.getResources().getDrawable(R.mipmap.status_ic_delete_unselect));
                        item.setSaved(false);
                        holder.checkBox.setBackground(getResources().getDrawable(R.mipmap.status_ic_delete_unselect));
                    }
                    updateDeleteButtons();
                } else {
                    // In browse mode, the whole current list is sent as JSON to the detail screen,
                    // together with the tapped file name and position.
                    String itemsJSON = new Gson().toJson(adapter.getItems());
                    ARouter.getInstance().build("/Snapstatus/saveddetailactivtiy").withString("media_path", item.getFileName())
                            .withInt("media_position", holder.getAdapterPosition()).withString("media_json_list", itemsJSON).navigation();
                    WebViewEvents.reportEvent(context, WebViewEvents.saveDetailV2Event);
                }

            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel resets the counters, every item's flag and the checkbox visibility, then
                // shows the browse toolbar.
                selectAllText.setText(context.getString(R.string.select_all));
                selectAllText.setDrawable(context.getResources().getDrawable(R.mipmap.status_ic_delete_unselect));
                allSelected = false;
                selectedCount = 0;
                cancelLayout.setVisibility(View.GONE);
                deleteLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.VISIBLE);
                adapter.setAllSelected(false);
                adapter.setAllCheckboxVisible(false);
            }
        });
        selectAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Either clears all picks and sets selectedCount to zero, or picks every item and
                // sets selectedCount to the adapter's item count.
                if (allSelected) {
                    selectedCount = 0;
                    selectAllText.setText(context.getString(R.string.select_all));
                    selectAllText.setDrawable(context.getResources().getDrawable(R.mipmap.status_ic_delete_unselect));
                    allSelected = false;
                    adapter.setAllSelected(false);
                } else {
                    selectAllText.setText(context.getString(R.string.unselect_all));
                    selectAllText.setDrawable(context.getResources().getDrawable(R.mipmap.status_ic_delete_select));
                    allSelected = true;
                    adapter.setAllSelected(true);
                    selectedCount = adapter.getItemCount();
                }

                updateDeleteButtons();
            }
        });
        // Stays disabled until updateDeleteButtons sees at least one item selected in the adapter.
        deleteLayout.setEnabled(false);
        deleteLayout.setOnClickListener(new DeleteListener(getContext()));
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit mode opens only when the last applied load kept at least one item.
                if (loadedItems.size() != 0) {
                    refreshLayout.setEnabled(false);
                    cancelLayout.setVisibility(View.VISIBLE);
                    deleteLayout.setVisibility(View.VISIBLE);
                    editLayout.setVisibility(View.GONE);
                    adapter.setAllCheckboxVisible(true);
                }
            }
        });
    }

    /**
     * Uses the adapter's selected count, not selectedCount. Above zero the delete controls turn
     * theme-colored with a red icon and are enabled; at zero they turn grey and are disabled.
     */
    private void updateDeleteButtons() {
        if (adapter.getSelectedCount() > 0) {
            deleteText.setTextColor(context.getResources().getColor(R.color.theme));
            deleteIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.status_ic_delete_red));
            deleteLayout.setEnabled(true);
        } else {
            deleteText.setTextColor(context.getResources().getColor(R.color.grey_b2));
            deleteIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.status_ic_delete_gray));
            deleteLayout.setEnabled(false);
        }
    }

    /**
     * Shows a yes/no dialog before deleting the selected items. Its stored context builds the
     * dialog and the toast, and the fragment's context supplies colors, content text and log
     * reports.
     */
    class DeleteListener implements View.OnClickListener {

        Context context;

        public DeleteListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            // Reports that the delete dialog was opened.
            new LogReporter.LogReporterBuilder().build(SavedFragment.this.context).report("up_del_st", "user_open", null);
            final StatusAlert alert = new StatusAlert(context, true);
            alert.setTitle(context.getString(R.string.remove));
            alert.setContent(SavedFragment.this.context.getResources().getString(R.string.ask_delete_status));
            alert.setCancelTextColor(SavedFragment.this.context.getResources().getColor(R.color.theme));
            alert.setConfirmTextColor(SavedFragment.this.context.getResources().getColor(R.color.theme));
            alert.setContentTextColor(0x8a000000);
            alert.setConfirm(context.getString(R.string.yes), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On yes, removes the selected items through the adapter and returns the
                    // screen to browse mode with all selection state reset.
                    adapter.deleteSelected();
                    // Inside this nested listener, context refers to the DeleteListener's field,
                    // not the fragment's.
                    selectAllText.setText(context.getString(R.string.select_all));
                    selectAllText.setDrawable(context.getResources().getDrawable(R.mipmap.status_ic_delete_unselect));
                    allSelected = false;
                    selectedCount = 0;
                    deleteLayout.setVisibility(View.GONE);
                    cancelLayout.setVisibility(View.GONE);
                    editLayout.setVisibility(View.VISIBLE);
                    alert.dismiss();
                    // Reports the confirmed delete once the dialog is dismissed.
                    new LogReporter.LogReporterBuilder().build(SavedFragment.this.context).report("up_al_del_st", "user_open", null);
                    ToastUtils.showToast(DeleteListener.this.context, DeleteListener.this.context.getString(R.string.delete_success));
                }
            });
            // No only dismisses the dialog; edit mode and the selection remain.
            alert.setCancel(context.getString(R.string.no), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                }
            });
        }
    }

}
