/*
 * Maps SubChanelBean objects to rows of SUB_CHANEL_BEAN for greenDAO's AbstractDao, using an
 * auto-increment Long key. bindValues writes id and subbid as parameters 1 and 2, and readEntity
 * reads them back at offset and offset+1. After an insert, updateKeyAfterInsert copies SQLite's
 * new row id into the entity, so later updates and deletes can find it.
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
 * DAO for table "SUB_CHANEL_BEAN".
 */
public class SubChanelBeanDao extends AbstractDao<SubChanelBean, Long> {

    public static final String TABLENAME = "SUB_CHANEL_BEAN";

    public static class Properties {
        /**
         * The key column is named "_id", unlike the upper-case names used for other columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Subbid = new Property(1, String.class, "subbid", false, "SUBBID");
    }

    public SubChanelBeanDao(DaoConfig config) {
        super(config);
    }

    public SubChanelBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite assign a rising id whenever the inserted id is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SUB_CHANEL_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SUBBID\" TEXT);"); // 1: subbid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUB_CHANEL_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SubChanelBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets SQLite choose the id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String subbid = entity.getSubbid();
        if (subbid != null) {
            stmt.bindString(2, subbid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SubChanelBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column is NULL, otherwise the Long id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SubChanelBean readEntity(Cursor cursor, int offset) {
        SubChanelBean entity = new SubChanelBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SubChanelBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSubbid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(SubChanelBean entity, long rowId) {
        // For example, inserting an entity with id null that SQLite stores as row 7 sets its id to
        // 7 and returns 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SubChanelBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SubChanelBean entity) {
        // A null id means the bean has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
