/*
 * Runs a channel-config sync on an IO thread and handles the result on the main thread. A failed
 * sync is retried while retryCount is below retryTime. initLocalChannelData separately hands off
 * to ChannelCache.
 */
package com.solvivo.lib_apidata.utils;

import android.content.Context;

import com.solvivo.lib_apidata.cache.ChannelCache;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.channel.ChannelConfig;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.repository.ChannelDataRepository;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChannelLoader {

    private Context mContext;
    private int retryTime = 1;
    /**
     * Never reset, so it counts retries across every syncChannelData call on this loader. With
     * retryTime at 1, only the first failure is retried.
     */
    private int retryCount;

    public ChannelLoader(Context context) {
        mContext = context.getApplicationContext();
    }

    public void syncChannelData() {
        new ChannelDataRepository(mContext.getApplicationContext())
                .syncChannelData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object data) {
                        onChannelConfigLoaded((BaseEntity) data);
                    }

                    protected void onChannelConfigLoaded(BaseEntity<ChannelConfig> result) {
                    }

                    @Override
                    protected void onFailure(Exception err) {
                        // retry the sync a limited number of times
                        if (retryCount < retryTime) {
                            retryCount++;
                            // Each retry builds a new repository and subscription. The work still
                            // runs on the IO scheduler.
                            syncChannelData();
                        }
                    }
                });
    }

    public void initLocalChannelData() {
        new ChannelCache(mContext).initLocalChannelData();
    }
}
