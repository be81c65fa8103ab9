/*
 * A ContentProvider that install registers under MediaStore.AUTHORITY, so the app's MediaStore
 * queries are answered from an in-memory SQLite table. image and video write a real file first and
 * then add a row. Each row takes the next date_added value, so a later call is always the newer
 * item. query passes the projection, selection and sort order straight to the table, whatever the
 * URI; insert, delete and update change nothing.
 */
package com.solvivo.module_mela_camera;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/** The device's media store in tests: a files table that the test fills, answering queries as MediaStore's provider does. */
public class DeviceMedia extends ContentProvider {
    private SQLiteDatabase db;
    /**
     * The last date_added value given out; it starts at 0.
     */
    private long added;

    public static DeviceMedia install() {
        return Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, new for each provider instance.
        db = SQLiteDatabase.create(null);
        // The column names match MediaStore's, so the app's projection, selection and sort order
        // work unchanged.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, media_type INTEGER, mime_type TEXT,"
                + " width INTEGER, height INTEGER, duration INTEGER, date_added INTEGER)");
        return true;
    }

    /** A picture written to the file and listed as the newest item. */
    public File image(File file, String mime) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes are always a 30×20 PNG; only the row's mime_type changes, for example
            // "image/gif".
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return add(file, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, mime, 0);
    }

    /** A video of the given length and size (a sparse file) listed as the newest item. */
    File video(File file, long durationMs, long bytes) throws IOException {
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength gives the file an exact size, for example 16 MiB, without writing any
            // content.
            out.setLength(bytes);
        }
        return add(file, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, "video/mp4", durationMs);
    }

    private File add(File file, int mediaType, String mime, long durationMs) {
        ContentValues row = new ContentValues();
        row.put("_data", file.getPath());
        row.put("media_type", mediaType);
        row.put("mime_type", mime);
        // Every row reports 720×1280, whatever the file holds.
        row.put("width", 720);
        row.put("height", 1280);
        row.put("duration", durationMs);
        // Pre-increment makes the first row 1 and each later row larger by one.
        row.put("date_added", ++added);
        db.insert("files", null, row);
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The URI is ignored, so images and videos are filtered only by the caller's selection.
        return db.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
