/*
 * Lazily opens the app's database and shares one greenDAO session across the process, creating it
 * under double-checked locking on the volatile field.
 */
package com.solvivo.lib_apidata.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.solvivo.lib_apidata.R;
import com.solvivo.lib_apidata.cache.group.DaoMaster;
import com.solvivo.lib_apidata.cache.group.DaoSession;

public class DBHelper {
    private static volatile DaoSession daoSession;

    public static DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            synchronized (DaoSession.class) {
                if (daoSession == null) {
                    // The file is named after the app_name string, so an app named App gets
                    // "App-db"; only the first caller's context is used.
                    String APP_NAME = context.getResources().getString(R.string.app_name);
                    //创建数据库
                    String  DB_NAME=APP_NAME+"-db";
                    MySQLiteOpenHelper helper = new MySQLiteOpenHelper(context, DB_NAME);
                    SQLiteDatabase db = helper.getWritableDatabase();
                    // Calls the migration directly, with fixed version numbers, each time the
                    // session is created, so it runs once per process whatever version the file
                    // records.
                    helper.onUpgrade(db,1107,1108);
                    daoSession = new DaoMaster(db).newSession();
                }
            }
        }
        return daoSession;
    }

}
