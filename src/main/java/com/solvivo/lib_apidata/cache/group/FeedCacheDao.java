/*
 * Maps FeedCache objects to the FEED_CACHE table for greenDAO, keyed by the groupId string.
 * createTable and dropTable manage the schema, bindValues copies an entity's fields into statement
 * parameters, and readEntity and readKey turn cursor columns back into objects. Property ordinals,
 * column order in CREATE TABLE, bind indexes and cursor offsets all follow the same order, so a
 * change to one must be made in all of them.
 */
package com.solvivo.lib_apidata.cache.group;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

public class FeedCacheDao extends AbstractDao<FeedCache, String> {

    public static final String TABLENAME = "FEED_CACHE";

    
    /**
     * Ordinal is the column's position. GroupId is the only property flagged as primary key,
     * matching GROUP_ID in createTable.
     */
    public static class Properties {
        public final static Property GroupId = new Property(0, String.class, "groupId", true, "GROUP_ID");
        public final static Property AppLang = new Property(1, String.class, "appLang", false, "APP_LANG");
        public final static Property CacheJson = new Property(2, String.class, "cacheJson", false, "CACHE_JSON");
        public final static Property Pid = new Property(3, String.class, "pid", false, "PID");
    }


    public FeedCacheDao(DaoConfig config) {
        super(config);
    }
    
    public FeedCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "FEED_CACHE"
        // (...), which leaves an existing table alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FEED_CACHE\" (" +
                "\"GROUP_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: groupId
                "\"APP_LANG\" TEXT," + // 1: appLang
                "\"CACHE_JSON\" TEXT," + // 2: cacheJson
                "\"PID\" TEXT);"); // 3: pid
    }
    
    
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEED_CACHE\"";
        db.execSQL(sql);
    }
    
    @Override
    protected final void bindValues(DatabaseStatement stmt, FeedCache entity) {
        // Clearing first matters because a null field skips its bind call; otherwise a reused
        // statement would keep the previous entity's value at that index. An unbound index is NULL
        // in SQLite, and GROUP_ID's NOT NULL constraint rejects that.
        stmt.clearBindings();
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            // SQLite parameters count from 1, so ordinal 0 binds at index 1 and pid, ordinal 3,
            // binds at index 4.
            stmt.bindString(1, groupId);
        }
 
        String appLang = entity.getAppLang();
        if (appLang != null) {
            stmt.bindString(2, appLang);
        }
 
        String cacheJson = entity.getCacheJson();
        if (cacheJson != null) {
            stmt.bindString(3, cacheJson);
        }
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(4, pid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FeedCache entity) {
        // Performs the same bindings as the DatabaseStatement overload, but on the raw Android
        // statement; the two must be edited together.
        stmt.clearBindings();
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(1, groupId);
        }
 
        String appLang = entity.getAppLang();
        if (appLang != null) {
            stmt.bindString(2, appLang);
        }
 
        String cacheJson = entity.getCacheJson();
        if (cacheJson != null) {
            stmt.bindString(3, cacheJson);
        }
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(4, pid);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. With offset 0 the key is
        // column 0; with offset 4 in a joined row it is column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    
    
    @Override
    public FeedCache readEntity(Cursor cursor, int offset) {
        FeedCache entity = new FeedCache(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // groupId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // appLang
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cacheJson
                !cursor.isNull(offset + 3) ? cursor.getString(offset + 3) : null// pid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FeedCache entity, int offset) {
        // Refreshes an existing instance in place, using the same column offsets as the
        // constructor path.
        entity.setGroupId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAppLang(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCacheJson(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPid(!cursor.isNull(offset + 3) ? cursor.getString(offset + 3) : null);
     }
    
    @Override
    protected final String updateKeyAfterInsert(FeedCache entity, long rowId) {
        // rowId is not used, because the key is the groupId string the entity already holds rather
        // than SQLite's row id.
        return entity.getGroupId();
    }
    
    @Override
    public String getKey(FeedCache entity) {
        if(entity != null) {
            return entity.getGroupId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FeedCache entity) {
        // Calls getGroupId directly, so entity must be non-null here, unlike in getKey.
        return entity.getGroupId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // FeedCache has a setter for every column, and this flag reports to AbstractDao that its
        // instances can be changed.
        return true;
    }
    
}
