/*
 * Maps LikeState objects to LIKE_STATE rows for greenDAO: bindValues writes an entity into a
 * statement, readEntity rebuilds it from a cursor, and updateKeyAfterInsert stores the new row id
 * back. The bind index is the Properties ordinal plus one and the cursor position is offset plus
 * ordinal, so Count, ordinal 2, binds at 3 and reads at offset + 2.
 */
package com.solvivo.lib_apidata.entities;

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
 * DAO for table "LIKE_STATE".
 */
public class LikeStateDao extends AbstractDao<LikeState, Long> {

    public static final String TABLENAME = "LIKE_STATE";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uuid = new Property(1, String.class, "uuid", false, "UUID");
        public final static Property Count = new Property(2, int.class, "count", false, "COUNT");
    }

    public LikeStateDao(DaoConfig config) {
        super(config);
    }

    public LikeStateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // COUNT is NOT NULL because it maps a primitive int; MigrationHelper fills it with 0 for
        // rows migrated from a table that lacked it.
        db.execSQL("CREATE TABLE " + constraint + "\"LIKE_STATE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UUID\" TEXT ," + // 1: uuid
                "\"COUNT\" INTEGER NOT NULL);"); // 2: count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIKE_STATE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LikeState entity) {
        // Clearing leaves unset parameters NULL, so a null id lets AUTOINCREMENT choose the key,
        // and a null uuid is stored as NULL rather than a stale value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(2, uuid);
        }
        // Bound unconditionally because an int cannot be null.
        stmt.bindLong(3, entity.getCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LikeState entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LikeState readEntity(Cursor cursor, int offset) {
        LikeState entity = new LikeState();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LikeState entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Read without a null check since the column is NOT NULL.
        entity.setCount(cursor.getInt(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(LikeState entity, long rowId) {
        // Writes the row id into the entity; _id is the INTEGER PRIMARY KEY, so the two are the
        // same.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LikeState entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(LikeState entity) {
        // Expects a non-null entity, unlike getKey, which maps null to null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
