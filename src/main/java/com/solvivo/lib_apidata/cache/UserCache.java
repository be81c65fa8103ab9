/*
 * Reads and writes User rows through the DAO taken from the shared DBHelper session. getUserData
 * returns a lazy Observable that queries by uid each time it is subscribed and emits the first
 * match. saveUserData writes on the background database handler and returns before the row is
 * stored.
 */
package com.solvivo.lib_apidata.cache;

import android.content.Context;

import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.UserDao;
import com.solvivo.lib_apidata.exception.ResultException;
import com.solvivo.lib_apidata.threadpool.BackgroundHandler;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Subscriber;

public class UserCache {


    private final UserDao mUserDao;

    public UserCache(Context context) {
        // The application context is used so the cache does not hold on to an Activity.
        mUserDao = DBHelper.getDaoSession(context.getApplicationContext()).getUserDao();
    }

    public Observable<User> getUserData(final String uid) {
        return Observable.create(new Observable.OnSubscribe<User>() {
            @Override
            public void call(Subscriber<? super User> subscriber) {
                QueryBuilder<User> userQueryBuilder = mUserDao.queryBuilder();
                // The query runs on whatever thread subscribes, because nothing here sets a
                // scheduler.
                List<User> data = userQueryBuilder.where(UserDao.Properties.Uid.eq(uid)).list();
                // With several rows for one uid, only the first row in list order is emitted.
                if (data != null && data.size() > 0) {
                    subscriber.onNext(data.get(0));
                    subscriber.onCompleted();
                } else {
                    // An empty result becomes an error, not an empty completion, so subscribers
                    // must handle onError.
                    subscriber.onError(new ResultException(ResultException.NO_DATA_FOUND, ResultException.MSG_NO_DATA_FOUND));
                }
            }
        });
    }

    public void saveUserData(final User user) {
        // The write is queued, so a getUserData subscribed right after this call may not yet see
        // the new user.
        BackgroundHandler.postForDbTasks(new Runnable() {
            @Override
            public void run() {
                mUserDao.insertOrReplace(user);
            }
        });
    }
}
