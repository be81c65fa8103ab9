/*
 * Maps ChannelItem to the CHANNEL_ITEM table for greenDAO. createTable and dropTable manage the
 * table, bindValues copies an entity into an insert or update statement, and the readEntity
 * methods copy a cursor row back into an entity. Four things follow one order from id to
 * serverRoute: column order, Properties ordinals, bind indexes (ordinal plus one) and cursor
 * offsets (offset plus ordinal). Any column change must be made in all four places. String columns
 * may be NULL, while int and boolean columns are NOT NULL and always bound.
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
 * DAO for table "CHANNEL_ITEM".
 */
public class ChannelItemDao extends AbstractDao<ChannelItem, Long> {

    public static final String TABLENAME = "CHANNEL_ITEM";

    public static class Properties {
        /**
         * Each Property takes the ordinal, the Java type, the field name, whether it is the
         * primary key, and the column name. The ordinal also gives the cursor offset used in
         * readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ChannelId = new Property(1, String.class, "channelId", false, "CHANNEL_ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Position = new Property(3, int.class, "position", false, "POSITION");
        public final static Property Lang = new Property(4, String.class, "lang", false, "LANG");
        public final static Property ShowType = new Property(5, int.class, "showType", false, "SHOW_TYPE");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property ReadOnly = new Property(7, boolean.class, "readOnly", false, "READ_ONLY");
        public final static Property Icon = new Property(8, String.class, "icon", false, "ICON");
        public final static Property ServerRoute = new Property(9, int.class, "serverRoute", false, "SERVER_ROUTE");
    }

    public ChannelItemDao(DaoConfig config) {
        super(config);
    }

    public ChannelItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields get NOT NULL columns and String fields get nullable TEXT, matching
        // which values bindValues may leave unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"CHANNEL_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHANNEL_ID\" TEXT ," + // 1: channelId
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"POSITION\" INTEGER NOT NULL ," + // 3: position
                "\"LANG\" TEXT ," + // 4: lang
                "\"SHOW_TYPE\" INTEGER NOT NULL ," + // 5: showType
                "\"NAME\" TEXT ," + // 6: name
                "\"READ_ONLY\" INTEGER NOT NULL ," + // 7: readOnly
                "\"ICON\" TEXT ," + // 8: icon
                "\"SERVER_ROUTE\" INTEGER NOT NULL);"); // 9: serverRoute
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHANNEL_ITEM\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChannelItem entity) {
        // Clearing resets all ten parameters to NULL. Each String skipped below because it is null
        // then stores NULL rather than a value from the previous entity.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite assigns a new row id, which updateKeyAfterInsert
        // then writes back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindString(2, channelId);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getPosition());
        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(5, lang);
        }
        stmt.bindLong(6, entity.getShowType());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        stmt.bindLong(8, entity.getReadOnly() ? 1L : 0L);
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(9, icon);
        }
        stmt.bindLong(10, entity.getServerRoute());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChannelItem entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChannelItem readEntity(Cursor cursor, int offset) {
        ChannelItem entity = new ChannelItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChannelItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // String columns check isNull first so that NULL reads back as null. Primitive columns
        // skip the check because their columns are NOT NULL.
        entity.setChannelId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setPosition(cursor.getInt(offset + 3));
        entity.setLang(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShowType(cursor.getInt(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Any non-zero value reads as true, the reverse of the 1 or 0 written in bindValues.
        entity.setReadOnly(cursor.getShort(offset + 7) != 0);
        entity.setIcon(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setServerRoute(cursor.getInt(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChannelItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChannelItem entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ChannelItem entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
