/*
 * Maps PgcNewsItem objects to PGC_NEWS_ITEM rows for greenDAO, which drives these methods:
 * bindValues fills an insert or update statement from an entity, readEntity fills an entity from a
 * cursor row, and readKey, getKey, hasKey and updateKeyAfterInsert handle the Long _id key. The
 * eighteen Properties, the columns in createTable, the bind indexes and the cursor offsets must
 * all keep the same order, since each method addresses columns by position only. Adding a field
 * means touching all four places and migrating existing tables, for which MigrationHelper calls
 * createTable by reflection.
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
 * DAO for table "PGC_NEWS_ITEM".
 */
public class PgcNewsItemDao extends AbstractDao<PgcNewsItem, Long> {

    public static final String TABLENAME = "PGC_NEWS_ITEM";

    /**
     * Ordinals run from 0 to 17 and match the column order in createTable. A field's bind index is
     * its ordinal plus one and its cursor position is offset plus ordinal; for example Cid,
     * ordinal 8, binds at 9 and reads at offset + 8.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uuid = new Property(1, String.class, "uuid", false, "UUID");
        public final static Property Atype = new Property(2, int.class, "atype", false, "ATYPE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Image = new Property(4, String.class, "image", false, "IMAGE");
        public final static Property SourceId = new Property(5, int.class, "sourceId", false, "SOURCE_ID");
        public final static Property Way = new Property(6, int.class, "way", false, "WAY");
        public final static Property Batch = new Property(7, long.class, "batch", false, "BATCH");
        public final static Property Cid = new Property(8, String.class, "cid", false, "CID");
        public final static Property RTime = new Property(9, String.class, "rTime", false, "R_TIME");
        public final static Property DisplayTime = new Property(10, String.class, "displayTime", false, "DISPLAY_TIME");
        public final static Property Url = new Property(11, String.class, "url", false, "URL");
        public final static Property StrategyId = new Property(12, int.class, "strategyId", false, "STRATEGY_ID");
        public final static Property CommentCount = new Property(13, int.class, "commentCount", false, "COMMENT_COUNT");
        public final static Property SubscribeJson = new Property(14, String.class, "subscribeJson", false, "SUBSCRIBE_JSON");
        public final static Property TaCount = new Property(15, String.class, "taCount", false, "TA_COUNT");
        public final static Property ImportImage = new Property(16, String.class, "importImage", false, "IMPORT_IMAGE");
        public final static Property VideoInfo = new Property(17, String.class, "videoInfo", false, "VIDEO_INFO");
    }

    public PgcNewsItemDao(DaoConfig config) {
        super(config);
    }

    public PgcNewsItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The six primitive fields get INTEGER NOT NULL columns and the rest are nullable; BATCH
        // holds a long, which fits SQLite's 64-bit INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "\"PGC_NEWS_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UUID\" TEXT ," + // 1: uuid
                "\"ATYPE\" INTEGER NOT NULL ," + // 2: atype
                "\"TITLE\" TEXT ," + // 3: title
                "\"IMAGE\" TEXT ," + // 4: image
                "\"SOURCE_ID\" INTEGER NOT NULL ," + // 5: sourceId
                "\"WAY\" INTEGER NOT NULL ," + // 6: way
                "\"BATCH\" INTEGER NOT NULL ," + // 7: batch
                "\"CID\" TEXT ," + // 8: cid
                "\"R_TIME\" TEXT ," + // 9: rTime
                "\"DISPLAY_TIME\" TEXT ," + // 10: displayTime
                "\"URL\" TEXT ," + // 11: url
                "\"STRATEGY_ID\" INTEGER NOT NULL ," + // 12: strategyId
                "\"COMMENT_COUNT\" INTEGER NOT NULL ," + // 13: commentCount
                "\"SUBSCRIBE_JSON\" TEXT ," + // 14: subscribeJson
                "\"TA_COUNT\" TEXT ," + // 15: taCount
                "\"IMPORT_IMAGE\" TEXT ," + // 16: importImage
                "\"VIDEO_INFO\" TEXT);"); // 17: videoInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PGC_NEWS_ITEM\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PgcNewsItem entity) {
        // Clears all eighteen parameters to NULL first, so a null String field is written as NULL
        // rather than a value left from the previous entity, and a null id lets AUTOINCREMENT
        // assign the key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(2, uuid);
        }
        // Primitive fields are bound every time with no null test; an int is widened to long for
        // bindLong.
        stmt.bindLong(3, entity.getAtype());
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(5, image);
        }
        stmt.bindLong(6, entity.getSourceId());
        stmt.bindLong(7, entity.getWay());
        // batch is already a long, so it binds without widening.
        stmt.bindLong(8, entity.getBatch());
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(9, cid);
        }
        String rTime = entity.getRTime();
        if (rTime != null) {
            stmt.bindString(10, rTime);
        }
        String displayTime = entity.getDisplayTime();
        if (displayTime != null) {
            stmt.bindString(11, displayTime);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(12, url);
        }
        stmt.bindLong(13, entity.getStrategyId());
        stmt.bindLong(14, entity.getCommentCount());
        String subscribeJson = entity.getSubscribeJson();
        if (subscribeJson != null) {
            stmt.bindString(15, subscribeJson);
        }
        String taCount = entity.getTaCount();
        if (taCount != null) {
            stmt.bindString(16, taCount);
        }
        String importImage = entity.getImportImage();
        if (importImage != null) {
            stmt.bindString(17, importImage);
        }
        String videoInfo = entity.getVideoInfo();
        if (videoInfo != null) {
            stmt.bindString(18, videoInfo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PgcNewsItem entity) {
        // The SQLiteStatement overload wraps the statement and delegates, so both paths share one
        // binding order.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at the entity's start offset, which is nonzero when other columns come before
        // it in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PgcNewsItem readEntity(Cursor cursor, int offset) {
        PgcNewsItem entity = new PgcNewsItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PgcNewsItem entity, int offset) {
        // With offset 3, for example, id is read from column 3 and videoInfo from column 20.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Read without isNull since the column is declared NOT NULL.
        entity.setAtype(cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSourceId(cursor.getInt(offset + 5));
        entity.setWay(cursor.getInt(offset + 6));
        // Uses getLong, not getInt, so a batch above the int range is read back whole.
        entity.setBatch(cursor.getLong(offset + 7));
        entity.setCid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDisplayTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStrategyId(cursor.getInt(offset + 12));
        entity.setCommentCount(cursor.getInt(offset + 13));
        entity.setSubscribeJson(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTaCount(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setImportImage(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setVideoInfo(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    @Override
    protected final Long updateKeyAfterInsert(PgcNewsItem entity, long rowId) {
        // Stores the new row id in the entity; _id is the INTEGER PRIMARY KEY and so equals the
        // row id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PgcNewsItem entity) {
        // Null for a null entity or for an unsaved one.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(PgcNewsItem entity) {
        // Unlike getKey, this requires a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
