/*
 * Persists ad slots in table MKIT_AD_ITEM_BEAN through greenDAO, with an autoincrement _id and two
 * integer columns for location and channel. bindValues and readEntity convert between an item and
 * a row using the column order id 0, locationId 1, channelId 2, which is the same order as
 * Properties and the CREATE statement. No constraint makes a location and channel pair unique, so
 * the table can hold several rows for the same pair.
 */
package com.solvivo.lib_apidata.entities.advertisement;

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
 * DAO for table "MKIT_AD_ITEM_BEAN".
 */
public class MkitAdItemBeanDao extends AbstractDao<MkitAdItemBean, Long> {

    public static final String TABLENAME = "MKIT_AD_ITEM_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LocationId = new Property(1, int.class, "locationId", false, "LOCATION_ID");
        public final static Property ChannelId = new Property(2, int.class, "channelId", false, "CHANNEL_ID");
    }

    public MkitAdItemBeanDao(DaoConfig config) {
        super(config);
    }

    public MkitAdItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Both int columns are NOT NULL, matching primitive fields that can never be null, so an
        // unset slot stores 0.
        db.execSQL("CREATE TABLE " + constraint + "\"MKIT_AD_ITEM_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOCATION_ID\" INTEGER NOT NULL ," + // 1: locationId
                "\"CHANNEL_ID\" INTEGER NOT NULL);"); // 2: channelId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MKIT_AD_ITEM_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MkitAdItemBean entity) {
        // Only the key can be absent, so the two ints are always bound.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int values widen to long for bindLong, so a channelId of -1 is stored as -1.
        stmt.bindLong(2, entity.getLocationId());
        stmt.bindLong(3, entity.getChannelId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MkitAdItemBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MkitAdItemBean readEntity(Cursor cursor, int offset) {
        MkitAdItemBean entity = new MkitAdItemBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MkitAdItemBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // No isNull check is needed because both columns are NOT NULL.
        entity.setLocationId(cursor.getInt(offset + 1));
        entity.setChannelId(cursor.getInt(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(MkitAdItemBean entity, long rowId) {
        // Stores the assigned row id back on the slot for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MkitAdItemBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MkitAdItemBean entity) {
        // A null id makes save insert, and a set id makes it update.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
