/*
 * Maps StatusItemBean objects to and from rows of the STATUS_ITEM_BEAN SQLite table for the
 * greenDAO framework. createTable and dropTable manage the schema. The bindValues pair writes an
 * entity's fields into an insert or update statement, and readKey and the readEntity pair read a
 * row back from a cursor. Every method relies on the same column order, given by the ordinals in
 * Properties, so a new column must be added consistently to the table SQL, both binders and both
 * readers. The auto-increment _id is the key, and it is copied onto the entity after insert.
 */
package com.solvivo.lib_apidata.entities.status;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.solvivo.lib_apidata.cache.group.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STATUS_ITEM_BEAN".
 */
public class StatusItemBeanDao extends AbstractDao<StatusItemBean, Long> {

    public static final String TABLENAME = "STATUS_ITEM_BEAN";

    /**
     * Properties of entity StatusItemBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (fourth argument true), stored in the column _id. Each
         * ordinal here is the cursor offset used by readEntity and, plus one, the statement index
         * used by bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        public final static Property FileName = new Property(2, String.class, "fileName", false, "FILE_NAME");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property TitleType = new Property(4, int.class, "titleType", false, "TITLE_TYPE");
        public final static Property BelongTo = new Property(5, int.class, "belongTo", false, "BELONG_TO");
        /**
         * Stored as an INTEGER 1 or 0; see bindValues and readEntity.
         */
        public final static Property IsRead = new Property(6, boolean.class, "isRead", false, "IS_READ");
        public final static Property AddTime = new Property(7, long.class, "addTime", false, "ADD_TIME");
        public final static Property ViewedTime = new Property(8, long.class, "viewedTime", false, "VIEWED_TIME");
    }


    public StatusItemBeanDao(DaoConfig config) {
        super(config);
    }

    public StatusItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it does not
        // fail against a database that already has the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // PATH and FILE_NAME are the only nullable columns besides _id; the primitive fields map
        // to NOT NULL columns, matching their non-nullable Java types.
        db.execSQL("CREATE TABLE " + constraint + "\"STATUS_ITEM_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PATH\" TEXT," + // 1: path
                "\"FILE_NAME\" TEXT," + // 2: fileName
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"TITLE_TYPE\" INTEGER NOT NULL ," + // 4: titleType
                "\"BELONG_TO\" INTEGER NOT NULL ," + // 5: belongTo
                "\"IS_READ\" INTEGER NOT NULL ," + // 6: isRead
                "\"ADD_TIME\" INTEGER NOT NULL ," + // 7: addTime
                "\"VIEWED_TIME\" INTEGER NOT NULL );"); // 8: viewedTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STATUS_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StatusItemBean entity) {
        // The statement can be reused across inserts, so earlier bindings are cleared first; a
        // null field left unbound then goes in as NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so SQLite assigns the next row id to the INTEGER PRIMARY KEY on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }
        // The parameter index is the Properties ordinal plus one, because statement parameters
        // start at 1: type has ordinal 3 and binds to index 4.
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getTitleType());
        stmt.bindLong(6, entity.getBelongTo());
        // isRead true is stored as 1 and false as 0.
        stmt.bindLong(7, entity.getIsRead() ? 1L : 0L);
        stmt.bindLong(8, entity.getAddTime());
        stmt.bindLong(9, entity.getViewedTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StatusItemBean entity) {
        // Same bindings as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // the two must stay in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getTitleType());
        stmt.bindLong(6, entity.getBelongTo());
        stmt.bindLong(7, entity.getIsRead() ? 1L : 0L);
        stmt.bindLong(8, entity.getAddTime());
        stmt.bindLong(9, entity.getViewedTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key sits at offset
        // + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StatusItemBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order. Nullable columns are checked with isNull
        // so they come back as null rather than a default value.
        StatusItemBean entity = new StatusItemBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fileName
                cursor.getInt(offset + 3), // type
                cursor.getInt(offset + 4), // titleType
                cursor.getInt(offset + 5), // belongTo
                cursor.getShort(offset + 6) != 0, // isRead
                cursor.getLong(offset + 7), // addTime
                cursor.getLong(offset + 8) // viewedTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StatusItemBean entity, int offset) {
        // Refreshes an existing entity in place from the row instead of building a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setTitleType(cursor.getInt(offset + 4));
        entity.setBelongTo(cursor.getInt(offset + 5));
        // Any non-zero stored value reads back as true, which reverses the 1/0 written by
        // bindValues.
        entity.setIsRead(cursor.getShort(offset + 6) != 0);
        entity.setAddTime(cursor.getLong(offset + 7));
        entity.setViewedTime(cursor.getLong(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(StatusItemBean entity, long rowId) {
        // After an insert, the new row id becomes the entity's id, so a later update or delete
        // targets the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StatusItemBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StatusItemBean entity) {
        // An entity with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
