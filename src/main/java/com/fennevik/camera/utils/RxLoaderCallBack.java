/*
 * Loads pages of media rows from the device's shared store for an album screen. loadData runs
 * query on the io scheduler and delivers the result on the main thread to whichever LoadCallBack
 * was set last. query selects images, or images and videos when the config asks for both, orders
 * rows by date added with the newest first, moves to the requested offset and reads up to 20 rows
 * into CameraMedia objects. An empty page or any error ends loading through finishData.
 */
package com.fennevik.camera.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.solvivo.lib_apidata.entities.camera.CameraMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Pages through the device's images (and videos, when the config shows both), newest first, 20 at a
 * time. Each page is read off the main thread and handed to the callback on it.
 */
public class RxLoaderCallBack {
    private static final int PAGE_SIZE = 20;
    private final Context context;
    private final CameraConfig config;
    /**
     * Read on the main thread when a page arrives; if it is null, the page is dropped.
     */
    private LoadCallBack callBack;

    public RxLoaderCallBack(Context context, CameraConfig config) {
        // Keeps the application context, so holding this loader does not hold an activity.
        this.context = context.getApplicationContext();
        this.config = config;
    }

    public void setOnLoadInitData(LoadCallBack callBack) {
        this.callBack = callBack;
    }

    /** Loads the page starting at offset: initData with its items, or finishData when none are left. */
    public void loadData(final int offset) {
        // Each call starts a new subscription that is not kept, so it cannot be cancelled, and
        // overlapping calls deliver their pages in whatever order they finish.
        Observable.fromCallable(new Callable<List<CameraMedia>>() {
            @Override
            public List<CameraMedia> call() {
                return query(offset);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<CameraMedia>>() {
            @Override
            public void call(List<CameraMedia> page) {
                // If the callback was cleared or never set, the page is dropped silently.
                if (callBack == null) {
                    return;
                }
                // An offset past the last row yields an empty page, which is read here as the end
                // of the media.
                if (page.isEmpty()) {
                    callBack.finishData();
                } else {
                    callBack.initData(page);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Any error, such as a failed query, also ends loading; the throwable is not
                // passed on.
                if (callBack != null) {
                    callBack.finishData();
                }
            }
        });
    }

    private List<CameraMedia> query(int offset) {
        // One bound argument per media type keeps the values out of the SQL text. With videos
        // shown, the selection becomes "media_type=? OR media_type=?" with two arguments.
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
        String[] args = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};
        if (config.showVideoAndImg) {
            selection += " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
            args = new String[]{args[0], String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        }
        // The column order here fixes the indexes read below: 0 path, 1 media type, 2 MIME type, 3
        // width, 4 height, 5 duration.
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
                MediaStore.Video.VideoColumns.DURATION};
        List<CameraMedia> page = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // The resolver can return null; the empty page then ends loading as if no media were left.
        if (cursor == null) {
            return page;
        }
        try {
            // moveToPosition returns false when offset is past the end or negative, which gives an
            // empty page. For 45 rows and offset 40, it lands on row 40 and the loop reads 5 rows.
            if (!cursor.moveToPosition(offset)) {
                return page;
            }
            // The do-while reads the current row before advancing, and it stops after 20 rows or
            // at the last row.
            do {
                CameraMedia media = new CameraMedia();
                media.setPath(cursor.getString(0));
                boolean video = cursor.getInt(1) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                // Type 1 is a video, 2 is a GIF image (judged by MIME type) and 0 is any other
                // image.
                media.setType(video ? 1 : ("image/gif".equals(cursor.getString(2)) ? 2 : 0));
                media.setWidth(cursor.getInt(3));
                media.setHeight(cursor.getInt(4));
                // Only videos get a duration; images get 0.
                media.setTime(video ? cursor.getLong(5) : 0);
                // Stores the row's absolute position in the sorted result, so offset 20 gives
                // indexes 20 to 39.
                media.setmMapIndex(cursor.getPosition());
                page.add(media);
            } while (page.size() < PAGE_SIZE && cursor.moveToNext());
        } finally {
            // Closed in finally so the cursor is released even when a read throws.
            cursor.close();
        }
        return page;
    }

    /**
     * Both methods are called on the main thread.
     */
    public interface LoadCallBack {
        void initData(List<CameraMedia> list);

        void finishData();
    }
}
