/*
 * Keeps a process-wide queue of UGC items and turns them, one at a time, into start requests for
 * ResidentNoticeService. startResidentNotice fills the queue off the caller's thread: it reads the
 * type-8 channels for the current skin language from the local database, takes the second matching
 * channel id, fetches a list through MelaListRepository and appends each item of a successful
 * page. When that fetch completes, the head of the queue is sent at once. Later calls to
 * sendNextNotice take the next queued item, or start a new load when the queue is empty. Both send
 * paths pack the item into Intent extras, including its full JSON, and use startForegroundService
 * from Android O onward.
 */
package com.solvivo.lib_push;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.channel.ChannelItem;
import com.solvivo.lib_apidata.entities.channel.ChannelItemDao;
import com.solvivo.lib_apidata.entities.ugcbean.Page;
import com.solvivo.lib_apidata.repository.mela.MelaListRepository;
import com.solvivo.lib_apidata.threadpool.BackgroundHandler;
import com.solvivo.lib_apidata.utils.LangUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class ResidentNoticeManager {

    /**
     * Filled by the loader on the DB-task thread and drained by sendNextNotice and by the load's
     * completion; being static, its contents outlive any one caller.
     */
    private static LinkedBlockingQueue<UgcBean> ugcQueue = new LinkedBlockingQueue<>();

    /**
     * Returns the live queue itself, so callers see and can change what will be sent next.
     */
    public static LinkedBlockingQueue<UgcBean> getUgcQueue(){
        return ugcQueue;
    }

    public static void startResidentNotice(Context context) {
        // The load starts with a synchronous local database query, so it is posted to the DB-task
        // handler instead of running on the caller's thread.
        BackgroundHandler.postForDbTasks(new Runnable() {
            @Override
            public void run() {
                Log.e("ResidentNoticeManager","startResidentNotice");
                loadYoursUgc(context);
            }
        });
    }

    /**
     * Sends at most one item per call; with an empty queue nothing is sent now, and the reload it
     * triggers sends the first new item when it completes.
     */
    public static void sendNextNotice(Context context) {
        if(ugcQueue.size() != 0){
            UgcBean ugcBean = ugcQueue.poll();
            Log.e("ResidentNoticeManager",JSON.toJSONString(ugcBean));
            Intent mNotificationIntent = new Intent(context, ResidentNoticeService.class);
            mNotificationIntent.putExtra("atype", ""+ugcBean.getAtype());
            mNotificationIntent.putExtra("tid", ugcBean.getId());
            if(ugcBean.getImages()!= null && ugcBean.getImages().size()>0)
                mNotificationIntent.putExtra("bitmap", ugcBean.getImages().get(0).getUrl());
            mNotificationIntent.putExtra("title", ugcBean.getContent());
            mNotificationIntent.putExtra("sourceId", ugcBean.getSourceId());
            mNotificationIntent.putExtra("order", "8");
            // This second put of "tid" replaces the id set above, so the service receives the uuid
            // under tid.
            mNotificationIntent.putExtra("tid", ugcBean.getUuid());
            mNotificationIntent.putExtra("UgcBean", JSON.toJSONString(ugcBean));
            // Only this path sets isUpdate; the first notice sent straight from a fresh load
            // carries no isUpdate extra.
            mNotificationIntent.putExtra("isUpdate", true);
            // From Android O, starting a service from the background needs startForegroundService;
            // older versions use startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(mNotificationIntent);
            } else {
                context.startService(mNotificationIntent);
            }
            Log.e("ResidentNoticeManager",ugcQueue.toString());
        }else{
            startResidentNotice(context);
        }
    }

    /**
     * No scheduler is set in this chain, so the channel query and the mapping run on the thread
     * that subscribes, here the DB-task thread.
     */
    private static void loadYoursUgc(Context context) {
        //获取空间的频道号，同一个频道号，可能存在多个语言，需要区分
        Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                queryChannelIds((Subscriber) o);
            }

            public void queryChannelIds(Subscriber<? super String> subscriber) {
                // Rows come ordered by Position, so the second id below is the second by position
                // among channels in the skin language; e.g. three type-8 rows with langs en, hi,
                // en give two en ids and the later one is emitted.
                List<ChannelItem> channelItems =DBHelper.getDaoSession(context.getApplicationContext())
                        .getChannelItemDao().queryBuilder()
                        .where(ChannelItemDao.Properties.Type.eq(8))
                        .orderAsc(ChannelItemDao.Properties.Position)
                        .list();
                String lang = LangUtils.getSkinLang(context);
                List<String> channelIds = new ArrayList<>();
                for (int j = 0 ; j < channelItems.size(); j++) {
                    String c_id = channelItems.get(j).getChannelId();
                    if(channelItems.get(j).getLang().equals(lang)){
                        channelIds.add(c_id);
                    }
                }
                // Emits the second matching id, so at least two matching channels are needed. With
                // fewer, nothing is emitted.
                if (channelIds.size() > 1) {
                    subscriber.onNext(channelIds.get(1));
                }
            }
        }).map(new Func1() {
            @Override
            public Object call(Object o) {
                return toYoursObservable((String) o);
            }

            public Observable<BaseEntity<Page<UgcBean>>> toYoursObservable(String o) {
                Log.e("ResidentNoticeManager",o);
                // The id is parsed as an int and its absolute value is passed as the count
                // argument, e.g. "-12" becomes 12; a non-numeric id makes Integer.valueOf throw
                // here.
                return fetchYoursList(context, "pullup", Math.abs(Integer.valueOf(o)));
            }
        }).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                subscribeYours((Observable<BaseEntity<Page<UgcBean>>>) o);
            }

            public void subscribeYours(Observable<BaseEntity<Page<UgcBean>>> o) {
                o.subscribe(new Subscriber<BaseEntity<Page<UgcBean>>>() {
                    @Override
                    public void onCompleted() {
                        // onCompleted runs whether or not the page was successful; only the head
                        // item is sent here and the rest wait for later sendNextNotice calls.
                        if(ugcQueue.size() != 0){
                            UgcBean ugcBean = ugcQueue.poll();
                            Log.e("ResidentNoticeManager",JSON.toJSONString(ugcBean));
                            Intent mNotificationIntent = new Intent(context, ResidentNoticeService.class);
                            mNotificationIntent.putExtra("atype", ""+ugcBean.getAtype());
                            mNotificationIntent.putExtra("tid", ugcBean.getId());
                            if(ugcBean.getImages()!= null && ugcBean.getImages().size()>0)
                                mNotificationIntent.putExtra("bitmap", ugcBean.getImages().get(0).getUrl());
                            mNotificationIntent.putExtra("tid", ugcBean.getUuid());
                            mNotificationIntent.putExtra("title", ugcBean.getContent());
                            mNotificationIntent.putExtra("sourceId", ugcBean.getSourceId());
                            mNotificationIntent.putExtra("order", "8");
                            mNotificationIntent.putExtra("UgcBean", JSON.toJSONString(ugcBean));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                context.startForegroundService(mNotificationIntent);
                            } else {
                                context.startService(mNotificationIntent);
                            }
                            Log.e("ResidentNoticeManager",ugcQueue.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed fetch is only logged: nothing is sent and no retry is
                        // scheduled.
                        Log.e("ResidentNoticeManager",throwable.toString());
                    }

                    public void onNext(BaseEntity<Page<UgcBean>> pageBaseEntity) {
                        enqueueEntity(pageBaseEntity);
                    }

                    public void enqueueEntity(BaseEntity<Page<UgcBean>> pageBaseEntity) {
                        // Unsuccessful responses add nothing; successful pages append every item
                        // of page.bean, in order, after anything already queued.
                        if (pageBaseEntity.isSucc()) {
                            Page<UgcBean> page = pageBaseEntity.getData();
                            ugcQueue.addAll(page.bean);
                        }
                    }
                });
            }
        });
    }

    /**
     * Creates a fresh MelaListRepository per call and returns its query unsubscribed; the caller
     * passes "pullup" and the channel id's absolute value.
     */
    private static Observable<BaseEntity<Page<UgcBean>>> fetchYoursList(final Context context, String pullType, int count) {
        return new MelaListRepository(context).queryYoursList(pullType, count);
    }

}
