/*
 * Lists one directory's files, deletes those of zero size, turns the rest into StatusSettings
 * entries kept only when VideoFileChecker.isMp4File accepts the path, and hands them to the
 * listener once per run. A null fileSource selects the saved directory and any other value the
 * download directory; the value is not read otherwise. The listener runs on whatever thread runs
 * this, and receives this object's own savedFiles list.
 */
package com.dorderia.status.widget;

import android.content.Context;

import com.dorderia.status.data.VideoFileChecker;
import com.dorderia.status.model.StatusSettings;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SavedDataRunnable implements Runnable {
    String savedPath;
    String downloadPath;
    List<StatusSettings> savedFiles;
    OnRefreshListener refreshListener;
    private String fileSource;

    public SavedDataRunnable(Context context, String fileSource, OnRefreshListener listener) {
        refreshListener = listener;
        savedFiles = new ArrayList<>();
        savedPath = Constants.SAVED_PATH;
        downloadPath = Constants.VIDEO_DOWNLOAD_PATH;
        this.fileSource = fileSource;
    }

    @Override
    public void run() {
        int firstLength = 0;
        // Both directories are listed whatever the branch, though only one listing is used.
        List<String> savedFilePath = FileUtils.getSortedAllFilePaths(savedPath);
        List<String> downloadFilePath = FileUtils.getSortedAllFilePaths(downloadPath);

        List<String> allFilePath = new ArrayList<>();
        List<String> validContainer = new ArrayList<>();
        List<String> invalidContainer = new ArrayList<>();
        List<String> downloadValidContainer = new ArrayList<>();
        List<String> downloadInvalidContainer = new ArrayList<>();

        // 所有
        if (fileSource == null) {
            // 统计已保存文件，无大小没用的就清掉
            if (savedFilePath != null) {
                for (int i = 0; i < savedFilePath.size(); i++) {
                    String path = savedFilePath.get(i);
                    if (FileUtils.getFileSize(new File(path)) > 0) {
                        validContainer.add(path);
                    } else {
                        invalidContainer.add(path);
                    }
                }
                FileUtils.deleteAllFiles(invalidContainer);
                allFilePath.addAll(validContainer);
                // firstLength marks where saved entries end; it stays 0 in the download branch, so
                // every entry from there gets belongTo 2.
                firstLength = validContainer.size();
            }
        } else {// 已下载管理
            // 如果有下载文件，管理删除没用的
            if (downloadFilePath != null) {
                for (int i = 0; i < downloadFilePath.size(); i++) {
                    String path = downloadFilePath.get(i);
                    if (FileUtils.getFileSize(new File(path)) > 0) {
                        downloadValidContainer.add(path);
                    } else {
                        downloadInvalidContainer.add(path);
                    }
                }
                FileUtils.deleteAllFiles(downloadInvalidContainer);
                allFilePath.addAll(downloadValidContainer);
            }
        }

        // Example: saved files a.mp4 of 10 bytes, b.mp4 of 0 bytes and c.mp4 of 5 bytes: b.mp4 is
        // deleted, the other two remain, firstLength is 2 and both become entries with belongTo 1.
        if (allFilePath != null && allFilePath.size() > 0) {
            // 处理数据
            for (int i = 0; i < allFilePath.size(); i++) {
                StatusSettings statusSettings = new StatusSettings();
                String path = allFilePath.get(i);
                // The full path goes to setFileName and the name after the last '/' to setPath.
                statusSettings.setFileName(path);
                statusSettings.setPath(path.substring(path.lastIndexOf("/") + 1));
                // belongTo comes from the position in allFilePath, taken before the MP4 check
                // drops any path.
                if (i < firstLength) {
                    statusSettings.setBelongTo(1);
                } else {
                    statusSettings.setBelongTo(2);
                }
                if (VideoFileChecker.isMp4File(path)) {
                    savedFiles.add(statusSettings);
                }
            }
            refreshListener.onRefresh(savedFiles);
        } else {
            // With no files the listener is still called, with an emptied list.
            savedFiles.clear();
            refreshListener.onRefresh(savedFiles);
        }

    }


    public interface OnRefreshListener {
        void onRefresh(List<StatusSettings> savedFiles);
    }


}
