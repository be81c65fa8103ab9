/*
 * Maps FollowUserData objects to rows of FOLLOW_USER_DATA for greenDAO in the order of its four
 * Properties: bindValues writes fields into statement positions 1 to 4 and readEntity reads them
 * back from cursor columns offset to offset + 3. The key is an autoincrement row id that the
 * insert assigns and updateKeyAfterInsert stores in the entity.
 */
package com.solvivo.lib_apidata.cache.mela;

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
 * DAO for table "FOLLOW_USER_DATA".
 */
public class FollowUserDataDao extends AbstractDao<FollowUserData, Long> {

    public static final String TABLENAME = "FOLLOW_USER_DATA";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Pid = new Property(1, String.class, "pid", false, "PID");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
    }

    public FollowUserDataDao(DaoConfig config) {
        super(config);
    }

    public FollowUserDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Unlike MEMBER_BEAN there is no unique index here, so inserting the same pid twice with a
        // null id gives two rows.
        db.execSQL("CREATE TABLE " + constraint + "\"FOLLOW_USER_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PID\" TEXT ," + // 1: pid
                "\"NICKNAME\" TEXT ," + // 2: nickname
                "\"AVATAR\" TEXT);"); // 3: avatar
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOLLOW_USER_DATA\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FollowUserData entity) {
        // Clearing the old bindings makes a null id or string go in as NULL; a NULL _id lets
        // SQLite assign the next id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Bind position is the Property ordinal plus one: id at 1, avatar at 4.
            stmt.bindLong(1, id);
        }
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(2, pid);
        }
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FollowUserData entity) {
        // Both overloads share one binding routine through this wrapper.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FollowUserData readEntity(Cursor cursor, int offset) {
        FollowUserData entity = new FollowUserData();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FollowUserData entity, int offset) {
        // Each column is checked for NULL because none is declared NOT NULL; with offset 2, pid is
        // read from column 3.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(FollowUserData entity, long rowId) {
        // The _id column is the rowid, so the insert's row id becomes the entity's key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FollowUserData entity) {
        // A null entity yields a null key instead of failing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(FollowUserData entity) {
        // True once id is set, whether by an insert, a load or the caller.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
