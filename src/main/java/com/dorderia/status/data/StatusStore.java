package com.dorderia.status.data;

import android.content.Context;

import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.status.StatusItemBean;
import com.solvivo.lib_apidata.entities.status.StatusItemBeanDao;
import com.solvivo.lib_apidata.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class StatusStore {
    public static void saveStatuses(Context context, List<StatusItemBean> statusItemBeans) {
        StatusItemBeanDao dao = DBHelper.getDaoSession(context).getStatusItemBeanDao();
        // greenDAO writes all beans in one transaction, replacing rows with the same key.
        dao.insertOrReplaceInTx(statusItemBeans);
        dao.queryBuilder().list();
    }

    public static boolean restoreStatusFile(Context context, String path) {
        StatusItemBeanDao dao = DBHelper.getDaoSession(context).getStatusItemBeanDao();
        QueryBuilder<StatusItemBean> queryBuilder = dao.queryBuilder();
        try {
            WhereCondition whereCondition = StatusItemBeanDao.Properties.FileName.eq(path);
            List<StatusItemBean> unreadStatuses = queryBuilder.where(whereCondition).list();
            // The same builder is reused, so these conditions add to the first one.
            WhereCondition whereCondition2 = StatusItemBeanDao.Properties.FileName.eq(path);
            WhereCondition whereCondition3 = StatusItemBeanDao.Properties.BelongTo.eq(2);
            List<StatusItemBean> archivesStatuses = queryBuilder.where(whereCondition2, whereCondition3).list();
            // Only the first state-2 match is moved to state 1. Any others stay as they are.
            if (null != archivesStatuses && archivesStatuses.size() > 0) {
                moveStatusTo(context, archivesStatuses.get(0), 1);
                return true;
            }
            // Any other row with this file name returns true without a change.
            if (null != unreadStatuses && unreadStatuses.size() > 0) {
                return true;
            }
        } catch (Exception e) {
            // Any exception, including one from the queries, ends in false.
            e.printStackTrace();
        }
        return false;
    }

    public static List<StatusItemBean> getUnreadStatuses(Context context) {
        // Entries whose file is empty or missing are removed from the database.
        List<StatusItemBean> result = new ArrayList<>();
        StatusItemBeanDao dao = DBHelper.getDaoSession(context).getStatusItemBeanDao();
        WhereCondition notRead = StatusItemBeanDao.Properties.IsRead.eq(false);
        WhereCondition belongTo = StatusItemBeanDao.Properties.BelongTo.eq(1);
        QueryBuilder<StatusItemBean> queryBuilder = dao.queryBuilder();
        // Only state-1 rows not yet read are returned, sorted on AddTime.
        List<StatusItemBean> statusItemBeans = queryBuilder.where(notRead, belongTo).orderDesc(StatusItemBeanDao.Properties.AddTime).list();
        for (int i = 0; i < statusItemBeans.size(); i++) {
            StatusItemBean statusItemBean = statusItemBeans.get(i);
            String filePath = statusItemBean.getPath();
            File file = new File(filePath);
            // Deleting inside the loop does not disturb it, because the list was already fetched.
            if (FileUtils.getFileSize(file) > 0L) {
                result.add(statusItemBean);
            } else {
                deleteStatusByPath(context, filePath);
            }
        }
        return result;
    }

    public static List<StatusItemBean> getReadStatuses(Context context) {
        List<StatusItemBean> result = new ArrayList<>();
        StatusItemBeanDao dao = DBHelper.getDaoSession(context).getStatusItemBeanDao();
        WhereCondition haveRead = StatusItemBeanDao.Properties.IsRead.eq(true);
        WhereCondition belongTo = StatusItemBeanDao.Properties.BelongTo.eq(1);
        QueryBuilder<StatusItemBean> queryBuilder = dao.queryBuilder();
        // Same file check as getUnreadStatuses, applied to state-1 rows already read.
        List<StatusItemBean> statusItemBeans = queryBuilder.where(haveRead, belongTo).orderDesc(StatusItemBeanDao.Properties.AddTime).list();
        for (int i = 0; i < statusItemBeans.size(); i++) {
            StatusItemBean statusItemBean = statusItemBeans.get(i);
            String filePath = statusItemBean.getPath();
            File file = new File(filePath);
            if (FileUtils.getFileSize(file) > 0L) {
                result.add(statusItemBean);
            } else {
                deleteStatusByPath(context, filePath);
            }
        }
        return result;
    }

    public static void deleteStatusByPath(Context context, String path) {
        StatusItemBeanDao dao = DBHelper.getDaoSession(context).getStatusItemBeanDao();
        WhereCondition whereCondition = StatusItemBeanDao.Properties.Path.eq(path);
        QueryBuilder<StatusItemBean> queryBuilder = dao.queryBuilder();
        // Removes every row with this path, not just one bean.
        queryBuilder.where(whereCondition).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static void markAsRead(Context context, StatusItemBean statusItemBean) {
        statusItemBean.setIsRead(true);
        // AddTime is reset, so the bean moves in AddTime ordering.
        statusItemBean.setAddTime(System.currentTimeMillis());
        DBHelper.getDaoSession(context).getStatusItemBeanDao().update(statusItemBean);
    }

    public static void moveStatusTo(Context context, StatusItemBean statusItemBean, int state) {
        statusItemBean.setBelongTo(state);
        // State 1 is what the status lists read. State 2 is what restoreStatusFile looks for.
        statusItemBean.setAddTime(System.currentTimeMillis());
        DBHelper.getDaoSession(context).getStatusItemBeanDao().update(statusItemBean);
    }


}
