/*
 * Maps PushHistory objects to and from rows of PUSH_HISTORY for greenDAO's AbstractDao, keyed by
 * the text tid. createTable and dropTable manage the schema. bindValues writes an entity's fields
 * into statement parameters 1 to 12, and readEntity reads cursor columns offset+0 to offset+11 in
 * the same order. These three places and the Properties ordinals must keep one shared column
 * order, or values land in the wrong fields. The key comes from the entity itself, never from
 * SQLite's row id.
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
 * DAO for table "PUSH_HISTORY".
 */
public class PushHistoryDao extends AbstractDao<PushHistory, String> {

    public static final String TABLENAME = "PUSH_HISTORY";

    public static class Properties {
        /**
         * Each ordinal is the column's position, used both as cursor offset and as bind index
         * minus one; only Tid is flagged as primary key.
         */
        public final static Property Tid = new Property(0, String.class, "tid", true, "TID");
        public final static Property Datetime = new Property(1, Long.class, "datetime", false, "DATETIME");
        public final static Property Atype = new Property(2, String.class, "atype", false, "ATYPE");
        public final static Property ReceiptStatus = new Property(3, String.class, "receiptStatus", false, "RECEIPT_STATUS");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Img = new Property(5, String.class, "img", false, "IMG");
        public final static Property SwitchState = new Property(6, String.class, "switchState", false, "SWITCH_STATE");
        public final static Property Sroute = new Property(7, String.class, "sroute", false, "SROUTE");
        public final static Property SourceId = new Property(8, String.class, "sourceId", false, "SOURCE_ID");
        public final static Property Lang = new Property(9, String.class, "lang", false, "LANG");
        public final static Property ReadStatus = new Property(10, boolean.class, "readStatus", false, "READ_STATUS");
        public final static Property ShowStatus = new Property(11, boolean.class, "showStatus", false, "SHOW_STATUS");
    }

    public PushHistoryDao(DaoConfig config) {
        super(config);
    }

    public PushHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone instead of making execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PUSH_HISTORY\" (" +
                "\"TID\" TEXT PRIMARY KEY NOT NULL ," + // 0: tid
                "\"DATETIME\" INTEGER ," + // 1: datetime
                "\"ATYPE\" TEXT ," + // 2: atype
                "\"RECEIPT_STATUS\" TEXT ," + // 3: receiptStatus
                "\"TITLE\" TEXT ," + // 4: title
                "\"IMG\" TEXT ," + // 5: img
                "\"SWITCH_STATE\" TEXT ," + // 6: switchState
                "\"SROUTE\" TEXT ," + // 7: sroute
                "\"SOURCE_ID\" TEXT ," + // 8: sourceId
                "\"LANG\" TEXT ," + // 9: lang
                "\"READ_STATUS\" INTEGER NOT NULL ," + // 10: readStatus
                "\"SHOW_STATUS\" INTEGER NOT NULL);"); // 11: showStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_HISTORY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PushHistory entity) {
        // A statement may be reused across entities; clearing first resets every parameter to
        // NULL, so a null field skipped below does not keep the value bound for the previous
        // entity.
        stmt.clearBindings();
        String tid = entity.getTid();
        // When tid is null nothing is bound, the parameter stays NULL, and the NOT NULL primary
        // key makes the write fail.
        if (tid != null) {
            stmt.bindString(1, tid);
        }
        Long datetime = entity.getDatetime();
        if (datetime != null) {
            stmt.bindLong(2, datetime);
        }
        String atype = entity.getAtype();
        if (atype != null) {
            stmt.bindString(3, atype);
        }
        String receiptStatus = entity.getReceiptStatus();
        if (receiptStatus != null) {
            stmt.bindString(4, receiptStatus);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(6, img);
        }
        String switchState = entity.getSwitchState();
        if (switchState != null) {
            stmt.bindString(7, switchState);
        }
        String sroute = entity.getSroute();
        if (sroute != null) {
            stmt.bindString(8, sroute);
        }
        String sourceId = entity.getSourceId();
        if (sourceId != null) {
            stmt.bindString(9, sourceId);
        }
        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(10, lang);
        }
        // The boolean flags are always bound, true as 1 and false as 0, matching their NOT NULL
        // columns.
        stmt.bindLong(11, entity.getReadStatus() ? 1L : 0L);
        stmt.bindLong(12, entity.getShowStatus() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PushHistory entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block, starting at offset; returns
        // null when the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public PushHistory readEntity(Cursor cursor, int offset) {
        PushHistory entity = new PushHistory();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PushHistory entity, int offset) {
        // Each nullable column is checked with isNull first, because getLong on a NULL would give
        // 0 instead of null.
        entity.setTid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDatetime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAtype(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReceiptStatus(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImg(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSwitchState(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSroute(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSourceId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLang(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Any non-zero stored value reads back as true, so a stored 2 also gives true.
        entity.setReadStatus(cursor.getShort(offset + 10) != 0);
        entity.setShowStatus(cursor.getShort(offset + 11) != 0);
    }

    @Override
    protected final String updateKeyAfterInsert(PushHistory entity, long rowId) {
        // The key is the text tid the caller supplied, so the SQLite row id is ignored and the
        // entity is left unchanged.
        return entity.getTid();
    }

    @Override
    public String getKey(PushHistory entity) {
        return entity != null ? entity.getTid() : null;
    }

    @Override
    public boolean hasKey(PushHistory entity) {
        // An entity with a null tid counts as having no key; greenDAO then treats it as not yet
        // stored.
        return entity.getTid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao refill an existing instance in place, as the
        // three-argument readEntity does.
        return true;
    }
}
