/*
 * Horizontal list of decorative frames. Attaching a FrameAdapter registers this view as its click
 * listener and fills the adapter with six drawable resource ids looked up by name. A tap posts an
 * "add_frame" RxBus message carrying the tapped frame's resource id. initLayoutManager is a
 * separate call and is needed before the list can lay out.
 */
package com.solvivo.module_mela_camera.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.module_mela_camera.adapter.FrameAdapter;

import java.util.ArrayList;
import java.util.List;

public class MkitFrameListView extends RecyclerView implements FrameAdapter.setOnFilterClickListner {

    FrameAdapter adapter;
    private List<Integer> frameIds;

    public MkitFrameListView(Context context) {
        super(context);
    }

    public MkitFrameListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MkitFrameListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(HORIZONTAL);
        setLayoutManager(layoutManager);
    }

    public void setMkitAdapter(FrameAdapter adapter) {
        this.adapter = adapter;
        this.adapter.setOnFilterClickListener(this);
        setAdapter(adapter);
        // Loading here means frameIds exists before any tap can reach filterClick.
        loadFrameIds();
    }

    public void loadFrameIds() {
        frameIds = new ArrayList<>();
        // getIdentifier returns 0 when no drawable has the name. List order fixes the positions,
        // for example position 0 is frame_watch and position 5 is frame_happy_birth.
        frameIds.add(getResources().getIdentifier("frame_watch", "drawable", getContext().getPackageName()));
        frameIds.add(getResources().getIdentifier("frame_good_night", "drawable", getContext().getPackageName()));
        frameIds.add(getResources().getIdentifier("frame_bolly", "drawable", getContext().getPackageName()));
        frameIds.add(getResources().getIdentifier("frame_birds", "drawable", getContext().getPackageName()));
        frameIds.add(getResources().getIdentifier("frame_love", "drawable", getContext().getPackageName()));
        frameIds.add(getResources().getIdentifier("frame_happy_birth", "drawable", getContext().getPackageName()));

        adapter.updateData(frameIds);
    }

    @Override
    public void filterClick(int pos) {
        // pos indexes frameIds directly, so it must match the order handed to the adapter.
        int frameId = frameIds.get(pos);
        BusMessage message = new BusMessage("add_frame");
        message.setPayload(frameId);
        RxBus.getInstance().post(message);
    }
}
