/*
 * Maps GroupBean objects to rows of the GROUP_BEAN table for greenDAO: createTable builds the
 * schema, bindValues writes an entity into a prepared insert or update statement, and readEntity
 * rebuilds one from a cursor. Each of the eleven Properties fixes a column's position, and
 * bindValues and readEntity both rely on that order, so adding or moving a column means changing
 * the Properties, the CREATE statement and both methods together. The key is the groupId string
 * rather than a SQLite row id.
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
 * DAO for table "GROUP_BEAN".
 */
public class GroupBeanDao extends AbstractDao<GroupBean, String> {

    public static final String TABLENAME = "GROUP_BEAN";

    /**
     * Property ordinals match the column order of createTable; GroupDbUtils builds its where
     * clauses from these constants.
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
        public final static Property CategoryId = new Property(8, String.class, "categoryId", false, "CATEGORY_ID");
        public final static Property Pid = new Property(9, String.class, "pid", false, "PID");
        public final static Property IsMyGroup = new Property(10, boolean.class, "isMyGroup", false, "IS_MY_GROUP");
    }

    public GroupBeanDao(DaoConfig config) {
        super(config);
    }

    public GroupBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can run on
        // a database that already has the table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Int and boolean fields map to INTEGER NOT NULL columns because a Java primitive has no
        // null; string columns allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_BEAN\" (" +
                "\"GROUP_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: groupId
                "\"NAME\" TEXT ," + // 1: name
                "\"DESCRIPTION\" TEXT ," + // 2: description
                "\"LOGO_URL\" TEXT ," + // 3: logoUrl
                "\"ADD_TIME\" TEXT ," + // 4: addTime
                "\"TOTAL\" INTEGER NOT NULL ," + // 5: total
                "\"POST_COUNT\" INTEGER NOT NULL ," + // 6: postCount
                "\"GROUP_TYPE\" TEXT ," + // 7: groupType
                "\"CATEGORY_ID\" TEXT ," + // 8: categoryId
                "\"PID\" TEXT ," + // 9: pid
                "\"IS_MY_GROUP\" INTEGER NOT NULL);"); // 10: isMyGroup
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupBean entity) {
        // Clears bindings left from the previous entity, so a null string field, which is skipped
        // below, ends up as SQL NULL instead of the old value.
        stmt.clearBindings();
        String groupId = entity.getGroupId();
        if (groupId != null) {
            // Bind positions are 1-based, one above each Property ordinal: groupId (ordinal 0)
            // goes to position 1, isMyGroup (ordinal 10) to position 11.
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
        stmt.bindLong(6, entity.getTotal());
        stmt.bindLong(7, entity.getPostCount());
        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(8, groupType);
        }
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(9, categoryId);
        }
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(10, pid);
        }
        // The boolean is written as 1 or 0, which readEntity turns back with getShort != 0.
        stmt.bindLong(11, entity.getIsMyGroup() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupBean entity) {
        // Wraps the Android statement so both overloads share the one binding routine above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key is read from
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public GroupBean readEntity(Cursor cursor, int offset) {
        GroupBean entity = new GroupBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupBean entity, int offset) {
        // Reads each column at offset plus its ordinal; with offset 3, name comes from column 4.
        // String columns are checked for NULL first, while the NOT NULL integer columns are read
        // directly.
        entity.setGroupId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLogoUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTotal(cursor.getInt(offset + 5));
        entity.setPostCount(cursor.getInt(offset + 6));
        entity.setGroupType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCategoryId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Any non-zero value reads as true, matching the 1 that bindValues stores.
        entity.setIsMyGroup(cursor.getShort(offset + 10) != 0);
    }

    @Override
    protected final String updateKeyAfterInsert(GroupBean entity, long rowId) {
        // The SQLite row id is ignored because the key is groupId, which the entity already holds
        // before the insert.
        return entity.getGroupId();
    }

    @Override
    public String getKey(GroupBean entity) {
        return entity != null ? entity.getGroupId() : null;
    }

    @Override
    public boolean hasKey(GroupBean entity) {
        // Reports whether the entity carries a groupId, the only key this table has.
        return entity.getGroupId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
