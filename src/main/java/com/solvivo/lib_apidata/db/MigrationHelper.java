/*
 * For each DAO class in turn, the code derives table and column names from a greenDAO DaoConfig,
 * checks whether the table exists and snapshots its columns. Then, in one transaction per table,
 * it moves the rows through a _TEMP copy into the table recreated by the DAO's static createTable.
 * Tables are handled in the order given, and each commits on its own, so a failure leaves the
 * earlier tables already migrated.
 */
package com.solvivo.lib_apidata.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Brings each table to its DAO's schema and keeps the rows: the table is copied aside, made anew
 * and the columns both schemas share are copied back. Safe to run on a current schema.
 */
public class MigrationHelper {

    /**
     * A table that does not exist yet only gets createTable. Example: an old LIKE_STATE with _id
     * and UUID, and a DAO that adds int COUNT, give INSERT OR REPLACE INTO "LIKE_STATE"
     * ("_id","UUID","COUNT") SELECT "_id","UUID",0 FROM "LIKE_STATE_TEMP".
     */
    @SafeVarargs
    public static void migrate(SQLiteDatabase sqlite, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database db = new StandardDatabase(sqlite);
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            String table = "\"" + config.tablename + "\"";
            String temp = "\"" + config.tablename + "_TEMP\"";
            boolean exists = exists(db, config.tablename);
            // Column names are read before the table is copied aside and dropped, so they describe
            // the old schema.
            List<String> kept = exists ? columns(db, config.tablename) : new ArrayList<String>();
            db.beginTransaction();
            try {
                if (exists) {
                    // a copy without the indexes, so that dropping the table frees their names
                    db.execSQL("DROP TABLE IF EXISTS " + temp);
                    db.execSQL("CREATE TABLE " + temp + " AS SELECT * FROM " + table);
                    db.execSQL("DROP TABLE " + table);
                }
                // Invoked by reflection on the static createTable(Database, boolean) each DAO
                // declares; if the method is missing, the IllegalStateException below is thrown
                // and the transaction is rolled back.
                daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, true);
                if (exists) {
                    // Old columns the DAO no longer declares are removed from the list, so their
                    // data is not copied.
                    kept.retainAll(Arrays.asList(config.allColumns));
                    StringBuilder cols = new StringBuilder();
                    StringBuilder values = new StringBuilder();
                    for (String column : kept) {
                        cols.append(cols.length() == 0 ? "" : ",").append('"').append(column).append('"');
                        values.append(values.length() == 0 ? "" : ",").append('"').append(column).append('"');
                    }
                    // With no shared column, nothing is copied and the old rows go away with the
                    // temp table.
                    if (cols.length() > 0) {
                        // new primitive columns are NOT NULL, so they start at zero
                        for (Property property : config.properties) {
                            if (property.type.isPrimitive() && !kept.contains(property.columnName)) {
                                cols.append(",\"").append(property.columnName).append('"');
                                values.append(",0");
                            }
                        }
                        db.execSQL("INSERT OR REPLACE INTO " + table + " (" + cols + ") SELECT " + values + " FROM " + temp);
                    }
                    db.execSQL("DROP TABLE " + temp);
                }
                db.setTransactionSuccessful();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No createTable in " + daoClass, e);
            } finally {
                db.endTransaction();
            }
        }
    }

    private static boolean exists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            // True when sqlite_master lists a table with exactly that name.
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    private static List<String> columns(Database db, String table) {
        // LIMIT 0 returns no rows, but the cursor still carries the column names in table order.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            cursor.close();
        }
    }
}
