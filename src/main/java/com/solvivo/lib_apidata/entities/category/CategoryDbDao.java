/*
 * Persists category lists in table CATEGORY_DB through greenDAO, keyed by the language string
 * rather than a generated number. bindValues and readEntity convert between a CategoryDb and a
 * row, using column 0 for appLang and column 1 for categoryJson. Because the caller supplies the
 * key, updateKeyAfterInsert returns it without touching the entity.
 */
package com.solvivo.lib_apidata.entities.category;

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
 * DAO for table "CATEGORY_DB".
 */
public class CategoryDbDao extends AbstractDao<CategoryDb, String> {

    public static final String TABLENAME = "CATEGORY_DB";

    public static class Properties {
        public final static Property AppLang = new Property(0, String.class, "appLang", true, "APP_LANG");
        public final static Property CategoryJson = new Property(1, String.class, "categoryJson", false, "CATEGORY_JSON");
    }

    public CategoryDbDao(DaoConfig config) {
        super(config);
    }

    public CategoryDbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // APP_LANG is TEXT PRIMARY KEY NOT NULL, so each language has at most one row. An entity
        // without appLang cannot be inserted, because the unbound parameter is NULL and fails the
        // constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY_DB\" (" +
                "\"APP_LANG\" TEXT PRIMARY KEY NOT NULL ," + // 0: appLang
                "\"CATEGORY_JSON\" TEXT);"); // 1: categoryJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY_DB\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CategoryDb entity) {
        // Cleared so a null categoryJson is stored as NULL instead of the previous binding.
        stmt.clearBindings();
        String appLang = entity.getAppLang();
        if (appLang != null) {
            stmt.bindString(1, appLang);
        }
        String categoryJson = entity.getCategoryJson();
        if (categoryJson != null) {
            stmt.bindString(2, categoryJson);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CategoryDb entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns the language at offset, or null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public CategoryDb readEntity(Cursor cursor, int offset) {
        CategoryDb entity = new CategoryDb();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CategoryDb entity, int offset) {
        entity.setAppLang(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCategoryJson(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final String updateKeyAfterInsert(CategoryDb entity, long rowId) {
        // rowId is ignored because the SQLite rowid is not the key here, and the language the
        // caller set is returned as this entity's key.
        return entity.getAppLang();
    }

    @Override
    public String getKey(CategoryDb entity) {
        return entity != null ? entity.getAppLang() : null;
    }

    @Override
    public boolean hasKey(CategoryDb entity) {
        // save relies on this: true leads to an update matched by language, false to an insert.
        return entity.getAppLang() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls, which match the row by APP_LANG.
        return true;
    }
}
