/*
 * Stores cached list pages in table CACHE_DB through greenDAO, one JSON text per row. A unique
 * index on cid, language, category and user decides which rows count as the same list. bindValues
 * and readEntity convert between a CacheDb and a row in the fixed column order id, cid, appLang,
 * categoryId, uid, cacheJson. updateKeyAfterInsert hands the new row id back to the caller's
 * object.
 */
package com.solvivo.lib_apidata.entities.category;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.solvivo.lib_apidata.cache.group.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CACHE_DB", one row per list (cid, language, category, user), so insertOrReplace replaces it.
 */
public class CacheDbDao extends AbstractDao<CacheDb, Long> {

    public static final String TABLENAME = "CACHE_DB";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cid = new Property(1, String.class, "cid", false, "CID");
        public final static Property AppLang = new Property(2, String.class, "appLang", false, "APP_LANG");
        public final static Property CategoryId = new Property(3, String.class, "categoryId", false, "CATEGORY_ID");
        public final static Property Uid = new Property(4, String.class, "uid", false, "UID");
        public final static Property CacheJson = new Property(5, String.class, "cacheJson", false, "CACHE_JSON");
    }

    public CacheDbDao(DaoConfig config) {
        super(config);
    }

    public CacheDbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CACHE_DB\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CID\" TEXT ," + // 1: cid
                "\"APP_LANG\" TEXT ," + // 2: appLang
                "\"CATEGORY_ID\" TEXT ," + // 3: categoryId
                "\"UID\" TEXT ," + // 4: uid
                "\"CACHE_JSON\" TEXT);"); // 5: cacheJson
        // IFNULL maps a NULL category or uid to '' inside the index, so ("c1", "en", NULL, NULL)
        // and ("c1", "en", "", "") have the same key and clash. Without IFNULL, SQLite would treat
        // the NULLs as distinct and accept both rows. CID and APP_LANG are not wrapped, so NULLs
        // in those columns are not limited.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CACHE_DB_KEY ON \"CACHE_DB\" (CID, APP_LANG, IFNULL(CATEGORY_ID, ''), IFNULL(UID, ''));");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CACHE_DB\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CacheDb entity) {
        // The bindings are reset so a null field is written as SQL NULL, not the value bound for
        // the previous entity.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(2, cid);
        }
        String appLang = entity.getAppLang();
        if (appLang != null) {
            stmt.bindString(3, appLang);
        }
        // categoryId defaults to "" in CacheDb, so it is normally bound as an empty string. Only
        // an explicit setCategoryId(null) leaves it NULL.
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(4, categoryId);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(5, uid);
        }
        // The whole page goes into one TEXT value, which readEntity reads back as a single string.
        String cacheJson = entity.getCacheJson();
        if (cacheJson != null) {
            stmt.bindString(6, cacheJson);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CacheDb entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CacheDb readEntity(Cursor cursor, int offset) {
        CacheDb entity = new CacheDb();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CacheDb entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAppLang(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // A stored NULL comes back as null, replacing the "" default the new CacheDb started with.
        entity.setCategoryId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCacheJson(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(CacheDb entity, long rowId) {
        // Gives the caller's object the id SQLite chose, so a following update or delete targets
        // that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CacheDb entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CacheDb entity) {
        // save inserts when this is false and updates by id when it is true. The unique index can
        // still reject an insert that matches an existing list.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
