/*
 * Stores splash ad items (id, image, url) in table AD_MOB_ITEM_BEAN through greenDAO. bindValues
 * turns an item into statement parameters, and readEntity turns a cursor row back into an item.
 * The column order is id 0, image 1, url 2; it is repeated in Properties, the CREATE statement and
 * both conversion methods, which must stay in step. No index exists beyond the autoincrement key,
 * so inserting the same ad twice without an id gives two rows.
 */
package com.solvivo.lib_apidata.entities.advertisement;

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
 * DAO for table "AD_MOB_ITEM_BEAN".
 */
public class AdMobItemBeanDao extends AbstractDao<AdMobItemBean, Long> {

    public static final String TABLENAME = "AD_MOB_ITEM_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Image = new Property(1, String.class, "image", false, "IMAGE");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
    }

    public AdMobItemBeanDao(DaoConfig config) {
        super(config);
    }

    public AdMobItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix makes repeated calls harmless when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AD_MOB_ITEM_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IMAGE\" TEXT ," + // 1: image
                "\"URL\" TEXT);"); // 2: url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AD_MOB_ITEM_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AdMobItemBean entity) {
        // Clearing matters because the statement is reused, and an image or url left null is
        // written as SQL NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // With a null id SQLite assigns the next key. For example, after rows 1 to 4 and a
        // deletion of row 4, the next insert gets 5, because AUTOINCREMENT never reuses a key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AdMobItemBean entity) {
        // The plain SQLiteStatement form wraps the statement and delegates, so the binding rules
        // live in one place.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AdMobItemBean readEntity(Cursor cursor, int offset) {
        AdMobItemBean entity = new AdMobItemBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AdMobItemBean entity, int offset) {
        // Reads start at offset, the first column of this entity in the cursor, and NULL columns
        // become null fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(AdMobItemBean entity, long rowId) {
        // Copies the new row id into the item, so a later update or delete finds this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AdMobItemBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(AdMobItemBean entity) {
        // save inserts when id is null and updates otherwise.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
