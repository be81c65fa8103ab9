/*
 * A greenDAO data-access object that maps CommentLiked entities to the COMMENT_LIKED table, which
 * has an auto-increment long key and three text columns: cid, uid and tid. The column position is
 * used in four places: the Properties ordinals, the column order in createTable, the 1-based bind
 * indices in bindValues and the 0-based cursor offsets in readEntity. All four must stay in step.
 * On insert, bindValues fills the statement, and updateKeyAfterInsert then writes the generated
 * row id back onto the entity so that later updates and deletes can find the row.
 */
package com.solvivo.lib_apidata.entities.comment;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.solvivo.lib_apidata.cache.group.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CommentLikedDao extends AbstractDao<CommentLiked, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "COMMENT_LIKED";


    /**
     * Each ordinal is the column's position relative to the entity's cursor offset. Id is the
     * primary key and maps to the "_id" column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cid = new Property(1, String.class, "cid", false, "CID");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
        public final static Property Tid = new Property(3, String.class, "tid", false, "TID");
    }


    public CommentLikedDao(DaoConfig config) {
        super(config);
    }

    public CommentLikedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets this run against a database that already has the table without
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMMENT_LIKED\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CID\" TEXT," + // 1: cid
                "\"UID\" TEXT," + // 2: uid
                "\"TID\" TEXT);"); // 3: tid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENT_LIKED\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CommentLiked entity) {
        // Clearing first stops a reused statement from keeping values from the previous entity, so
        // a null field ends up bound as NULL. Bind index is ordinal plus one: cid has ordinal 1,
        // so it binds at index 2.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the next auto-increment value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(2, cid);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
 
        String tid = entity.getTid();
        if (tid != null) {
            stmt.bindString(4, tid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CommentLiked entity) {
        // Same binding as the DatabaseStatement overload, but for the raw Android statement. The
        // two must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cid = entity.getCid();
        if (cid != null) {
            stmt.bindString(2, cid);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
 
        String tid = entity.getTid();
        if (tid != null) {
            stmt.bindString(4, tid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor, so the key is the column
        // at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CommentLiked readEntity(Cursor cursor, int offset) {
        // Each column is null-checked so that a NULL cell becomes a Java null rather than 0 or an
        // empty string.
        CommentLiked entity = new CommentLiked( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // tid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CommentLiked entity, int offset) {
        // Refills an existing instance in place, field by field in ordinal order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CommentLiked entity, long rowId) {
        // Because "_id" is an INTEGER PRIMARY KEY, it is the SQLite rowid, so the insert's rowId
        // is exactly the new key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CommentLiked entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CommentLiked entity) {
        // Requires a non-null entity. An entity without an id is treated as not yet stored.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on stored entities.
        return true;
    }
    
}
