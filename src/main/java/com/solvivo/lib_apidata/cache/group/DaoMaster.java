/*
 * Defines the version-1 greenDAO schema that covers 25 DAO tables. It builds and drops those
 * tables and opens sessions over them. The constructor registers each DAO class into daoConfigMap,
 * and newSession hands that map to every DaoSession it creates. OpenHelper creates every table
 * when the database file is new. DevOpenHelper also handles a version increase by dropping every
 * table and recreating it, so all stored rows are lost. To add a DAO, it must appear in
 * createAllTables, dropAllTables and the constructor. If it is left out of one, its table is never
 * created or dropped, or the session has no config for it.
 */
package com.solvivo.lib_apidata.cache.group;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.solvivo.lib_apidata.GroupBean.FindGroupBeanDao;
import com.solvivo.lib_apidata.GroupBean.GroupBeanDao;
import com.solvivo.lib_apidata.GroupBean.MemberBeanDao;
import com.solvivo.lib_apidata.cache.mela.FollowUserDataDao;
import com.solvivo.lib_apidata.cache.mela.InviteUserDao;
import com.solvivo.lib_apidata.entities.LikeStateDao;
import com.solvivo.lib_apidata.entities.NewsBeanDao;
import com.solvivo.lib_apidata.entities.PgcNewsItemDao;
import com.solvivo.lib_apidata.entities.PushHistoryDao;
import com.solvivo.lib_apidata.entities.SubChanelBeanDao;
import com.solvivo.lib_apidata.entities.UserDao;
import com.solvivo.lib_apidata.entities.advertisement.AdMobItemBeanDao;
import com.solvivo.lib_apidata.entities.advertisement.MkitAdItemBeanDao;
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

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The helpers pass this number to the platform, and the upgrade path runs only when it is
     * higher than the stored database version.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Passing true for ifNotExists makes each CREATE TABLE skip tables that already exist.
        // Passing false makes it fail if a table is present.
        FeedCacheDao.createTable(db, ifNotExists);
        FollowUserDataDao.createTable(db, ifNotExists);
        InviteUserDao.createTable(db, ifNotExists);
        AdMobItemBeanDao.createTable(db, ifNotExists);
        MkitAdItemBeanDao.createTable(db, ifNotExists);
        CacheDbDao.createTable(db, ifNotExists);
        CategoryDbDao.createTable(db, ifNotExists);
        ChannelConfigDao.createTable(db, ifNotExists);
        ChannelItemDao.createTable(db, ifNotExists);
        CommentLikedDao.createTable(db, ifNotExists);
        CategoryListDBDao.createTable(db, ifNotExists);
        LikeStateDao.createTable(db, ifNotExists);
        NewsBeanDao.createTable(db, ifNotExists);
        PgcNewsItemDao.createTable(db, ifNotExists);
        PushHistoryDao.createTable(db, ifNotExists);
        StatusItemBeanDao.createTable(db, ifNotExists);
        SubChanelBeanDao.createTable(db, ifNotExists);
        ArticleStateBeanDao.createTable(db, ifNotExists);
        UgcUploadBeanDao.createTable(db, ifNotExists);
        UgcUpLoadArticleBeanDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        HolgaUgcItemDao.createTable(db, ifNotExists);
        FindGroupBeanDao.createTable(db,ifNotExists);
        GroupBeanDao.createTable(db, ifNotExists);
        MemberBeanDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // onUpgrade passes true here, so a table missing from an older database is skipped instead
        // of failing the whole drop.
        FeedCacheDao.dropTable(db, ifExists);
        FollowUserDataDao.dropTable(db, ifExists);
        InviteUserDao.dropTable(db, ifExists);
        AdMobItemBeanDao.dropTable(db, ifExists);
        MkitAdItemBeanDao.dropTable(db, ifExists);
        CacheDbDao.dropTable(db, ifExists);
        CategoryDbDao.dropTable(db, ifExists);
        ChannelConfigDao.dropTable(db, ifExists);
        ChannelItemDao.dropTable(db, ifExists);
        CommentLikedDao.dropTable(db, ifExists);
        CategoryListDBDao.dropTable(db, ifExists);
        LikeStateDao.dropTable(db, ifExists);
        NewsBeanDao.dropTable(db, ifExists);
        PgcNewsItemDao.dropTable(db, ifExists);
        PushHistoryDao.dropTable(db, ifExists);
        StatusItemBeanDao.dropTable(db, ifExists);
        SubChanelBeanDao.dropTable(db, ifExists);
        ArticleStateBeanDao.dropTable(db, ifExists);
        UgcUploadBeanDao.dropTable(db, ifExists);
        UgcUpLoadArticleBeanDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        HolgaUgcItemDao.dropTable(db, ifExists);
        FindGroupBeanDao.dropTable(db, ifExists);
        GroupBeanDao.dropTable(db, ifExists);
        MemberBeanDao.dropTable(db, ifExists);
    }

    /**
     * Subclasses decide what happens on upgrade. DevOpenHelper below drops all tables and
     * recreates them.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // onCreate is only called for a database with no schema yet, so plain CREATE TABLE
            // statements are safe here.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens the file and runs onCreate or onUpgrade as needed before the master
        // and session are built over it.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps a raw platform SQLiteDatabase in greenDAO's Database interface so both constructors
     * share one registration path.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registration adds a config entry for that DAO to daoConfigMap. Sessions can only
        // serve DAOs registered here.
        super(db, SCHEMA_VERSION);
        registerDaoClass(FeedCacheDao.class);
        registerDaoClass(FollowUserDataDao.class);
        registerDaoClass(InviteUserDao.class);
        registerDaoClass(AdMobItemBeanDao.class);
        registerDaoClass(MkitAdItemBeanDao.class);
        registerDaoClass(CacheDbDao.class);
        registerDaoClass(CategoryDbDao.class);
        registerDaoClass(ChannelConfigDao.class);
        registerDaoClass(ChannelItemDao.class);
        registerDaoClass(CommentLikedDao.class);
        registerDaoClass(CategoryListDBDao.class);
        registerDaoClass(LikeStateDao.class);
        registerDaoClass(NewsBeanDao.class);
        registerDaoClass(PgcNewsItemDao.class);
        registerDaoClass(PushHistoryDao.class);
        registerDaoClass(StatusItemBeanDao.class);
        registerDaoClass(SubChanelBeanDao.class);
        registerDaoClass(ArticleStateBeanDao.class);
        registerDaoClass(UgcUploadBeanDao.class);
        registerDaoClass(UgcUpLoadArticleBeanDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(HolgaUgcItemDao.class);
        registerDaoClass(FindGroupBeanDao.class);
        registerDaoClass(GroupBeanDao.class);
        registerDaoClass(MemberBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session identity scope caches loaded entities by key for the life of the session, so
        // loading the same key twice in one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // With IdentityScopeType.None, entities are not cached, and each load builds a fresh
        // object.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Drops all tables on upgrade and creates them again via {@link #onCreate(Database)}.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // For example, moving from version 1 to 2 drops all 25 tables and then creates them
            // empty again.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping comes first with ifExists true, so onCreate's plain CREATE TABLE statements
            // find no leftover tables to collide with.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
