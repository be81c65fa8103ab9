/*
 * Scans the status directory, records newly found files in StatusStore as unread, then reloads
 * unread and read entries from the store and reports them. run() filters the listing, saveItems
 * stores what is new, and loadAndNotify builds a display list with section headers plus a plain
 * list and updates the update counters in Constants. Zero-size files found in the scan are deleted
 * only after the listener has been called.
 */
package com.dorderia.status.widget;

import android.content.Context;
import android.text.TextUtils;

import com.dorderia.status.data.StatusStore;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.status.StatusItemBean;
import com.solvivo.lib_apidata.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StatusDataRunnable implements Runnable {
    private String statusPath;// 文件路径
    private String savedPath;
    private OnRefreshListener refreshListener;
    private Context context;

    public StatusDataRunnable(Context context, OnRefreshListener listener) {
        refreshListener = listener;
        savedPath = Constants.SAVED_PATH;
        statusPath = Constants.STATUS_PATH;
        this.context = context;
    }

    @Override
    public void run() {
        List<StatusItemBean> allData = new ArrayList<>();
        List<String> statusFilePaths = FileUtils.getSortedAllFilePathsShun(statusPath);
        List<String> savedFiles = FileUtils.getAllFileName(savedPath);
        List<String> emptyFiles = new ArrayList<>();
        // With no status files the listener gets an empty display list and null as the second
        // list, and neither the store nor the counters are touched.
        if (statusFilePaths == null || statusFilePaths.size() <= 0) {
            allData.clear();
            if (refreshListener != null) {
                refreshListener.onRefresh(allData, null);
            }
        } else {
            for (int i = 0; i < statusFilePaths.size(); i++) {
                StatusItemBean itemBean = new StatusItemBean();
                String path = statusFilePaths.get(i);
                // Files with the extension jpg are skipped and never deleted, even at zero size.
                if (TextUtils.equals(FileUtils.getExtensionName(path), "jpg")) {
                    continue;
                }
                // Matches by name only, the part after the last '/', against the names in the
                // saved directory, so a status already saved is not listed again.
                if (savedFiles != null && savedFiles.size() > 0 &&
                        savedFiles.contains(path.substring(path.lastIndexOf("/") + 1))) {
                    // 过滤已经保存的文件
                    continue;
                }
                File file = new File(path);
                if (FileUtils.getFileSize(file) > 0) {
                    itemBean.setPath(path);
                    itemBean.setFileName(path.substring(path.lastIndexOf("/") + 1));
                    allData.add(itemBean);
                } else {
                    // 无用文件
                    emptyFiles.add(path);
                }
            }
            saveItems(allData);
        }
        // 清除无用文件
        FileUtils.deleteAllFiles(emptyFiles);

    }

    /**
     * 把未看过的保存下来，标记为未读
     */
    public void saveItems(List<StatusItemBean> files) {
        List<StatusItemBean> unreadItems = new ArrayList<>();
        for (StatusItemBean itemBean : files) {
            if (!StatusStore.restoreStatusFile(context, itemBean.getFileName())) {
                itemBean.setIsRead(false);//未读
                itemBean.setBelongTo(1);
                itemBean.setType(0);
                itemBean.setAddTime(System.currentTimeMillis());
                unreadItems.add(itemBean);
            } else {//如果已经存在，再次判断文件是否存在
                if (FileUtils.getFileSize(new File(itemBean.getPath())) <= 0) {
                    StatusStore.deleteStatusByPath(context, itemBean.getPath());
                    itemBean.setIsRead(false);//未读
                    itemBean.setBelongTo(1);
                    itemBean.setType(0);
                    itemBean.setAddTime(System.currentTimeMillis());
                    // 从新存储
                    unreadItems.add(itemBean);
                }
            }
        }
        if (unreadItems.size() > 0) {
            StatusStore.saveStatuses(context, unreadItems);
        }
        // 最后加载文件通知
        loadAndNotify();
    }

    /**
     * A failed read is caught and leaves that list null, which is handled like an empty one.
     */
    public void loadAndNotify() {
        List<StatusItemBean> allData = new ArrayList<>();
        List<StatusItemBean> finallResult = new ArrayList<>();
        List<StatusItemBean> unReadItems = null;
        List<StatusItemBean> readItems = null;
        try {
            unReadItems = StatusStore.getUnreadStatuses(context);
            readItems = StatusStore.getReadStatuses(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: 2 unread and 3 read entries give a display list of 7 rows, a header with
        // titleType 3, the 2 unread, a header with titleType 4, then the 3 read. The second list
        // holds those 5 entries without headers, and the counters become 2 and 3.
        if (unReadItems != null && unReadItems.size() > 0) {
            StatusItemBean headerBean = new StatusItemBean();
            headerBean.setType(2);
            headerBean.setTitleType(3);
            allData.add(headerBean);
            allData.addAll(unReadItems);
            Constants.NEW_UPDATES = unReadItems.size();
        } else {
            Constants.NEW_UPDATES = 0;
        }
        if (readItems != null && readItems.size() > 0) {
            StatusItemBean headerBean = new StatusItemBean();
            headerBean.setType(2);
            headerBean.setTitleType(4);
            allData.add(headerBean);
            allData.addAll(readItems);
            Constants.VIEWD_UPDATES = readItems.size();
        } else {
            Constants.VIEWD_UPDATES = 0;
        }

        if (unReadItems != null) {
            finallResult.addAll(unReadItems);
        }
        if (readItems != null) {
            finallResult.addAll(readItems);
        }
        refreshListener.onRefresh(allData, finallResult);
    }

    public interface OnRefreshListener {
        /**
         * @param data 用于显示数据
         * @param data2,用于计数
         */
        void onRefresh(List<StatusItemBean> data, List<StatusItemBean> data2);
    }

}
