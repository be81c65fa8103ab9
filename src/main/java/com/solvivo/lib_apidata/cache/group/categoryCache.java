package com.solvivo.lib_apidata.cache.group;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.solvivo.lib_apidata.GroupBean.CategoryGroupBean;
import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.group.CategoryListDB;

import java.util.List;

/**
 * Cache of the group categories, one list per app language.
 */
public class categoryCache {

    public static void saveCategoryList(Context context, CategoryListDB categories) {
        DBHelper.getDaoSession(context).getCategoryListDBDao().insertOrReplace(categories);
    }

    /** The cached categories of appLang, null if none are stored. */
    public static List<CategoryGroupBean> queryCategoryList(Context context, String appLang) {
        CategoryListDB row = DBHelper.getDaoSession(context).getCategoryListDBDao().load(appLang);
        return row == null ? null : JSON.parseArray(row.getCategoryJson(), CategoryGroupBean.class);
    }
}
