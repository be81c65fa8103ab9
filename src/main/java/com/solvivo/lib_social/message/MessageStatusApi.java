package com.solvivo.lib_social.message;

import android.content.Context;

import com.solvivo.lib_apidata.entities.message.FlushMessageBean;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.repository.UserHomeRepository;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The unread message count: fetched from the server and handed to the screens through the bus tag
 * "refresh_msg" with the count as its code (logout posts the same tag with 0).
 */
public class MessageStatusApi {

    public static void loadUnreadCount(Context context) {
        new UserHomeRepository(context.getApplicationContext()).getUnreadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<FlushMessageBean>() {
                    @Override
                    protected void onResponse(FlushMessageBean bean) {
                        if (bean != null) {
                            RxBus.getInstance().post(new BusMessage("refresh_msg", null, bean.count));
                        }
                    }

                    @Override
                    protected void onFailure(Exception e) {
                    }
                });
    }

    /** The messages screen has been opened: nothing is unread any more. */
    public static void resetMessageCount(Context context) {
        RxBus.getInstance().post(new BusMessage("refresh_msg", null, 0));
    }
}
