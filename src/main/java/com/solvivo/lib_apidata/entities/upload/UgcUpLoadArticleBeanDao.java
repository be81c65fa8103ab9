/*
 * Maps UgcUpLoadArticleBean objects to rows of one SQLite table through greenDAO, and back again.
 * createTable and dropTable manage the table. bindValues writes an entity's thirteen fields into
 * an insert or update statement, and the two readEntity methods rebuild an entity from a cursor
 * row. Column order is fixed by the Properties ordinals, and it must match the CREATE statement,
 * the bind indices (ordinal plus one) and the cursor offsets. The image and cover lists are stored
 * as text through a converter, and the row id that SQLite assigns on insert becomes the entity's
 * timeKey.
 */
package com.solvivo.lib_apidata.entities.upload;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.solvivo.lib_apidata.cache.group.DaoSession;
import com.solvivo.lib_apidata.entities.ImageItem;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

public class UgcUpLoadArticleBeanDao extends AbstractDao<UgcUpLoadArticleBean, Long> {

    public static final String TABLENAME = "UGC_UP_LOAD_ARTICLE_BEAN";
    /**
     * Turns the images list into the text stored in IMAGES and back again. Each DAO instance has
     * its own converter, used by both bindValues overloads and both readEntity methods.
     */
    private final UploadImageConvert imagesConverter = new UploadImageConvert();
    /**
     * A separate converter for the COVERS column, used the same way as imagesConverter.
     */
    private final UploadImageConvert coversConverter = new UploadImageConvert();

    /**
     * Properties of entity UgcUpLoadArticleBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * timeKey is the primary key and maps to the _id column. Ordinal 0 here means cursor
         * offset 0 and bind index 1, and every later property follows the same rule. Inserting a
         * column in the middle means renumbering every ordinal, offset and bind index after it.
         */
        public final static Property TimeKey = new Property(0, Long.class, "timeKey", true, "_id");
        public final static Property Lang = new Property(1, int.class, "lang", false, "LANG");
        public final static Property Atype = new Property(2, int.class, "atype", false, "ATYPE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property ContentLen = new Property(4, int.class, "contentLen", false, "CONTENT_LEN");
        public final static Property Images = new Property(5, String.class, "images", false, "IMAGES");
        public final static Property Covers = new Property(6, String.class, "covers", false, "COVERS");
        public final static Property PlayUrl = new Property(7, String.class, "playUrl", false, "PLAY_URL");
        public final static Property Cid = new Property(8, int.class, "cid", false, "CID");
        public final static Property OriginPlayUrl = new Property(9, String.class, "originPlayUrl", false, "ORIGIN_PLAY_URL");
        /**
         * Stored as INTEGER 1 or 0, because SQLite has no boolean column type.
         */
        public final static Property PostSuccess = new Property(10, boolean.class, "postSuccess", false, "POST_SUCCESS");
        public final static Property AppCategory = new Property(11, String.class, "appCategory", false, "APP_CATEGORY");
        public final static Property VideoTime = new Property(12, int.class, "videoTime", false, "VIDEO_TIME");
    }


    public UgcUpLoadArticleBeanDao(DaoConfig config) {
        super(config);
    }

    public UgcUpLoadArticleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table name is written out here rather than taken from TABLENAME, so a rename must
        // change both. Only the columns for primitive fields are NOT NULL; the object-typed
        // columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"UGC_UP_LOAD_ARTICLE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: timeKey
                "\"LANG\" INTEGER NOT NULL ," + // 1: lang
                "\"ATYPE\" INTEGER NOT NULL ," + // 2: atype
                "\"CONTENT\" TEXT," + // 3: content
                "\"CONTENT_LEN\" INTEGER NOT NULL ," + // 4: contentLen
                "\"IMAGES\" TEXT," + // 5: images
                "\"COVERS\" TEXT," + // 6: covers
                "\"PLAY_URL\" TEXT," + // 7: playUrl
                "\"CID\" INTEGER NOT NULL ," + // 8: cid
                "\"ORIGIN_PLAY_URL\" TEXT," + // 9: originPlayUrl
                "\"POST_SUCCESS\" INTEGER NOT NULL ," + // 10: postSuccess
                "\"APP_CATEGORY\" TEXT," + // 11: appCategory
                "\"VIDEO_TIME\" INTEGER NOT NULL );"); // 12: videoTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UGC_UP_LOAD_ARTICLE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UgcUpLoadArticleBean entity) {
        // The statement is reused from row to row, so old bindings are cleared first. Each null
        // field below is then simply left unbound and stored as NULL, instead of keeping the
        // previous row's value.
        stmt.clearBindings();

        Long timeKey = entity.getTimeKey();
        // A null timeKey leaves _id unbound, so SQLite chooses the INTEGER PRIMARY KEY itself;
        // updateKeyAfterInsert copies that value back into the entity.
        if (timeKey != null) {
            stmt.bindLong(1, timeKey);
        }
        stmt.bindLong(2, entity.getLang());
        stmt.bindLong(3, entity.getAtype());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getContentLen());


        List<ImageItem> images = entity.getImages();
        if (images != null) {
            // The converter turns the whole list into one string. A null list stays NULL in the
            // column and reads back as null.
            stmt.bindString(6, imagesConverter.convertToDatabaseValue(images));
        }


        List<ImageItem> covers = entity.getCovers();
        if (covers != null) {
            stmt.bindString(7, coversConverter.convertToDatabaseValue(covers));
        }


        String playUrl = entity.getPlayUrl();
        if (playUrl != null) {
            stmt.bindString(8, playUrl);
        }
        stmt.bindLong(9, entity.getCid());

        String originPlayUrl = entity.getOriginPlayUrl();
        if (originPlayUrl != null) {
            stmt.bindString(10, originPlayUrl);
        }
        // true is written as 1 and false as 0; readEntity treats any nonzero value as true.
        stmt.bindLong(11, entity.getPostSuccess() ? 1L: 0L);

        String appCategory = entity.getAppCategory();
        if (appCategory != null) {
            stmt.bindString(12, appCategory);
        }
        stmt.bindLong(13, entity.getVideoTime());
    }

    /**
     * Performs the same binding as the DatabaseStatement overload above, but for a plain Android
     * SQLiteStatement, so any change to the column list must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UgcUpLoadArticleBean entity) {
        stmt.clearBindings();

        Long timeKey = entity.getTimeKey();
        if (timeKey != null) {
            stmt.bindLong(1, timeKey);
        }
        stmt.bindLong(2, entity.getLang());
        stmt.bindLong(3, entity.getAtype());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getContentLen());


        List<ImageItem> images = entity.getImages();
        if (images != null) {
            stmt.bindString(6, imagesConverter.convertToDatabaseValue(images));
        }


        List<ImageItem> covers = entity.getCovers();
        if (covers != null) {
            stmt.bindString(7, coversConverter.convertToDatabaseValue(covers));
        }


        String playUrl = entity.getPlayUrl();
        if (playUrl != null) {
            stmt.bindString(8, playUrl);
        }
        stmt.bindLong(9, entity.getCid());

        String originPlayUrl = entity.getOriginPlayUrl();
        if (originPlayUrl != null) {
            stmt.bindString(10, originPlayUrl);
        }
        stmt.bindLong(11, entity.getPostSuccess() ? 1L: 0L);

        String appCategory = entity.getAppCategory();
        if (appCategory != null) {
            stmt.bindString(12, appCategory);
        }
        stmt.bindLong(13, entity.getVideoTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, which lets the same code read a
        // row wider than this table; the key is the first of these columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UgcUpLoadArticleBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first, because the typed getters cannot return
        // null. NOT NULL columns are read directly, and postSuccess becomes true for any nonzero
        // value.
        UgcUpLoadArticleBean entity = new UgcUpLoadArticleBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // timeKey
                cursor.getInt(offset + 1), // lang
                cursor.getInt(offset + 2), // atype
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
                cursor.getInt(offset + 4), // contentLen
                cursor.isNull(offset + 5) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 5)), // images
                cursor.isNull(offset + 6) ? null : coversConverter.convertToEntityProperty(cursor.getString(offset + 6)), // covers
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // playUrl
                cursor.getInt(offset + 8), // cid
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // originPlayUrl
                cursor.getShort(offset + 10) != 0, // postSuccess
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // appCategory
                cursor.getInt(offset + 12) // videoTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UgcUpLoadArticleBean entity, int offset) {
        // Fills an existing entity in place using the same column reads as the constructor form
        // above; both must stay in step with the column order.
        entity.setTimeKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLang(cursor.getInt(offset + 1));
        entity.setAtype(cursor.getInt(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContentLen(cursor.getInt(offset + 4));
        entity.setImages(cursor.isNull(offset + 5) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setCovers(cursor.isNull(offset + 6) ? null : coversConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setPlayUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCid(cursor.getInt(offset + 8));
        entity.setOriginPlayUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPostSuccess(cursor.getShort(offset + 10) != 0);
        entity.setAppCategory(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVideoTime(cursor.getInt(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(UgcUpLoadArticleBean entity, long rowId) {
        // Receives the row id that SQLite assigned on insert. Because _id is the INTEGER PRIMARY
        // KEY, that row id is the key: an entity inserted with a null timeKey that gets rowId 42
        // now holds timeKey 42.
        entity.setTimeKey(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UgcUpLoadArticleBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getTimeKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UgcUpLoadArticleBean entity) {
        // Unlike getKey, this dereferences entity, so the argument must be non-null. An entity
        // whose timeKey is null has no key yet.
        return entity.getTimeKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that the entity object may be modified, which it relies on
        // to write the generated key back after an insert.
        return true;
    }

}
