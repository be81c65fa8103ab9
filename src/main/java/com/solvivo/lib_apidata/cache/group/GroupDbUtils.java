/*
 * Reads and writes the group and member tables through two DAOs taken from one DaoSession at
 * construction. Groups are saved with insertOrReplace keyed by groupId and read back split by
 * isMyGroup and, optionally, by category; members are stored per group and removed by group and
 * pid.
 */
package com.solvivo.lib_apidata.cache.group;

import android.content.Context;

import com.solvivo.lib_apidata.GroupBean.GroupBean;
import com.solvivo.lib_apidata.GroupBean.GroupBeanDao;
import com.solvivo.lib_apidata.GroupBean.MemberBean;
import com.solvivo.lib_apidata.GroupBean.MemberBeanDao;
import com.solvivo.lib_apidata.db.DBHelper;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Cache of groups (mine and found ones) and of group members.
 */
public class GroupDbUtils {
    private final GroupBeanDao groupDao;
    private final MemberBeanDao memberDao;

    public GroupDbUtils(Context context) {
        DaoSession session = DBHelper.getDaoSession(context.getApplicationContext());
        groupDao = session.getGroupBeanDao();
        memberDao = session.getMemberBeanDao();
    }

    public void saveGroupList(Context context, GroupBean group) {
        // An existing row with the same groupId is overwritten, so saving a group again refreshes
        // it instead of duplicating it.
        groupDao.insertOrReplace(group);
    }

    public List<GroupBean> queryGroupList(boolean isMyGroup) {
        return groupDao.queryBuilder().where(GroupBeanDao.Properties.IsMyGroup.eq(isMyGroup)).list();
    }

    /** The cached groups, only those of categoryId when it is given. */
    public Observable<List<GroupBean>> queryGroupCache(final Boolean isMyGroup, final String categoryId) {
        // fromCallable runs the query only when subscribed, on the subscriber's thread or
        // scheduler.
        return Observable.fromCallable(new Callable<List<GroupBean>>() {
            @Override
            public List<GroupBean> call() {
                QueryBuilder<GroupBean> query = groupDao.queryBuilder().where(GroupBeanDao.Properties.IsMyGroup.eq(isMyGroup));
                // A null or empty categoryId adds no filter; with "5" the second where is ANDed
                // with the isMyGroup condition.
                if (categoryId != null && !categoryId.isEmpty()) {
                    query.where(GroupBeanDao.Properties.CategoryId.eq(categoryId));
                }
                return query.list();
            }
        });
    }

    public void deleteGroup(GroupBean group) {
        groupDao.delete(group);
    }

    public void saveMembers(MemberBean member) {
        memberDao.insertOrReplace(member);
    }

    public List<MemberBean> queryMemberCache(String groupId) {
        return memberDao.queryBuilder().where(MemberBeanDao.Properties.GroupId.eq(groupId)).list();
    }

    /** Deletes the member by group and pid, so a member read from the server (no row id) works too. */
    public void deleteMember(MemberBean member) {
        memberDao.queryBuilder().where(MemberBeanDao.Properties.GroupId.eq(member.getGroupId()),
                MemberBeanDao.Properties.Pid.eq(member.getPid())).buildDelete().executeDeleteWithoutDetachingEntities();
        // The bulk delete skips greenDAO's cache of loaded entities, so detachAll clears it to
        // keep later loads by key from returning removed members.
        memberDao.detachAll();
    }
}
