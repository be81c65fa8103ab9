/*
 * Maps InviteUser objects to rows of the INVITE_USER table for greenDAO: createTable and dropTable
 * manage the table, bindValues writes an entity's fields into an insert or update statement, and
 * readEntity rebuilds an entity from a cursor row. Column positions are fixed by the Properties
 * ordinals, so the bind indexes (ordinal plus one) and the cursor offsets (offset plus ordinal)
 * must stay in that order. After an insert the new row id is written back into the entity, which
 * is how later updates and deletes find the row.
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
 * DAO for table "INVITE_USER".
 */
public class InviteUserDao extends AbstractDao<InviteUser, Long> {

    public static final String TABLENAME = "INVITE_USER";

    /**
     * The ordinal is the column's position; id, flagged as primary key, maps to the "_id" column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(2, String.class, "phone", false, "PHONE");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
    }

    public InviteUserDao(DaoConfig config) {
        super(config);
    }

    public InviteUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // MigrationHelper calls this by reflection with ifNotExists true, so its name and its
        // (Database, boolean) signature must stay as they are.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"INVITE_USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"PHONE\" TEXT ," + // 2: phone
                "\"AVATAR\" TEXT);"); // 3: avatar
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVITE_USER\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InviteUser entity) {
        // Resets all four parameters to NULL first, so a null field stays NULL instead of keeping
        // a value bound for an earlier entity on a reused statement; a null id therefore lets
        // AUTOINCREMENT pick the key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InviteUser entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's part of the row; offset is nonzero
        // when the cursor holds other columns before it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public InviteUser readEntity(Cursor cursor, int offset) {
        InviteUser entity = new InviteUser();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, InviteUser entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(InviteUser entity, long rowId) {
        // Copies the SQLite row id into the entity; since _id is the INTEGER PRIMARY KEY, it
        // equals the row id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(InviteUser entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(InviteUser entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
