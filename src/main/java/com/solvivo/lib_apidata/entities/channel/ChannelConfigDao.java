/*
 * Maps ChannelConfig to the CHANNEL_CONFIG table for greenDAO. createTable and dropTable build and
 * remove the table, bindValues writes an entity's fields into a statement, and the readEntity
 * methods rebuild an entity from a cursor row. Four things follow the same order (id, officialId,
 * officialVersion, customVersion, data): the Properties ordinals, the SQL column order, the
 * 1-based bind indexes and the cursor offsets. A column added or moved has to change all four
 * together. The DATA column holds Data as JSON through dataConverter.
 */
package com.solvivo.lib_apidata.entities.channel;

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
 * DAO for table "CHANNEL_CONFIG".
 */
public class ChannelConfigDao extends AbstractDao<ChannelConfig, Long> {

    public static final String TABLENAME = "CHANNEL_CONFIG";

    /**
     * DataConverter has no fields, so one instance serves every bind and read of this DAO.
     */
    private final ChannelConfig.DataConverter dataConverter = new ChannelConfig.DataConverter();

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OfficialId = new Property(1, int.class, "officialId", false, "OFFICIAL_ID");
        public final static Property OfficialVersion = new Property(2, int.class, "officialVersion", false, "OFFICIAL_VERSION");
        public final static Property CustomVersion = new Property(3, int.class, "customVersion", false, "CUSTOM_VERSION");
        /**
         * Declared as String because the column holds the JSON text, not the Data object.
         */
        public final static Property Data = new Property(4, String.class, "data", false, "DATA");
    }

    public ChannelConfigDao(DaoConfig config) {
        super(config);
    }

    public ChannelConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHANNEL_CONFIG\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OFFICIAL_ID\" INTEGER NOT NULL ," + // 1: officialId
                "\"OFFICIAL_VERSION\" INTEGER NOT NULL ," + // 2: officialVersion
                "\"CUSTOM_VERSION\" INTEGER NOT NULL ," + // 3: customVersion
                "\"DATA\" TEXT);"); // 4: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHANNEL_CONFIG\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChannelConfig entity) {
        // Clearing first resets every parameter to NULL. A bind skipped below then stores NULL
        // instead of a value left from the last entity bound to this statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id NULL, which lets SQLite's INTEGER PRIMARY KEY AUTOINCREMENT assign
        // the next row id. updateKeyAfterInsert then copies that id back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getOfficialId());
        stmt.bindLong(3, entity.getOfficialVersion());
        stmt.bindLong(4, entity.getCustomVersion());
        ChannelConfig.Data data = entity.getData();
        // A null Data is stored as SQL NULL, not as JSON text, and readEntity reads it back as
        // null.
        if (data != null) {
            stmt.bindString(5, dataConverter.convertToDatabaseValue(data));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChannelConfig entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChannelConfig readEntity(Cursor cursor, int offset) {
        ChannelConfig entity = new ChannelConfig();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChannelConfig entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOfficialId(cursor.getInt(offset + 1));
        entity.setOfficialVersion(cursor.getInt(offset + 2));
        entity.setCustomVersion(cursor.getInt(offset + 3));
        // Checks isNull before converting, so a NULL DATA column gives null Data without passing
        // through Gson.
        entity.setData(cursor.isNull(offset + 4) ? null : dataConverter.convertToEntityProperty(cursor.getString(offset + 4)));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChannelConfig entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChannelConfig entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ChannelConfig entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
