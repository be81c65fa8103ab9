/*
 * Stores ad definitions locally and looks them up by placement. insertOrRelaceAd wipes the table
 * and inserts the new list on the caller's thread. queryAdWithLocation filters by location id and
 * adds a channel filter only for location 1.
 */
package com.solvivo.lib_apidata.cache;

import android.content.Context;

import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.advertisement.MkitAdItemBean;
import com.solvivo.lib_apidata.entities.advertisement.MkitAdItemBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class MkitAdCache {
    private Context mContext;
    private MkitAdItemBeanDao adItemBeanDao;


    public QueryBuilder<MkitAdItemBean> getAdItemBeanQueryBuilder() {
        // where() adds to the builder's conditions, so every query needs a new builder
        return adItemBeanDao.queryBuilder();
    }

    public MkitAdCache(Context context){
        this.mContext = context;
        this.adItemBeanDao = DBHelper.getDaoSession(context).getMkitAdItemBeanDao();
    }


    public List<MkitAdItemBean> queryAdWithLocation(int location, int category){
        if (location == 1){
           // For location 1, an ad matches when its channel id equals the category or is -1, so -1
           // rows show under every category. For example, category 5 returns rows with channel 5
           // or -1. The second builder here only serves to build the OR condition.
           return getAdItemBeanQueryBuilder().where(MkitAdItemBeanDao.Properties.LocationId.eq(location),
                   getAdItemBeanQueryBuilder().or(MkitAdItemBeanDao.Properties.ChannelId.eq(category),MkitAdItemBeanDao.Properties.ChannelId.eq(-1)))
                    .list();
        }else {
           // Other locations ignore category entirely.
           return getAdItemBeanQueryBuilder().where(MkitAdItemBeanDao.Properties.LocationId.eq(location))
                    .list();
        }
    }

    public void clearDatabase(){
        adItemBeanDao.deleteAll();

    }
    public void insertOrRelaceAd(List<MkitAdItemBean> beans){
            // Clearing first means the table ends up holding only the given beans, each added with
            // a plain insert.
            clearDatabase(); //先清空数据库在存储
        for (MkitAdItemBean item: beans) {
            adItemBeanDao.insert(item);
        }
    }
}
