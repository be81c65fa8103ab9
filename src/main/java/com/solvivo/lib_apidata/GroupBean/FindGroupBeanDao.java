/*
 * Maps FindGroupBean to the FIND_GROUP_BEAN table through greenDAO's AbstractDao, with groupId as
 * the String key. createTable and dropTable manage the schema. bindValues writes an entity's
 * fields into a statement by column position, and readEntity reads them back from a cursor
 * starting at a given offset. Both directions rely on the same column order, the one declared in
 * Properties and in the CREATE TABLE text.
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
 * DAO for table "FIND_GROUP_BEAN".
 */
public class FindGroupBeanDao extends AbstractDao<FindGroupBean, String> {

    public static final String TABLENAME = "FIND_GROUP_BEAN";

    /**
     * Ordinals 0 to 7 fix the column order shared by createTable, bindValues (ordinal + 1, because
     * SQLite bind indexes start at 1) and readEntity (offset + ordinal). Only GroupId has the
     * primary key flag set.
     */
    public static class Properties {
        public final static Property GroupId = new Property(0, String.class, "groupId", true, "GROUP_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property LogoUrl = new Property(3, String.class, "logoUrl", false, "LOGO_URL");
        public final static Property AddTime = new Property(4, String.class, "addTime", false, "ADD_TIME");
        public final static Property Total = new Property(5, int.class, "total", false, "TOTAL");
        public final static Property PostCount = new Property(6, int.class, "postCount", false, "POST_COUNT");
        public final static Property GroupType = new Property(7, String.class, "groupType", false, "GROUP_TYPE");
    }

    public FindGroupBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Both constructors pass straight to AbstractDao; this one also attaches the DAO to a
     * DaoSession.
     */
    public FindGroupBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // GROUP_ID is the text primary key. TOTAL and POST_COUNT are NOT NULL, matching the int
        // fields, which always have a value.
        db.execSQL("CREATE TABLE " + constraint + "\"FIND_GROUP_BEAN\" (" +
                "\"GROUP_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: groupId
                "\"NAME\" TEXT ," + // 1: name
                "\"DESCRIPTION\" TEXT ," + // 2: description
                "\"LOGO_URL\" TEXT ," + // 3: logoUrl
                "\"ADD_TIME\" TEXT ," + // 4: addTime
                "\"TOTAL\" INTEGER NOT NULL ," + // 5: total
                "\"POST_COUNT\" INTEGER NOT NULL ," + // 6: postCount
                "\"GROUP_TYPE\" TEXT);"); // 7: groupType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table makes SQLite raise an error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FIND_GROUP_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FindGroupBean entity) {
        // Clearing comes first because the statement is reused: a null field is skipped below and
        // must read as NULL, not as the previous entity's value.
        stmt.clearBindings();
        String groupId = entity.getGroupId();
        if (groupId != null) {
            // A null groupId leaves parameter 1 unbound, which reads as NULL, so the NOT NULL key
            // makes the insert fail.
            stmt.bindString(1, groupId);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
        String logoUrl = entity.getLogoUrl();
        if (logoUrl != null) {
            stmt.bindString(4, logoUrl);
        }
        String addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindString(5, addTime);
        }
        // The ints are bound as longs unconditionally, so 0 is stored as 0, not as NULL.
        stmt.bindLong(6, entity.getTotal());
        stmt.bindLong(7, entity.getPostCount());
        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(8, groupType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FindGroupBean entity) {
        // Wraps the platform statement so that both overloads share one body.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is at column offset + 0; the offset allows the entity's columns to start later
        // in a wider cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public FindGroupBean readEntity(Cursor cursor, int offset) {
        FindGroupBean entity = new FindGroupBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FindGroupBean entity, int offset) {
        // Reads the columns in Properties order starting at offset; text columns map NULL to null
        // through isNull.
        entity.setGroupId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLogoUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Int columns are read without a null check, relying on their NOT NULL constraint.
        entity.setTotal(cursor.getInt(offset + 5));
        entity.setPostCount(cursor.getInt(offset + 6));
        entity.setGroupType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final String updateKeyAfterInsert(FindGroupBean entity, long rowId) {
        // The key is the entity's own groupId, so the SQLite row id from the insert is ignored.
        return entity.getGroupId();
    }

    @Override
    public String getKey(FindGroupBean entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getGroupId() : null;
    }

    @Override
    public boolean hasKey(FindGroupBean entity) {
        // Unlike getKey, this dereferences entity, so a null entity throws NullPointerException.
        return entity.getGroupId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true tells AbstractDao that an existing instance can be refilled, as the three-argument
        // readEntity above does.
        return true;
    }
}
