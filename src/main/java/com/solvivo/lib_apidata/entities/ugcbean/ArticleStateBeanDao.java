/*
 * Maps ArticleStateBean objects to rows of the ARTICLE_STATE_BEAN table for greenDAO, keyed by the
 * uuid string rather than a generated row id. createTable and dropTable handle the schema, and the
 * bindValues pair fills insert or update statements. readKey and the readEntity pair rebuild or
 * refresh a bean from a cursor. All of them depend on one shared column order taken from the
 * Properties ordinals, 0 for uuid through 10 for downCount. Because the key comes from the bean,
 * inserting needs a uuid already set, and the row id SQLite returns is not copied onto the bean.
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
 * DAO for table "ARTICLE_STATE_BEAN".
 */
public class ArticleStateBeanDao extends AbstractDao<ArticleStateBean, String> {

    public static final String TABLENAME = "ARTICLE_STATE_BEAN";

    /**
     * Properties of entity ArticleStateBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * uuid is the primary key, stored in the UUID column. The other ordinals give cursor
         * offsets and, plus one, statement parameter indices.
         */
        public final static Property Uuid = new Property(0, String.class, "uuid", true, "UUID");
        public final static Property GroupId = new Property(1, int.class, "groupId", false, "GROUP_ID");
        public final static Property LikeState = new Property(2, boolean.class, "likeState", false, "LIKE_STATE");
        public final static Property LikeCount = new Property(3, int.class, "likeCount", false, "LIKE_COUNT");
        public final static Property DislikeCount = new Property(4, int.class, "dislikeCount", false, "DISLIKE_COUNT");
        public final static Property CommentCount = new Property(5, int.class, "commentCount", false, "COMMENT_COUNT");
        public final static Property RecommendCount = new Property(6, int.class, "recommendCount", false, "RECOMMEND_COUNT");
        public final static Property ShareCountFacebook = new Property(7, int.class, "shareCountFacebook", false, "SHARE_COUNT_FACEBOOK");
        public final static Property ShareCountWhatsApp = new Property(8, int.class, "shareCountWhatsApp", false, "SHARE_COUNT_WHATS_APP");
        public final static Property ReadCount = new Property(9, int.class, "readCount", false, "READ_COUNT");
        public final static Property DownCount = new Property(10, int.class, "downCount", false, "DOWN_COUNT");
    }


    public ArticleStateBeanDao(DaoConfig config) {
        super(config);
    }

    public ArticleStateBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so the statement does not fail when the table is already
        // there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column is NOT NULL, including the TEXT primary key, so each row needs a uuid.
        db.execSQL("CREATE TABLE " + constraint + "\"ARTICLE_STATE_BEAN\" (" +
                "\"UUID\" TEXT PRIMARY KEY NOT NULL ," + // 0: uuid
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 1: groupId
                "\"LIKE_STATE\" INTEGER NOT NULL ," + // 2: likeState
                "\"LIKE_COUNT\" INTEGER NOT NULL ," + // 3: likeCount
                "\"DISLIKE_COUNT\" INTEGER NOT NULL ," + // 4: dislikeCount
                "\"COMMENT_COUNT\" INTEGER NOT NULL ," + // 5: commentCount
                "\"RECOMMEND_COUNT\" INTEGER NOT NULL ," + // 6: recommendCount
                "\"SHARE_COUNT_FACEBOOK\" INTEGER NOT NULL ," + // 7: shareCountFacebook
                "\"SHARE_COUNT_WHATS_APP\" INTEGER NOT NULL ," + // 8: shareCountWhatsApp
                "\"READ_COUNT\" INTEGER NOT NULL ," + // 9: readCount
                "\"DOWN_COUNT\" INTEGER NOT NULL );"); // 10: downCount
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ARTICLE_STATE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ArticleStateBean entity) {
        // Clears bindings left from an earlier use of the statement, so an unset uuid binds as
        // NULL rather than an old value.
        stmt.clearBindings();

        String uuid = entity.getUuid();
        // A null uuid stays NULL, which SQLite rejects on insert because the primary key column is
        // NOT NULL.
        if (uuid != null) {
            stmt.bindString(1, uuid);
        }
        stmt.bindLong(2, entity.getGroupId());
        // likeState is written as 1 for true and 0 for false.
        stmt.bindLong(3, entity.getLikeState() ? 1L : 0L);
        // The parameter index equals the Properties ordinal plus one: likeCount has ordinal 3 and
        // binds to index 4.
        stmt.bindLong(4, entity.getLikeCount());
        stmt.bindLong(5, entity.getDislikeCount());
        stmt.bindLong(6, entity.getCommentCount());
        stmt.bindLong(7, entity.getRecommendCount());
        stmt.bindLong(8, entity.getShareCountFacebook());
        stmt.bindLong(9, entity.getShareCountWhatsApp());
        stmt.bindLong(10, entity.getReadCount());
        stmt.bindLong(11, entity.getDownCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ArticleStateBean entity) {
        // Same bindings for a raw Android SQLiteStatement; keep this in step with the overload
        // above.
        stmt.clearBindings();

        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(1, uuid);
        }
        stmt.bindLong(2, entity.getGroupId());
        stmt.bindLong(3, entity.getLikeState() ? 1L : 0L);
        stmt.bindLong(4, entity.getLikeCount());
        stmt.bindLong(5, entity.getDislikeCount());
        stmt.bindLong(6, entity.getCommentCount());
        stmt.bindLong(7, entity.getRecommendCount());
        stmt.bindLong(8, entity.getShareCountFacebook());
        stmt.bindLong(9, entity.getShareCountWhatsApp());
        stmt.bindLong(10, entity.getReadCount());
        stmt.bindLong(11, entity.getDownCount());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The uuid is the first of this entity's columns, which start at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ArticleStateBean readEntity(Cursor cursor, int offset) {
        // Argument order matches both the column order and the bean's eleven-argument constructor.
        ArticleStateBean entity = new ArticleStateBean(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uuid
                cursor.getInt(offset + 1), // groupId
                cursor.getShort(offset + 2) != 0, // likeState
                cursor.getInt(offset + 3), // likeCount
                cursor.getInt(offset + 4), // dislikeCount
                cursor.getInt(offset + 5), // commentCount
                cursor.getInt(offset + 6), // recommendCount
                cursor.getInt(offset + 7), // shareCountFacebook
                cursor.getInt(offset + 8), // shareCountWhatsApp
                cursor.getInt(offset + 9), // readCount
                cursor.getInt(offset + 10) // downCount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ArticleStateBean entity, int offset) {
        // Overwrites every field of an existing bean from the row instead of creating a new one.
        entity.setUuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGroupId(cursor.getInt(offset + 1));
        // Any non-zero stored value reads back as true, which reverses the 1/0 written in
        // bindValues.
        entity.setLikeState(cursor.getShort(offset + 2) != 0);
        entity.setLikeCount(cursor.getInt(offset + 3));
        entity.setDislikeCount(cursor.getInt(offset + 4));
        entity.setCommentCount(cursor.getInt(offset + 5));
        entity.setRecommendCount(cursor.getInt(offset + 6));
        entity.setShareCountFacebook(cursor.getInt(offset + 7));
        entity.setShareCountWhatsApp(cursor.getInt(offset + 8));
        entity.setReadCount(cursor.getInt(offset + 9));
        entity.setDownCount(cursor.getInt(offset + 10));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ArticleStateBean entity, long rowId) {
        // The key is the bean's own uuid, so the row id from the insert is ignored and the bean is
        // left unchanged.
        return entity.getUuid();
    }
    
    @Override
    public String getKey(ArticleStateBean entity) {
        if(entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ArticleStateBean entity) {
        // A bean without a uuid counts as having no key.
        return entity.getUuid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
