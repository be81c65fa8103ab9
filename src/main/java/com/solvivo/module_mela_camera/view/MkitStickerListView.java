/*
 * Horizontal sticker strip. Attaching a StickerAdapter registers this view as its click listener
 * and fetches the sticker list from the server on an IO thread, with results delivered on the main
 * thread. A valid, non-empty response fills the adapter and the stickers field; an empty or failed
 * one posts "no_sticker" on RxBus. A tap toggles the sticker's selected flag, shows or hides its
 * close icon, and posts "show_sticker" or "hide_sticker" with the position and the whole list.
 */
package com.solvivo.module_mela_camera.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.StickerData;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.module_mela_camera.R;
import com.solvivo.module_mela_camera.adapter.StickerAdapter;

import java.util.List;

public class MkitStickerListView extends RecyclerView implements StickerAdapter.setOnStickerClickListner {

    /**
     * This is set only by a successful fetch; the show and hide messages carry this same list,
     * selected flags included.
     */
    List<StickerData> stickers;
    StickerAdapter adapter;
    /**
     * Kept as a field because stickerClick finds the tapped item view through it, so
     * initLayoutManager must run before any tap.
     */
    LinearLayoutManager layoutManager;

    public MkitStickerListView(Context context) {
        super(context);
    }

    public MkitStickerListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MkitStickerListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initLayoutManager() {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(HORIZONTAL);
        setLayoutManager(layoutManager);
    }

    public void setMkitStickerAdapter(StickerAdapter adapter) {
        this.adapter = adapter;
        this.adapter.setStickerClickListener(this);
        setAdapter(adapter);
        loadStickers();
    }

    public void loadStickers() {
        ApiClient.getMelaService(getContext())
                .getSticketList()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object response) {
                        handleStickers((BaseEntity<List<StickerData>>) response);
                    }

                    protected void handleStickers(BaseEntity<List<StickerData>> entity) {
                        // Success needs all three conditions: code 0, status 200 and at least one
                        // sticker. For example, status 200 with an empty list still posts
                        // "no_sticker".
                        if (entity != null
                                && entity.getCode() == 0
                                && 200 == entity.getStatus() && entity.getData().size() > 0) {

                            stickers = entity.getData();
                            adapter.updateData(entity.getData());
                        } else {
                            RxBus.getInstance().post(new BusMessage("no_sticker"));
                        }
                    }

                    @Override
                    protected void onFailure(Exception e) {
                        RxBus.getInstance().post(new BusMessage("no_sticker"));
                    }
                });
    }


    @Override
    public void stickerClick(int pos) {
        StickerData data = stickers.get(pos);
        // The close icon is looked up inside the on-screen item view at pos, not through the
        // adapter.
        View selectedView = layoutManager.findViewByPosition(pos);
        ImageView imgDel = (ImageView) selectedView.findViewById(R.id.ic_sticker_close);

        // The flag is flipped before posting, so listeners read the new state in the list they
        // receive.
        if (data.isSelectedSticker()) {
            data.setSelectedSticker(false);
            RxBus.getInstance().post(new BusMessage("hide_sticker", pos, stickers));
            imgDel.setVisibility(GONE);
        } else {
            data.setSelectedSticker(true);
            RxBus.getInstance().post(new BusMessage("show_sticker", pos, stickers));
            imgDel.setVisibility(VISIBLE);
        }
    }
}
