/*
 * Maps HolgaUgcItem entities to rows of one SQLite table for greenDAO. createTable and dropTable
 * manage the schema, bindValues writes an entity into an insert or update statement, and
 * readEntity fills an entity from a cursor row. All three follow one column order, given by the
 * ordinals in Properties: column n is bound at parameter n+1 and read at offset+n. After an
 * insert, updateKeyAfterInsert writes the new row id back into the entity, which getKey and hasKey
 * then report.
 */
package com.solvivo.lib_apidata.greenBean;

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
 * DAO for table "HOLGA_UGC_ITEM".
 */
public class HolgaUgcItemDao extends AbstractDao<HolgaUgcItem, Long> {

    /**
     * greenDAO uses this as the table name. createTable and dropTable spell the same name inline,
     * so a rename has to change all three places.
     */
    public static final String TABLENAME = "HOLGA_UGC_ITEM";

    /**
     * Each Property gives an ordinal, a Java type, a field name, a key flag and a column name. The
     * ordinal must match the column's position in createTable, because reads and binds use it as
     * an index.
     */
    public static class Properties {
        /**
         * This is the only column with the key flag set. Its Long type lets a new entity carry
         * null until SQLite assigns the row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Lang = new Property(1, String.class, "lang", false, "LANG");
        public final static Property Uuid = new Property(2, String.class, "uuid", false, "UUID");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property PlayUrl = new Property(4, String.class, "playUrl", false, "PLAY_URL");
        public final static Property WatermarkUrl = new Property(5, String.class, "watermarkUrl", false, "WATERMARK_URL");
        public final static Property Author = new Property(6, String.class, "author", false, "AUTHOR");
        public final static Property Images = new Property(7, String.class, "images", false, "IMAGES");
        public final static Property Comments = new Property(8, String.class, "comments", false, "COMMENTS");
        public final static Property Covers = new Property(9, String.class, "covers", false, "COVERS");
        public final static Property ShareInfo = new Property(10, String.class, "shareInfo", false, "SHARE_INFO");
        public final static Property Cid = new Property(11, String.class, "cid", false, "CID");
        public final static Property AddTime = new Property(12, long.class, "addTime", false, "ADD_TIME");
        public final static Property Atype = new Property(13, int.class, "atype", false, "ATYPE");
        public final static Property SourceId = new Property(14, int.class, "sourceId", false, "SOURCE_ID");
        public final static Property LikeCount = new Property(15, int.class, "likeCount", false, "LIKE_COUNT");
        public final static Property DownCount = new Property(16, int.class, "downCount", false, "DOWN_COUNT");
        public final static Property DislikeCount = new Property(17, int.class, "dislikeCount", false, "DISLIKE_COUNT");
        public final static Property CommentCount = new Property(18, int.class, "commentCount", false, "COMMENT_COUNT");
        public final static Property RecommendCount = new Property(19, int.class, "recommendCount", false, "RECOMMEND_COUNT");
        public final static Property ReadCount = new Property(20, int.class, "readCount", false, "READ_COUNT");
        public final static Property StrategyId = new Property(21, int.class, "strategyId", false, "STRATEGY_ID");
        /**
         * Unlike the other number columns this is typed Integer, so it may be null and its column
         * has no NOT NULL.
         */
        public final static Property Otheritem = new Property(22, Integer.class, "otheritem", false, "OTHERITEM");
        public final static Property Way = new Property(23, int.class, "way", false, "WAY");
        public final static Property Batch = new Property(24, long.class, "batch", false, "BATCH");
        /**
         * A boolean kept in an INTEGER column as 1 or 0.
         */
        public final static Property IsLike = new Property(25, boolean.class, "isLike", false, "IS_LIKE");
    }

    public HolgaUgcItemDao(DaoConfig config) {
        super(config);
    }

    public HolgaUgcItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite fails if the table already exists; with true, the
        // statement does nothing in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here fixes the positions that readEntity reads and bindValues binds.
        // Primitive fields get NOT NULL, while String and Integer fields may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HOLGA_UGC_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LANG\" TEXT ," + // 1: lang
                "\"UUID\" TEXT ," + // 2: uuid
                "\"CONTENT\" TEXT ," + // 3: content
                "\"PLAY_URL\" TEXT ," + // 4: playUrl
                "\"WATERMARK_URL\" TEXT ," + // 5: watermarkUrl
                "\"AUTHOR\" TEXT ," + // 6: author
                "\"IMAGES\" TEXT ," + // 7: images
                "\"COMMENTS\" TEXT ," + // 8: comments
                "\"COVERS\" TEXT ," + // 9: covers
                "\"SHARE_INFO\" TEXT ," + // 10: shareInfo
                "\"CID\" TEXT ," + // 11: cid
                "\"ADD_TIME\" INTEGER NOT NULL ," + // 12: addTime
                "\"ATYPE\" INTEGER NOT NULL ," + // 13: atype
                "\"SOURCE_ID\" INTEGER NOT NULL ," + // 14: sourceId
                "\"LIKE_COUNT\" INTEGER NOT NULL ," + // 15: likeCount
                "\"DOWN_COUNT\" INTEGER NOT NULL ," + // 16: downCount
                "\"DISLIKE_COUNT\" INTEGER NOT NULL ," + // 17: dislikeCount
                "\"COMMENT_COUNT\" INTEGER NOT NULL ," + // 18: commentCount
                "\"RECOMMEND_COUNT\" INTEGER NOT NULL ," + // 19: recommendCount
                "\"READ_COUNT\" INTEGER NOT NULL ," + // 20: readCount
                "\"STRATEGY_ID\" INTEGER NOT NULL ," + // 21: strategyId
                "\"OTHERITEM\" INTEGER ," + // 22: otheritem
                "\"WAY\" INTEGER NOT NULL ," + // 23: way
                "\"BATCH\" INTEGER NOT NULL ," + // 24: batch
                "\"IS_LIKE\" INTEGER NOT NULL);"); // 25: isLike
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, SQLite fails when the table is missing. All rows are removed along
        // with the table.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOLGA_UGC_ITEM\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HolgaUgcItem entity) {
        // Earlier bindings are cleared first because a null field below is skipped rather than
        // bound. A skipped parameter must then read as NULL, not as a value left over from the
        // previous entity.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so the insert gets NULL and SQLite picks the next
        // AUTOINCREMENT row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(2, lang);
        }
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(3, uuid);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        String playUrl = entity.getPlayUrl();
        if (playUrl != null) {
            stmt.bindString(5, playUrl);
        }
        String watermarkUrl = entity.getWatermarkUrl();
        if (watermarkUrl != null) {
            stmt.bindString(6, watermarkUrl);
        }
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(7, author);
        }
        String images = entity.getImages();
        if (images != null) {
            stmt.bindString(8, images);
        }
        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(9, comments);
        }
        String covers = entity.getCovers();
        if (covers != null) {
            stmt.bindString(10, covers);
        }
        String shareInfo = entity.getShareInfo();
        if (shareInfo != null) {
            stmt.bindString(11, shareInfo);
        }
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(12, cid);
        }
        // Primitive fields are always bound, matching their NOT NULL columns. The parameter index
        // is the ordinal plus one, so addTime, with ordinal 12, goes to parameter 13.
        stmt.bindLong(13, entity.getAddTime());
        stmt.bindLong(14, entity.getAtype());
        stmt.bindLong(15, entity.getSourceId());
        stmt.bindLong(16, entity.getLikeCount());
        stmt.bindLong(17, entity.getDownCount());
        stmt.bindLong(18, entity.getDislikeCount());
        stmt.bindLong(19, entity.getCommentCount());
        stmt.bindLong(20, entity.getRecommendCount());
        stmt.bindLong(21, entity.getReadCount());
        stmt.bindLong(22, entity.getStrategyId());
        // This is the one nullable number: when it is null, parameter 23 stays unbound and the
        // column gets NULL.
        Integer otheritem = entity.getOtheritem();
        if (otheritem != null) {
            stmt.bindLong(23, otheritem);
        }
        stmt.bindLong(24, entity.getWay());
        stmt.bindLong(25, entity.getBatch());
        // Booleans are stored as 1 or 0, which readEntity turns back into a boolean with a
        // non-zero test.
        stmt.bindLong(26, entity.getIsLike() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HolgaUgcItem entity) {
        // Wraps the raw Android statement so both overloads share the binding code above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 counted from offset; a NULL there gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HolgaUgcItem readEntity(Cursor cursor, int offset) {
        // Creates an empty entity and lets the three-argument readEntity fill it, so both read
        // paths set the same fields.
        HolgaUgcItem entity = new HolgaUgcItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HolgaUgcItem entity, int offset) {
        // Each column is read at offset plus its ordinal, so with offset 0 ADD_TIME is column 12.
        // Nullable columns are checked with isNull first, so a NULL Long or Integer column yields
        // null instead of 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLang(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPlayUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWatermarkUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAuthor(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImages(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setComments(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCovers(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setShareInfo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // NOT NULL columns are read without an isNull check.
        entity.setAddTime(cursor.getLong(offset + 12));
        entity.setAtype(cursor.getInt(offset + 13));
        entity.setSourceId(cursor.getInt(offset + 14));
        entity.setLikeCount(cursor.getInt(offset + 15));
        entity.setDownCount(cursor.getInt(offset + 16));
        entity.setDislikeCount(cursor.getInt(offset + 17));
        entity.setCommentCount(cursor.getInt(offset + 18));
        entity.setRecommendCount(cursor.getInt(offset + 19));
        entity.setReadCount(cursor.getInt(offset + 20));
        entity.setStrategyId(cursor.getInt(offset + 21));
        entity.setOtheritem(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setWay(cursor.getInt(offset + 23));
        entity.setBatch(cursor.getLong(offset + 24));
        // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
        entity.setIsLike(cursor.getShort(offset + 25) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(HolgaUgcItem entity, long rowId) {
        // Writes the row id that SQLite assigned into the entity, so a later update or delete of
        // the same object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HolgaUgcItem entity) {
        // A null entity gives a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(HolgaUgcItem entity) {
        // Returns true once the entity holds an id, for example after updateKeyAfterInsert has set
        // it during an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update calls for this entity type.
        return true;
    }
}
