/*
 * Maps User objects to rows of the SQLite table USER through greenDAO. createTable builds the
 * table plus a unique index on PID, bindValues writes an entity's fields into an insert or update
 * statement, and readEntity rebuilds an entity from a cursor row. Column positions are shared by
 * Properties, the CREATE statement, bindValues (1-based) and readEntity (0-based from offset), so
 * all four must change together. The _id key is assigned by SQLite on insert and copied back to
 * the entity by updateKeyAfterInsert.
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
 * DAO for table "USER", one row per pid, so a stored follow state is replaced.
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * The first argument of each Property is its column index in the cursor, and greenDAO builds
     * queries and conditions from these. An ordinal that drifts from the CREATE statement makes
     * reads pick the wrong column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Pid = new Property(2, String.class, "pid", false, "PID");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Avatar = new Property(5, String.class, "avatar", false, "AVATAR");
        public final static Property FollowState = new Property(6, String.class, "followState", false, "FOLLOW_STATE");
        public final static Property Describe = new Property(7, String.class, "describe", false, "DESCRIBE");
        public final static Property PhoneAcc = new Property(8, String.class, "phoneAcc", false, "PHONE_ACC");
        public final static Property Gender = new Property(9, int.class, "gender", false, "GENDER");
        public final static Property Utype = new Property(10, String.class, "utype", false, "UTYPE");
    }

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the call succeeds on a database that already has the table, and the same
        // prefix guards the index creation below.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" TEXT ," + // 1: uid
                "\"PID\" TEXT ," + // 2: pid
                "\"NICKNAME\" TEXT ," + // 3: nickname
                "\"NAME\" TEXT ," + // 4: name
                "\"AVATAR\" TEXT ," + // 5: avatar
                "\"FOLLOW_STATE\" TEXT ," + // 6: followState
                "\"DESCRIBE\" TEXT ," + // 7: describe
                "\"PHONE_ACC\" TEXT ," + // 8: phoneAcc
                "\"GENDER\" INTEGER NOT NULL ," + // 9: gender
                "\"UTYPE\" TEXT);"); // 10: utype
        // A second row with an existing pid fails a plain insert, while insertOrReplace deletes
        // the older row first, so the last write wins. SQLite treats NULLs in a unique index as
        // distinct, so rows without a pid are not limited.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_PID ON \"USER\" (PID);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // The compiled statement is reused by greenDAO, so the bindings are cleared first. Any
        // field left unbound here is then written as SQL NULL instead of the previous entity's
        // value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite picks the next row id. A set id writes that exact
        // row.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(3, pid);
        }
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(6, avatar);
        }
        String followState = entity.getFollowState();
        if (followState != null) {
            stmt.bindString(7, followState);
        }
        String describe = entity.getDescribe();
        if (describe != null) {
            stmt.bindString(8, describe);
        }
        String phoneAcc = entity.getPhoneAcc();
        if (phoneAcc != null) {
            stmt.bindString(9, phoneAcc);
        }
        // Gender is a primitive int and its column is NOT NULL, so it is always bound, as 0 when
        // never set.
        stmt.bindLong(10, entity.getGender());
        String utype = entity.getUtype();
        if (utype != null) {
            stmt.bindString(11, utype);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, which is non-zero when the
        // row comes from a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        User entity = new User();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // isNull keeps an absent value null instead of a numeric default. The gender read at
        // offset + 9 skips this check because its column is NOT NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFollowState(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDescribe(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhoneAcc(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGender(cursor.getInt(offset + 9));
        entity.setUtype(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Called after an insert with the row id SQLite assigned, so a later update or delete of
        // the same object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(User entity) {
        // save uses this to choose insert when there is no id yet and update otherwise. Unlike
        // getKey, a null entity throws NullPointerException here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows update calls on this table.
        return true;
    }
}
