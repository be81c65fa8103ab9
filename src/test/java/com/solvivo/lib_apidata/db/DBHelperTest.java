package com.solvivo.lib_apidata.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSON;
import com.solvivo.lib_apidata.GroupBean.GroupBean;
import com.solvivo.lib_apidata.GroupBean.MemberBean;
import com.solvivo.lib_apidata.cache.group.DaoSession;
import com.solvivo.lib_apidata.cache.group.FeedDbUtils;
import com.solvivo.lib_apidata.cache.group.GroupDbUtils;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.category.CacheDb;
import com.solvivo.lib_apidata.entities.category.CacheDbDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/** Rows written through the app's DaoSession come back by their query properties. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DBHelperTest {
    private Application app;

    @Before
    public void freshSession() throws Exception {
        // the session is kept per process; each test has a new database
        Field session = DBHelper.class.getDeclaredField("daoSession");
        session.setAccessible(true);
        session.set(null, null);
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void groupsAndMembersRoundTrip() {
        GroupDbUtils groups = new GroupDbUtils(app);
        groups.saveGroupList(app, group("7", true));
        groups.saveGroupList(app, group("8", false));

        List<GroupBean> mine = groups.queryGroupCache(true, null).toBlocking().first();
        assertEquals(1, mine.size());
        assertEquals("Group 7", mine.get(0).getName());
        assertEquals("8", groups.queryGroupList(false).get(0).getGroupId());

        groups.saveMembers(member("7", "p1", "Ann"));
        groups.saveMembers(member("7", "p1", "Anna"));
        groups.saveMembers(member("9", "p1", "Ann"));
        List<MemberBean> members = groups.queryMemberCache("7");
        assertEquals(1, members.size());
        assertEquals("Anna", members.get(0).getNickname());

        groups.deleteMember(member("7", "p1", null));
        assertTrue(groups.queryMemberCache("7").isEmpty());
        assertEquals(1, groups.queryMemberCache("9").size());
    }

    @Test
    public void feedCacheKeepsOnePagePerListAcrossMigration() {
        VidcastDbUtils.saveCache(app, cache("old"));
        VidcastDbUtils.saveCache(app, cache("new"));
        DaoSession session = DBHelper.getDaoSession(app);
        MigrationHelper.migrate((SQLiteDatabase) session.getDatabase().getRawDatabase(), CacheDbDao.class);
        VidcastDbUtils.saveCache(app, cache("newest"));

        assertEquals(1, session.getCacheDbDao().count());
        CacheDb key = new CacheDb();
        key.setCid("5");
        key.setAppLang("1");
        assertEquals("newest", FeedDbUtils.queryCache(app, "u1", key).get(0).getContent());
    }

    private static GroupBean group(String id, boolean mine) {
        GroupBean group = new GroupBean();
        group.setGroupId(id);
        group.setName("Group " + id);
        group.setIsMyGroup(mine);
        return group;
    }

    private static MemberBean member(String groupId, String pid, String nickname) {
        MemberBean member = new MemberBean();
        member.setGroupId(groupId);
        member.setPid(pid);
        member.setNickname(nickname);
        return member;
    }

    private static CacheDb cache(String content) {
        UgcBean item = new UgcBean();
        item.setContent(content);
        CacheDb row = new CacheDb();
        row.setCid("5");
        row.setAppLang("1");
        row.setUid("u1");
        row.setCacheJson(JSON.toJSONString(Collections.singletonList(item)));
        return row;
    }
}
