/*
 * Checks the app's database caches: group and member rows, the per-list feed cache, and how
 * MigrationHelper carries rows across a table rebuild. Before each test, DBHelper's static
 * daoSession field is cleared through reflection, so the next getDaoSession call opens a session
 * for that test's own Robolectric application. Tests write through the app's utility classes and
 * read back through their query methods. Raw SQL is used only to plant an older CHANNEL_ITEM
 * layout.
 */
package com.solvivo.lib_apidata.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSON;
import com.solvivo.lib_apidata.GroupBean.GroupBean;
import com.solvivo.lib_apidata.GroupBean.MemberBean;
import com.solvivo.lib_apidata.cache.ChannelCache;
import com.solvivo.lib_apidata.cache.group.DaoSession;
import com.solvivo.lib_apidata.cache.group.FeedDbUtils;
import com.solvivo.lib_apidata.cache.group.GroupDbUtils;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.category.CacheDb;
import com.solvivo.lib_apidata.entities.category.CacheDbDao;
import com.solvivo.lib_apidata.entities.channel.ChannelItem;
import com.solvivo.lib_apidata.entities.channel.ChannelItemDao;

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
        // setAccessible lets the reflective write reach the field whatever its declared access,
        // and a null target works because the field is static.
        session.setAccessible(true);
        session.set(null, null);
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void groupsAndMembersRoundTrip() {
        GroupDbUtils groups = new GroupDbUtils(app);
        groups.saveGroupList(app, group("7", true));
        groups.saveGroupList(app, group("8", false));

        // queryGroupCache returns an rx Observable, and toBlocking().first() waits for its first
        // emission. Group 7 is saved as mine and group 8 is not, so only 7 comes back, and
        // queryGroupList(false) returns 8.
        List<GroupBean> mine = groups.queryGroupCache(true, null).toBlocking().first();
        assertEquals(1, mine.size());
        assertEquals("Group 7", mine.get(0).getName());
        assertEquals("8", groups.queryGroupList(false).get(0).getGroupId());

        // The second save repeats group 7 and pid p1 with a new nickname, so one row holding
        // "Anna" shows that a repeat replaces the old row. The third save uses the same pid in
        // group 9 and must stay a separate row.
        groups.saveMembers(member("7", "p1", "Ann"));
        groups.saveMembers(member("7", "p1", "Anna"));
        groups.saveMembers(member("9", "p1", "Ann"));
        List<MemberBean> members = groups.queryMemberCache("7");
        assertEquals(1, members.size());
        assertEquals("Anna", members.get(0).getNickname());

        // The delete passes only group and pid, with a null nickname, and removes the group 7 row
        // while group 9's row for the same pid survives.
        groups.deleteMember(member("7", "p1", null));
        assertTrue(groups.queryMemberCache("7").isEmpty());
        assertEquals(1, groups.queryMemberCache("9").size());
    }

    @Test
    public void feedCacheKeepsOnePagePerListAcrossMigration() {
        // Two saves go to the same cid, appLang and uid. The table is then rebuilt by migrate, and
        // a third save follows. A count of 1 at the end shows each save replaces the earlier page
        // for that list, both before and after the rebuild.
        VidcastDbUtils.saveCache(app, cache("old"));
        VidcastDbUtils.saveCache(app, cache("new"));
        DaoSession session = DBHelper.getDaoSession(app);
        MigrationHelper.migrate((SQLiteDatabase) session.getDatabase().getRawDatabase(), CacheDbDao.class);
        VidcastDbUtils.saveCache(app, cache("newest"));

        assertEquals(1, session.getCacheDbDao().count());
        CacheDb key = new CacheDb();
        key.setCid("5");
        key.setAppLang("1");
        // The key carries only cid and appLang, and the uid is passed on its own. Reading
        // getContent from the first item shows the stored JSON list is parsed back into UgcBean
        // objects.
        assertEquals("newest", FeedDbUtils.queryCache(app, "u1", key).get(0).getContent());
    }

    @Test
    public void upgradeKeepsRowsOfATableThatGainsANumberColumn() {
        // The raw SQLite handle under the session, so the table can be dropped and recreated with
        // plain SQL.
        SQLiteDatabase db = (SQLiteDatabase) DBHelper.getDaoSession(app).getDatabase().getRawDatabase();
        // CHANNEL_ITEM as an earlier version stored it, before SERVER_ROUTE
        db.execSQL("DROP TABLE CHANNEL_ITEM");
        db.execSQL("CREATE TABLE CHANNEL_ITEM (_id INTEGER PRIMARY KEY AUTOINCREMENT, CHANNEL_ID TEXT, TYPE INTEGER NOT NULL,"
                + " POSITION INTEGER NOT NULL, LANG TEXT, SHOW_TYPE INTEGER NOT NULL, NAME TEXT, READ_ONLY INTEGER NOT NULL, ICON TEXT)");
        // Fills every NOT NULL column and leaves ICON null. TYPE 8 and LANG "hi" are what the
        // getChannelDataByLang(8, "hi") lookup below selects on.
        db.execSQL("INSERT INTO CHANNEL_ITEM (CHANNEL_ID, TYPE, POSITION, LANG, SHOW_TYPE, NAME, READ_ONLY) VALUES (?, 8, 0, ?, 1, ?, 0)",
                new Object[]{"3", "hi", "Trending"});

        // After migrate, the one row is still found by type and language with its name, so the
        // copy kept the columns both layouts share.
        MigrationHelper.migrate(db, ChannelItemDao.class);

        List<ChannelItem> items = new ChannelCache(app).getChannelDataByLang(8, "hi");
        assertEquals(1, items.size());
        assertEquals("Trending", items.get(0).getName());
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

    /**
     * Every row built here has cid 5, appLang 1 and uid u1, so successive saves all target the
     * same list; only the content string differs.
     */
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
