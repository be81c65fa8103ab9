/*
 * Opens the greenDAO database through DaoMaster.OpenHelper and, on upgrade, passes a fixed list of
 * DAO classes to MigrationHelper.migrate. The version numbers given to onUpgrade are never read.
 * The same call is made for any upgrade, including the direct call DBHelper makes each time it
 * creates its session.
 */
package com.solvivo.lib_apidata.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.solvivo.lib_apidata.GroupBean.FindGroupBeanDao;
import com.solvivo.lib_apidata.GroupBean.GroupBeanDao;
import com.solvivo.lib_apidata.GroupBean.MemberBeanDao;
import com.solvivo.lib_apidata.cache.group.DaoMaster;
import com.solvivo.lib_apidata.cache.group.FeedCacheDao;
import com.solvivo.lib_apidata.entities.LikeStateDao;
import com.solvivo.lib_apidata.entities.PgcNewsItemDao;
import com.solvivo.lib_apidata.entities.SubChanelBeanDao;
import com.solvivo.lib_apidata.entities.UserDao;
import com.solvivo.lib_apidata.entities.category.CacheDbDao;
import com.solvivo.lib_apidata.entities.category.CategoryDbDao;
import com.solvivo.lib_apidata.entities.channel.ChannelConfigDao;
import com.solvivo.lib_apidata.entities.channel.ChannelItemDao;
import com.solvivo.lib_apidata.entities.comment.CommentLikedDao;
import com.solvivo.lib_apidata.entities.group.CategoryListDBDao;
import com.solvivo.lib_apidata.entities.status.StatusItemBeanDao;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBeanDao;
import com.solvivo.lib_apidata.entities.ugcbean.UgcUploadBeanDao;
import com.solvivo.lib_apidata.entities.upload.UgcUpLoadArticleBeanDao;
import com.solvivo.lib_apidata.greenBean.HolgaUgcItemDao;

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {
    /**
     * Takes only a context and a database name; DBHelper builds the helper this way.
     */
    public MySQLiteOpenHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * Forwards the given CursorFactory, along with the name, to DaoMaster.OpenHelper.
     */
    public MySQLiteOpenHelper(Context context, String name,
                              SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Only the DAO classes listed here are passed to MigrationHelper.migrate, so a new entity is
     * included only once it is added to this list. oldVersion and newVersion are ignored.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 通过dao文件可以修改数据库结构
        MigrationHelper.migrate(db,
                ChannelConfigDao.class,
                ChannelItemDao.class,
                UserDao.class,
                CommentLikedDao.class,
                LikeStateDao.class,
                SubChanelBeanDao.class,
                UgcUploadBeanDao.class,
                PgcNewsItemDao.class,

                CacheDbDao.class,
                ArticleStateBeanDao.class,
                CategoryDbDao.class,

                UgcUpLoadArticleBeanDao.class,
                StatusItemBeanDao.class,
                HolgaUgcItemDao.class,
                CategoryListDBDao.class,


                GroupBeanDao.class,
                FindGroupBeanDao.class,
                MemberBeanDao.class,
                FeedCacheDao.class
        );
    }
}
