/*
 * A greenDAO data-access object that stores CategoryListDB rows in the CATEGORY_LIST_DB table,
 * keyed by the app-language text. The table has a text primary key, not an auto-increment one, so
 * the caller supplies the key and inserts never change it. Properties ordinals, column order, bind
 * indices and cursor offsets all follow the same two-column order (APP_LANG, then CATEGORY_JSON).
 */
package com.solvivo.lib_apidata.entities.group;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.solvivo.lib_apidata.cache.group.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CategoryListDBDao extends AbstractDao<CategoryListDB, String> {

    public static final String TABLENAME = "CATEGORY_LIST_DB";


    public static class Properties {
        /**
         * APP_LANG is the primary key, so each language has at most one row. A second plain insert
         * for the same language breaks the key.
         */
        public final static Property AppLang = new Property(0, String.class, "appLang", true, "APP_LANG");
        public final static Property CategoryJson = new Property(1, String.class, "categoryJson", false, "CATEGORY_JSON");
    }


    public CategoryListDBDao(DaoConfig config) {
        super(config);
    }

    public CategoryListDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY_LIST_DB\" (" +
                "\"APP_LANG\" TEXT PRIMARY KEY NOT NULL ," + // 0: appLang
                "\"CATEGORY_JSON\" TEXT);"); // 1: categoryJson
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY_LIST_DB\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CategoryListDB entity) {
        stmt.clearBindings();
 
        String appLang = entity.getAppLang();
        // A null language leaves parameter 1 as NULL, which the NOT NULL constraint rejects on
        // insert.
        if (appLang != null) {
            stmt.bindString(1, appLang);
        }
 
        String categoryJson = entity.getCategoryJson();
        // A null JSON value leaves the column NULL. This is allowed.
        if (categoryJson != null) {
            stmt.bindString(2, categoryJson);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CategoryListDB entity) {
        // Mirrors the DatabaseStatement overload for the raw Android statement. The two must
        // change together.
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
    public String readKey(Cursor cursor, int offset) {
        // The key is the language string at offset + 0. It is null only if the cell is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CategoryListDB readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the ordinals: language first, then JSON.
        CategoryListDB entity = new CategoryListDB( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // appLang
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // categoryJson
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CategoryListDB entity, int offset) {
        entity.setAppLang(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCategoryJson(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(CategoryListDB entity, long rowId) {
        // A text key is not the rowid, so rowId is ignored and the entity's own language is
        // returned unchanged.
        return entity.getAppLang();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(CategoryListDB entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getAppLang();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CategoryListDB entity) {
        // Requires a non-null entity. A missing language counts as having no key.
        return entity.getAppLang() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
