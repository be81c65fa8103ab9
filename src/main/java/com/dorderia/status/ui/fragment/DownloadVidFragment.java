/*
 * Shows saved video statuses in a list, with an edit mode for picking several items and deleting
 * them together. onSavedDataLoaded receives the loaded items, filters them into loadedItems, hands
 * them to the SavedAdapter and puts the toolbar back in browse mode. Three toolbar layouts swap
 * visibility: editLayout in browse mode, and cancelLayout plus deleteLayout in edit mode. Item
 * taps check whether cancelLayout is shown to tell the two modes apart. Selection state is split
 * between the fragment fields (allSelected, selectedCount) and the saved flag on each adapter
 * item, and every handler that changes the selection updates or resets both.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.dorderia.status.R;
import com.dorderia.status.data.WebViewEvents;
import com.dorderia.status.model.StatusSettings;
import com.dorderia.status.ui.adapter.SavedAdapter;
import com.dorderia.status.ui.views.RichText;
import com.dorderia.status.ui.views.StatusAlert;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under an ARouter path so it can be built from that string. It also uses the savedPath
 * and refreshLayout fields it inherits from RefreshableFragment.
 */
@Route(path = "/module_status/DownloadVidFragment")
public class DownloadVidFragment extends RefreshableFragment {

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
     * File name to scroll to after the next load, read from the "path" argument. It is set back to
     * null once that scroll has happened.
     */
    private String path;
    /**
     * True while the select-all label offers to unselect. The tap handlers keep it in step with
     * selectedCount.
     */
    private boolean allSelected;
    /**
     * Picks counted from taps and from select all. The delete button reads the adapter's own count
     * instead, so this value only drives the select-all label.
     */
    private int selectedCount = 0;
    private int scrollPosition = 0;
    /**
     * Items kept from the last applied load. The edit button enters edit mode only when this list
     * is non-empty.
     */
    private List<StatusSettings> loadedItems = new ArrayList<>();


    public DownloadVidFragment() {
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

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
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
            // Doubled slashes are collapsed so the name can match getFileName exactly; for example
            // "dir//a.mp4" becomes "dir/a.mp4".
            if (path != null) this.path = path.replace("//", "/");
        }
        // A non-empty savedPath makes onSavedDataLoaded keep every scanned item instead of only
        // those with belongTo 1. The same value is passed to the adapter in initRefreshLayout, so
        // it has to be set before onViewCreated.
        savedPath="true";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_download, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // context is read first because initRefreshLayout builds the adapter with it, and the
        // listeners resolve strings and drawables through it.
        context = getContext();
        initRefreshLayout(view);
        setListeners();
        // super runs last, after the views, the adapter and the listeners all exist.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSavedDataLoaded(List<StatusSettings> data) {
        // Cleared up front, so a load that arrives while no refresh is running leaves loadedItems
        // empty, and the edit button then does nothing.
        loadedItems.clear();
        final boolean isEmpty = data.size() == 0;
        // Posted to the main looper so the view change runs on the UI thread, whichever thread
        // called this. The edit toolbar hides when there is nothing to edit.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                editLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            }
        });
        // The data is applied only while a refresh is in progress; otherwise only the edit
        // toolbar's visibility changes.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            for (int i = 0; i < data.size(); i++) {
                StatusSettings setting = data.get(i);
                String s = setting.getFileName();
                if (path != null && path.equals(s)) {
                    scrollPosition = i;
                    break;
                } else {
                    // With an empty savedPath, only items whose belongTo is 1 are kept; for
                    // example, belongTo values 1, 2, 1 keep two items. Here savedPath is "true",
                    // so every scanned item passes.
                    if (TextUtils.isEmpty(savedPath)) {
                        if (setting.getBelongTo() == 1) {
                            loadedItems.add(setting);
                        }
                    } else {
                        loadedItems.add(setting);
                    }
                }
            }
            // Posted to the refresh layout so the adapter and toolbar updates run on the UI thread
            // after filtering. It leaves the screen in browse mode with select all cleared.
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
                        // Scrolls only when the index lies inside the new list. path is cleared
                        // only in that case, so a miss is tried again on the next load.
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
        return new DownloadVidFragment();
    }


    /**
     * Binds every view and builds the adapter. Swipe-to-refresh starts disabled, so the user
     * cannot pull to refresh.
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
     * Needs initRefreshLayout to have run first, because it dereferences the adapter and all the
     * views bound there.
     */
    private void setListeners() {
        adapter.setItemClickListener(new SavedAdapter.ItemClick() {
            @Override
            public void onClick(SavedAdapter.SavedItemViewHolder holder) {
                // The tapped row is looked up by its current adapter position.
                StatusSettings item = adapter.getItems().get(holder.getAdapterPosition());
                // A visible cancel toolbar means edit mode, where a tap toggles the item's saved
                // flag as its selection mark and swaps the checkbox image.
                if (cancelLayout.isShown()) {

                    if (!item.isSaved()) {
                        item.setSaved(true);
                        holder.checkBox.setBackground(getResources().getDrawable(R.mipmap.status_ic_delete_select));

                        selectedCount++;
                        // Reaching the item count switches the label to unselect all; for example,
                        // in a list of three, the third pick sets allSelected.
                        if (adapter.getItemCount() == selectedCount) {
                            allSelected = true;
                            selectAllText.setText(context.getString(R.string.unselect_all));
                            selectAllText.setDrawable(context.getResources().getDrawable(R.mipmap.status_ic_delete_select));
                        }
                    } else {
                        // Deselecting any item leaves the select-all state and restores the
                        // select-all label.
                        selectedCount = selectedCount - 1;
                        allSelected = false;
                        selectAllText.setText(context.getString(R.string.select_all));
                        selectAllText.setDrawable(context.getResources().getDrawable(R.mipmap.status_ic_delete_unselect));
                        item.setSaved(false);
                        holder.checkBox.setBackground(getResources().getDrawable(R.mipmap.status_ic_delete_unselect));
                    }
                    updateDeleteButtons();
                } else {
                    // Outside edit mode, the tap opens the detail screen. It passes the file name,
                    // the row position and the whole current list as JSON.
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
                // Leaves edit mode by resetting the fragment's counters and every item's flag in
                // the adapter, then hiding the checkboxes.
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
                // Toggles between selecting and clearing every item, and sets selectedCount to the
                // full item count or to zero to match.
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
        // Delete starts disabled; updateDeleteButtons enables it once the adapter reports at least
        // one selected item.
        deleteLayout.setEnabled(false);
        deleteLayout.setOnClickListener(new DeleteListener(getContext()));
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit mode is entered only when the last applied load kept at least one item.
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
     * The delete button's color, icon and enabled state follow the adapter's selected count: theme
     * color, red icon and enabled above zero; grey and disabled at zero.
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
     * Asks for confirmation before deleting the picked items. It uses its own stored context to
     * build the dialog and show the toast, and the fragment's context for colors, content text and
     * log reports.
     */
    class DeleteListener implements View.OnClickListener {

        Context context;

        public DeleteListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            // Reports that the delete dialog was opened.
            new LogReporter.LogReporterBuilder().build(DownloadVidFragment.this.context).report("up_del_st", "user_open", null);
            final StatusAlert alert = new StatusAlert(context, true);
            alert.setTitle(context.getString(R.string.remove));
            alert.setContent(DownloadVidFragment.this.context.getResources().getString(R.string.ask_delete_status));
            alert.setCancelTextColor(DownloadVidFragment.this.context.getResources().getColor(R.color.theme));
            alert.setConfirmTextColor(DownloadVidFragment.this.context.getResources().getColor(R.color.theme));
            alert.setContentTextColor(0x8a000000);
            alert.setConfirm(context.getString(R.string.yes), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On yes, removes the selected items through the adapter, resets the counters
                    // and the label, and returns the toolbar to browse mode.
                    adapter.deleteSelected();
                    selectedCount = 0;
                    allSelected = false;
                    selectAllText.setText(DownloadVidFragment.this.context.getString(R.string.select_all));
                    selectAllText.setDrawable(DownloadVidFragment.this.context.getResources().getDrawable(R.mipmap.status_ic_delete_unselect));
                    deleteLayout.setVisibility(View.GONE);
                    cancelLayout.setVisibility(View.GONE);
                    editLayout.setVisibility(View.VISIBLE);
                    alert.dismiss();
                    // Reports the confirmed delete after the dialog is dismissed.
                    new LogReporter.LogReporterBuilder().build(DownloadVidFragment.this.context).report("up_al_del_st", "user_open", null);
                    ToastUtils.showToast(DeleteListener.this.context, DeleteListener.this.context.getString(R.string.delete_success));
                }
            });
            // No only dismisses the dialog, so edit mode and the current selection stay as they
            // are.
            alert.setCancel(context.getString(R.string.no), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                }
            });
        }
    }

}
