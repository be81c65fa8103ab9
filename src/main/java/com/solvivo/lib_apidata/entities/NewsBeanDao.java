/*
 * Maps NewsBean objects to NEWS_BEAN rows, keyed by the mPid string instead of a numeric id.
 * bindValues writes pid then description into parameters 1 and 2, readEntity reads them back from
 * offset and offset + 1, and the key is the entity's own mPid, so an insert never assigns one.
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
 * DAO for table "NEWS_BEAN".
 */
public class NewsBeanDao extends AbstractDao<NewsBean, String> {

    public static final String TABLENAME = "NEWS_BEAN";

    public static class Properties {
        public final static Property MPid = new Property(0, String.class, "mPid", true, "M_PID");
        public final static Property MDescreption = new Property(1, String.class, "mDescreption", false, "M_DESCREPTION");
    }

    public NewsBeanDao(DaoConfig config) {
        super(config);
    }

    public NewsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // M_PID is TEXT PRIMARY KEY NOT NULL, so inserting an entity whose mPid is null fails with
        // a constraint error, and a plain insert of an existing pid fails too.
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS_BEAN\" (" +
                "\"M_PID\" TEXT PRIMARY KEY NOT NULL ," + // 0: mPid
                "\"M_DESCREPTION\" TEXT);"); // 1: mDescreption
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewsBean entity) {
        // Clearing first keeps a null description NULL instead of reusing a value from an earlier
        // bind.
        stmt.clearBindings();
        String mPid = entity.getMPid();
        if (mPid != null) {
            stmt.bindString(1, mPid);
        }
        String mDescreption = entity.getMDescreption();
        if (mDescreption != null) {
            stmt.bindString(2, mDescreption);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewsBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public NewsBean readEntity(Cursor cursor, int offset) {
        NewsBean entity = new NewsBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewsBean entity, int offset) {
        entity.setMPid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMDescreption(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final String updateKeyAfterInsert(NewsBean entity, long rowId) {
        // The rowId is ignored: a TEXT primary key is not the SQLite row id, so the key stays the
        // pid the entity already holds.
        return entity.getMPid();
    }

    @Override
    public String getKey(NewsBean entity) {
        return entity != null ? entity.getMPid() : null;
    }

    @Override
    public boolean hasKey(NewsBean entity) {
        // A null pid means no key; the entity itself must be non-null.
        return entity.getMPid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
