/*
 * Maps UgcUploadBean objects to the UGC_UPLOAD_BEAN table for greenDAO, with an auto-increment _id
 * as the key. A row holds a time key, a type, optional content, image list, cover and video
 * strings, a success flag and a cid. createTable and dropTable manage the schema. The bindValues
 * pair writes fields into statements, and readKey and the readEntity pair read them from a cursor,
 * all using the column order fixed by the Properties ordinals. After an insert, the new row id is
 * stored back on the entity.
 */
package com.solvivo.lib_apidata.entities.ugcbean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.solvivo.lib_apidata.cache.group.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UGC_UPLOAD_BEAN".
 */
public class UgcUploadBeanDao extends AbstractDao<UgcUploadBean, Long> {

    public static final String TABLENAME = "UGC_UPLOAD_BEAN";

    /**
     * Properties of entity UgcUploadBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, the _id column, is the primary key. Each ordinal is the cursor offset and,
         * plus one, the bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TimeKey = new Property(1, long.class, "timeKey", false, "TIME_KEY");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        /**
         * CONTENT, IMAGE_LIST, COVER and VIDEO are the only nullable columns besides _id.
         */
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property ImageList = new Property(4, String.class, "imageList", false, "IMAGE_LIST");
        public final static Property Cover = new Property(5, String.class, "cover", false, "COVER");
        public final static Property Video = new Property(6, String.class, "video", false, "VIDEO");
        public final static Property IsSuccess = new Property(7, boolean.class, "isSuccess", false, "IS_SUCCESS");
        public final static Property Cid = new Property(8, int.class, "cid", false, "CID");
    }


    public UgcUploadBeanDao(DaoConfig config) {
        super(config);
    }

    public UgcUploadBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; without it the statement fails if
        // the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"UGC_UPLOAD_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME_KEY\" INTEGER NOT NULL ," + // 1: timeKey
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"CONTENT\" TEXT," + // 3: content
                "\"IMAGE_LIST\" TEXT," + // 4: imageList
                "\"COVER\" TEXT," + // 5: cover
                "\"VIDEO\" TEXT," + // 6: video
                "\"IS_SUCCESS\" INTEGER NOT NULL ," + // 7: isSuccess
                "\"CID\" INTEGER NOT NULL );"); // 8: cid
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UGC_UPLOAD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UgcUploadBean entity) {
        // The statement can be reused, so old bindings are cleared first; otherwise a null field
        // here would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so SQLite assigns the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Indices are the ordinal plus one: timeKey has ordinal 1 and binds to index 2.
        stmt.bindLong(2, entity.getTimeKey());
        stmt.bindLong(3, entity.getType());

        String content = entity.getContent();
        // Each nullable string is bound only when present; an absent one stays NULL after
        // clearBindings.
        if (content != null) {
            stmt.bindString(4, content);
        }

        String imageList = entity.getImageList();
        if (imageList != null) {
            stmt.bindString(5, imageList);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(6, cover);
        }

        String video = entity.getVideo();
        if (video != null) {
            stmt.bindString(7, video);
        }
        // isSuccess true is stored as 1 and false as 0.
        stmt.bindLong(8, entity.getIsSuccess() ? 1L: 0L);
        stmt.bindLong(9, entity.getCid());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UgcUploadBean entity) {
        // Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement; both must bind
        // the same indices.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTimeKey());
        stmt.bindLong(3, entity.getType());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }

        String imageList = entity.getImageList();
        if (imageList != null) {
            stmt.bindString(5, imageList);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(6, cover);
        }

        String video = entity.getVideo();
        if (video != null) {
            stmt.bindString(7, video);
        }
        stmt.bindLong(8, entity.getIsSuccess() ? 1L: 0L);
        stmt.bindLong(9, entity.getCid());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UgcUploadBean readEntity(Cursor cursor, int offset) {
        // Nullable columns go through isNull so they become null; primitive columns are read
        // directly, in constructor order.
        UgcUploadBean entity = new UgcUploadBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // timeKey
                cursor.getInt(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imageList
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cover
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // video
                cursor.getShort(offset + 7) != 0, // isSuccess
                cursor.getInt(offset + 8) // cid
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UgcUploadBean entity, int offset) {
        // Refreshes an existing entity in place from the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTimeKey(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImageList(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCover(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVideo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Any non-zero stored value reads back as true.
        entity.setIsSuccess(cursor.getShort(offset + 7) != 0);
        entity.setCid(cursor.getInt(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(UgcUploadBean entity, long rowId) {
        // If SQLite assigned row id 42, the entity's id becomes 42 and 42 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UgcUploadBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UgcUploadBean entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
