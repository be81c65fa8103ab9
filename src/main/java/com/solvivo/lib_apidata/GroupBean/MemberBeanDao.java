/*
 * Maps MemberBean objects to rows of MEMBER_BEAN for greenDAO, binding fields into statements and
 * reading them back from cursors in the order of the six Properties. The key is an autoincrement
 * row id, but createTable also adds a unique index on GROUP_ID and PID, so a member can be found
 * or replaced by group and pid without knowing its id, as GroupDbUtils does.
 */
package com.solvivo.lib_apidata.GroupBean;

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
 * DAO for table "MEMBER_BEAN", one row per member of a group.
 */
public class MemberBeanDao extends AbstractDao<MemberBean, Long> {

    public static final String TABLENAME = "MEMBER_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupId = new Property(1, String.class, "groupId", false, "GROUP_ID");
        public final static Property Pid = new Property(2, String.class, "pid", false, "PID");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        public final static Property Avatar = new Property(4, String.class, "avatar", false, "AVATAR");
        public final static Property Role = new Property(5, String.class, "role", false, "ROLE");
    }

    public MemberBeanDao(DaoConfig config) {
        super(config);
    }

    public MemberBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY AUTOINCREMENT makes _id the SQLite rowid, so ids are assigned by the
        // database and not reused after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"MEMBER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GROUP_ID\" TEXT ," + // 1: groupId
                "\"PID\" TEXT ," + // 2: pid
                "\"NICKNAME\" TEXT ," + // 3: nickname
                "\"AVATAR\" TEXT ," + // 4: avatar
                "\"ROLE\" TEXT);"); // 5: role
        // The unique index makes insertOrReplace of a member with no id but an existing group and
        // pid replace the old row: saving group g1, pid p7 twice leaves one row, with a new _id.
        // Rows whose pid or groupId is NULL never conflict, because SQLite treats NULLs as
        // distinct.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MEMBER_BEAN_GROUP_PID ON \"MEMBER_BEAN\" (GROUP_ID, PID);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEMBER_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MemberBean entity) {
        // Clearing first means a null id is bound as NULL, and SQLite then picks the next id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Position 1 holds _id, one above its ordinal 0; the remaining fields follow at
            // positions 2 to 6.
            stmt.bindLong(1, id);
        }
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(3, pid);
        }
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }
        String role = entity.getRole();
        if (role != null) {
            stmt.bindString(6, role);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MemberBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MemberBean readEntity(Cursor cursor, int offset) {
        MemberBean entity = new MemberBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MemberBean entity, int offset) {
        // Columns are read at offset plus each ordinal, with every column checked for NULL since
        // none is declared NOT NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAvatar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRole(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(MemberBean entity, long rowId) {
        // Because _id is the rowid, the row id returned by the insert is the new key and is copied
        // into the entity.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MemberBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MemberBean entity) {
        // An entity built outside the table has a null id, so this is false until it is inserted
        // or loaded.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
