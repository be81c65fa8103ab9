/*
 * Builds one greenDAO session over a single Database. For each cached table it takes that table's
 * DaoConfig from the supplied map, clones it, and gives the clone an identity scope of the
 * requested type. It then creates the DAO on that config and registers the DAO under its entity
 * class. The constructor's order is fixed: configs are set up first, DAOs are built from them
 * next, and registration comes last. Callers reach each table through its getter, and clear()
 * empties the identity scope held in each config.
 */
package com.solvivo.lib_apidata.cache.group;

import com.solvivo.lib_apidata.GroupBean.FindGroupBean;
import com.solvivo.lib_apidata.GroupBean.FindGroupBeanDao;
import com.solvivo.lib_apidata.GroupBean.GroupBean;
import com.solvivo.lib_apidata.GroupBean.GroupBeanDao;
import com.solvivo.lib_apidata.GroupBean.MemberBean;
import com.solvivo.lib_apidata.GroupBean.MemberBeanDao;
import com.solvivo.lib_apidata.cache.mela.FollowUserData;
import com.solvivo.lib_apidata.cache.mela.FollowUserDataDao;
import com.solvivo.lib_apidata.cache.mela.InviteUser;
import com.solvivo.lib_apidata.cache.mela.InviteUserDao;
import com.solvivo.lib_apidata.entities.LikeState;
import com.solvivo.lib_apidata.entities.LikeStateDao;
import com.solvivo.lib_apidata.entities.NewsBean;
import com.solvivo.lib_apidata.entities.NewsBeanDao;
import com.solvivo.lib_apidata.entities.PgcNewsItem;
import com.solvivo.lib_apidata.entities.PgcNewsItemDao;
import com.solvivo.lib_apidata.entities.PushHistory;
import com.solvivo.lib_apidata.entities.PushHistoryDao;
import com.solvivo.lib_apidata.entities.SubChanelBean;
import com.solvivo.lib_apidata.entities.SubChanelBeanDao;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.UserDao;
import com.solvivo.lib_apidata.entities.advertisement.AdMobItemBean;
import com.solvivo.lib_apidata.entities.advertisement.AdMobItemBeanDao;
import com.solvivo.lib_apidata.entities.advertisement.MkitAdItemBean;
import com.solvivo.lib_apidata.entities.advertisement.MkitAdItemBeanDao;
import com.solvivo.lib_apidata.entities.category.CacheDb;
import com.solvivo.lib_apidata.entities.category.CacheDbDao;
import com.solvivo.lib_apidata.entities.category.CategoryDb;
import com.solvivo.lib_apidata.entities.category.CategoryDbDao;
import com.solvivo.lib_apidata.entities.channel.ChannelConfig;
import com.solvivo.lib_apidata.entities.channel.ChannelConfigDao;
import com.solvivo.lib_apidata.entities.channel.ChannelItem;
import com.solvivo.lib_apidata.entities.channel.ChannelItemDao;
import com.solvivo.lib_apidata.entities.comment.CommentLiked;
import com.solvivo.lib_apidata.entities.comment.CommentLikedDao;
import com.solvivo.lib_apidata.entities.group.CategoryListDB;
import com.solvivo.lib_apidata.entities.group.CategoryListDBDao;
import com.solvivo.lib_apidata.entities.status.StatusItemBean;
import com.solvivo.lib_apidata.entities.status.StatusItemBeanDao;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBean;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBeanDao;
import com.solvivo.lib_apidata.entities.ugcbean.UgcUploadBean;
import com.solvivo.lib_apidata.entities.ugcbean.UgcUploadBeanDao;
import com.solvivo.lib_apidata.entities.upload.UgcUpLoadArticleBean;
import com.solvivo.lib_apidata.entities.upload.UgcUpLoadArticleBeanDao;
import com.solvivo.lib_apidata.greenBean.HolgaUgcItem;
import com.solvivo.lib_apidata.greenBean.HolgaUgcItemDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Subclasses AbstractDaoSession, whose generic entity calls such as insert, load and delete find a
 * DAO through the entity class registered in the constructor.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-table configs owned by this session. Each holds the clone made in the constructor, and
     * the matching DAO and clear() both use that same object, so the scope clear() empties is the
     * one that DAO caches into.
     */
    private final DaoConfig feedCacheDaoConfig;
    private final DaoConfig followUserDataDaoConfig;
    private final DaoConfig inviteUserDaoConfig;
    private final DaoConfig adMobItemBeanDaoConfig;
    private final DaoConfig mkitAdItemBeanDaoConfig;
    private final DaoConfig cacheDbDaoConfig;
    private final DaoConfig categoryDbDaoConfig;
    private final DaoConfig channelConfigDaoConfig;
    private final DaoConfig channelItemDaoConfig;
    private final DaoConfig commentLikedDaoConfig;
    private final DaoConfig categoryListDBDaoConfig;
    private final DaoConfig likeStateDaoConfig;
    private final DaoConfig newsBeanDaoConfig;
    private final DaoConfig pgcNewsItemDaoConfig;
    private final DaoConfig pushHistoryDaoConfig;
    private final DaoConfig statusItemBeanDaoConfig;
    private final DaoConfig subChanelBeanDaoConfig;
    private final DaoConfig articleStateBeanDaoConfig;
    private final DaoConfig ugcUploadBeanDaoConfig;
    private final DaoConfig ugcUpLoadArticleBeanDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig holgaUgcItemDaoConfig;
    private final DaoConfig findGroupBeanDaoConfig;
    private final DaoConfig groupBeanDaoConfig;
    private final DaoConfig memberBeanDaoConfig;

    /**
     * One DAO per table, built once in the constructor and handed out unchanged by the getters;
     * each was built with this session as its owner.
     */
    private final FeedCacheDao feedCacheDao;
    private final FollowUserDataDao followUserDataDao;
    private final InviteUserDao inviteUserDao;
    private final AdMobItemBeanDao adMobItemBeanDao;
    private final MkitAdItemBeanDao mkitAdItemBeanDao;
    private final CacheDbDao cacheDbDao;
    private final CategoryDbDao categoryDbDao;
    private final ChannelConfigDao channelConfigDao;
    private final ChannelItemDao channelItemDao;
    private final CommentLikedDao commentLikedDao;
    private final CategoryListDBDao categoryListDBDao;
    private final LikeStateDao likeStateDao;
    private final NewsBeanDao newsBeanDao;
    private final PgcNewsItemDao pgcNewsItemDao;
    private final PushHistoryDao pushHistoryDao;
    private final StatusItemBeanDao statusItemBeanDao;
    private final SubChanelBeanDao subChanelBeanDao;
    private final ArticleStateBeanDao articleStateBeanDao;
    private final UgcUploadBeanDao ugcUploadBeanDao;
    private final UgcUpLoadArticleBeanDao ugcUpLoadArticleBeanDao;
    private final UserDao userDao;
    private final HolgaUgcItemDao holgaUgcItemDao;
    private final FindGroupBeanDao findGroupBeanDao;
    private final GroupBeanDao groupBeanDao;
    private final MemberBeanDao memberBeanDao;

    /**
     * daoConfigMap must hold an entry for each of the 25 DAO classes used below. For a missing
     * class, get returns null and the chained clone() call throws NullPointerException, leaving the
     * session unbuilt. The same type value is given to every config.
     */
    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                              daoConfigMap) {
        // Passes db to AbstractDaoSession, which keeps it for session-level work such as running a
        // transaction that spans several DAOs.
        super(db);

        // The session stores the object returned by clone(), not the map's entry itself, and calls
        // initIdentityScope(type) on that stored object. Every block below follows this same two-step pattern.
        feedCacheDaoConfig = daoConfigMap.get(FeedCacheDao.class).clone();
        // With IdentityScopeType.Session, loading the same key twice through a DAO returns the
        // same object until clear(); with IdentityScopeType.None no entity cache is kept. Setting
        // up the scope on the clone ties it to this session, so another session built from the
        // same map gets its own.
        feedCacheDaoConfig.initIdentityScope(type);

        // The config blocks do not depend on one another, so their relative order is free. The
        // only rule is that every block finishes before the DAOs below are constructed.
        followUserDataDaoConfig = daoConfigMap.get(FollowUserDataDao.class).clone();
        followUserDataDaoConfig.initIdentityScope(type);

        inviteUserDaoConfig = daoConfigMap.get(InviteUserDao.class).clone();
        inviteUserDaoConfig.initIdentityScope(type);

        adMobItemBeanDaoConfig = daoConfigMap.get(AdMobItemBeanDao.class).clone();
        adMobItemBeanDaoConfig.initIdentityScope(type);

        mkitAdItemBeanDaoConfig = daoConfigMap.get(MkitAdItemBeanDao.class).clone();
        mkitAdItemBeanDaoConfig.initIdentityScope(type);

        cacheDbDaoConfig = daoConfigMap.get(CacheDbDao.class).clone();
        cacheDbDaoConfig.initIdentityScope(type);

        categoryDbDaoConfig = daoConfigMap.get(CategoryDbDao.class).clone();
        categoryDbDaoConfig.initIdentityScope(type);

        channelConfigDaoConfig = daoConfigMap.get(ChannelConfigDao.class).clone();
        channelConfigDaoConfig.initIdentityScope(type);

        channelItemDaoConfig = daoConfigMap.get(ChannelItemDao.class).clone();
        channelItemDaoConfig.initIdentityScope(type);

        commentLikedDaoConfig = daoConfigMap.get(CommentLikedDao.class).clone();
        commentLikedDaoConfig.initIdentityScope(type);

        categoryListDBDaoConfig = daoConfigMap.get(CategoryListDBDao.class).clone();
        categoryListDBDaoConfig.initIdentityScope(type);

        likeStateDaoConfig = daoConfigMap.get(LikeStateDao.class).clone();
        likeStateDaoConfig.initIdentityScope(type);

        newsBeanDaoConfig = daoConfigMap.get(NewsBeanDao.class).clone();
        newsBeanDaoConfig.initIdentityScope(type);

        pgcNewsItemDaoConfig = daoConfigMap.get(PgcNewsItemDao.class).clone();
        pgcNewsItemDaoConfig.initIdentityScope(type);

        pushHistoryDaoConfig = daoConfigMap.get(PushHistoryDao.class).clone();
        pushHistoryDaoConfig.initIdentityScope(type);

        statusItemBeanDaoConfig = daoConfigMap.get(StatusItemBeanDao.class).clone();
        statusItemBeanDaoConfig.initIdentityScope(type);

        subChanelBeanDaoConfig = daoConfigMap.get(SubChanelBeanDao.class).clone();
        subChanelBeanDaoConfig.initIdentityScope(type);

        articleStateBeanDaoConfig = daoConfigMap.get(ArticleStateBeanDao.class).clone();
        articleStateBeanDaoConfig.initIdentityScope(type);

        ugcUploadBeanDaoConfig = daoConfigMap.get(UgcUploadBeanDao.class).clone();
        ugcUploadBeanDaoConfig.initIdentityScope(type);

        ugcUpLoadArticleBeanDaoConfig = daoConfigMap.get(UgcUpLoadArticleBeanDao.class).clone();
        ugcUpLoadArticleBeanDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        holgaUgcItemDaoConfig = daoConfigMap.get(HolgaUgcItemDao.class).clone();
        holgaUgcItemDaoConfig.initIdentityScope(type);

        // Adding a table means touching six places: a config field, a block here, a DAO field and
        // its construction line, a registerDao line, a getter, and a line in clear().
        findGroupBeanDaoConfig = daoConfigMap.get(FindGroupBeanDao.class).clone();
        findGroupBeanDaoConfig.initIdentityScope(type);

        groupBeanDaoConfig = daoConfigMap.get(GroupBeanDao.class).clone();
        groupBeanDaoConfig.initIdentityScope(type);

        memberBeanDaoConfig = daoConfigMap.get(MemberBeanDao.class).clone();
        memberBeanDaoConfig.initIdentityScope(type);

        // DAO construction must come after every initIdentityScope call above. AbstractDao reads
        // the identity scope from its config when it is built, so a DAO created earlier would hold
        // no scope. Passing this lets each DAO reach back to its session.
        feedCacheDao = new FeedCacheDao(feedCacheDaoConfig, this);
        followUserDataDao = new FollowUserDataDao(followUserDataDaoConfig, this);
        inviteUserDao = new InviteUserDao(inviteUserDaoConfig, this);
        adMobItemBeanDao = new AdMobItemBeanDao(adMobItemBeanDaoConfig, this);
        mkitAdItemBeanDao = new MkitAdItemBeanDao(mkitAdItemBeanDaoConfig, this);
        cacheDbDao = new CacheDbDao(cacheDbDaoConfig, this);
        categoryDbDao = new CategoryDbDao(categoryDbDaoConfig, this);
        channelConfigDao = new ChannelConfigDao(channelConfigDaoConfig, this);
        channelItemDao = new ChannelItemDao(channelItemDaoConfig, this);
        commentLikedDao = new CommentLikedDao(commentLikedDaoConfig, this);
        categoryListDBDao = new CategoryListDBDao(categoryListDBDaoConfig, this);
        likeStateDao = new LikeStateDao(likeStateDaoConfig, this);
        newsBeanDao = new NewsBeanDao(newsBeanDaoConfig, this);
        pgcNewsItemDao = new PgcNewsItemDao(pgcNewsItemDaoConfig, this);
        pushHistoryDao = new PushHistoryDao(pushHistoryDaoConfig, this);
        statusItemBeanDao = new StatusItemBeanDao(statusItemBeanDaoConfig, this);
        subChanelBeanDao = new SubChanelBeanDao(subChanelBeanDaoConfig, this);
        articleStateBeanDao = new ArticleStateBeanDao(articleStateBeanDaoConfig, this);
        ugcUploadBeanDao = new UgcUploadBeanDao(ugcUploadBeanDaoConfig, this);
        ugcUpLoadArticleBeanDao = new UgcUpLoadArticleBeanDao(ugcUpLoadArticleBeanDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        holgaUgcItemDao = new HolgaUgcItemDao(holgaUgcItemDaoConfig, this);
        findGroupBeanDao = new FindGroupBeanDao(findGroupBeanDaoConfig, this);
        groupBeanDao = new GroupBeanDao(groupBeanDaoConfig, this);
        memberBeanDao = new MemberBeanDao(memberBeanDaoConfig, this);

        // Keys here are entity classes, not the DAO classes used by daoConfigMap. This is what
        // lets a generic session call on a FeedCache object pick feedCacheDao through
        // FeedCache.class. FeedCache and FeedCacheDao live in this package, which is why neither
        // needs an import.
        registerDao(FeedCache.class, feedCacheDao);
        registerDao(FollowUserData.class, followUserDataDao);
        registerDao(InviteUser.class, inviteUserDao);
        registerDao(AdMobItemBean.class, adMobItemBeanDao);
        registerDao(MkitAdItemBean.class, mkitAdItemBeanDao);
        registerDao(CacheDb.class, cacheDbDao);
        registerDao(CategoryDb.class, categoryDbDao);
        registerDao(ChannelConfig.class, channelConfigDao);
        registerDao(ChannelItem.class, channelItemDao);
        registerDao(CommentLiked.class, commentLikedDao);
        registerDao(CategoryListDB.class, categoryListDBDao);
        registerDao(LikeState.class, likeStateDao);
        registerDao(NewsBean.class, newsBeanDao);
        registerDao(PgcNewsItem.class, pgcNewsItemDao);
        registerDao(PushHistory.class, pushHistoryDao);
        registerDao(StatusItemBean.class, statusItemBeanDao);
        registerDao(SubChanelBean.class, subChanelBeanDao);
        registerDao(ArticleStateBean.class, articleStateBeanDao);
        registerDao(UgcUploadBean.class, ugcUploadBeanDao);
        registerDao(UgcUpLoadArticleBean.class, ugcUpLoadArticleBeanDao);
        registerDao(User.class, userDao);
        registerDao(HolgaUgcItem.class, holgaUgcItemDao);
        registerDao(FindGroupBean.class, findGroupBeanDao);
        registerDao(GroupBean.class, groupBeanDao);
        // Registration ends the constructor. A DAO that was built but not registered would still
        // work through its getter, but the session's generic entity calls would not find it.
        registerDao(MemberBean.class, memberBeanDao);
    }
    
    /**
     * Calls clearIdentityScope() on every config created in the constructor. A config added to the constructor
     * without a matching line here is left out of this pass.
     */
    public void clear() {
        // Afterwards, each DAO with a Session scope builds new objects on its next query instead
        // of returning instances cached earlier. The database rows themselves are not touched.
        feedCacheDaoConfig.clearIdentityScope();
        followUserDataDaoConfig.clearIdentityScope();
        inviteUserDaoConfig.clearIdentityScope();
        adMobItemBeanDaoConfig.clearIdentityScope();
        mkitAdItemBeanDaoConfig.clearIdentityScope();
        cacheDbDaoConfig.clearIdentityScope();
        categoryDbDaoConfig.clearIdentityScope();
        channelConfigDaoConfig.clearIdentityScope();
        channelItemDaoConfig.clearIdentityScope();
        commentLikedDaoConfig.clearIdentityScope();
        categoryListDBDaoConfig.clearIdentityScope();
        likeStateDaoConfig.clearIdentityScope();
        newsBeanDaoConfig.clearIdentityScope();
        pgcNewsItemDaoConfig.clearIdentityScope();
        pushHistoryDaoConfig.clearIdentityScope();
        statusItemBeanDaoConfig.clearIdentityScope();
        subChanelBeanDaoConfig.clearIdentityScope();
        articleStateBeanDaoConfig.clearIdentityScope();
        ugcUploadBeanDaoConfig.clearIdentityScope();
        ugcUpLoadArticleBeanDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        holgaUgcItemDaoConfig.clearIdentityScope();
        findGroupBeanDaoConfig.clearIdentityScope();
        groupBeanDaoConfig.clearIdentityScope();
        // Each call touches only its own config, so the order of these lines has no effect on the
        // result.
        memberBeanDaoConfig.clearIdentityScope();
    }

    /**
     * The getters return the fields set in the constructor and create nothing on demand, so every
     * call on one session yields the same DAO. FeedCacheDao is keyed by the groupId string rather
     * than a numeric id.
     */
    public FeedCacheDao getFeedCacheDao() {
        return feedCacheDao;
    }

    public FollowUserDataDao getFollowUserDataDao() {
        return followUserDataDao;
    }

    public InviteUserDao getInviteUserDao() {
        return inviteUserDao;
    }

    public AdMobItemBeanDao getAdMobItemBeanDao() {
        return adMobItemBeanDao;
    }

    public MkitAdItemBeanDao getMkitAdItemBeanDao() {
        return mkitAdItemBeanDao;
    }

    public CacheDbDao getCacheDbDao() {
        return cacheDbDao;
    }

    public CategoryDbDao getCategoryDbDao() {
        return categoryDbDao;
    }

    public ChannelConfigDao getChannelConfigDao() {
        return channelConfigDao;
    }

    public ChannelItemDao getChannelItemDao() {
        return channelItemDao;
    }

    public CommentLikedDao getCommentLikedDao() {
        return commentLikedDao;
    }

    public CategoryListDBDao getCategoryListDBDao() {
        return categoryListDBDao;
    }

    public LikeStateDao getLikeStateDao() {
        return likeStateDao;
    }

    public NewsBeanDao getNewsBeanDao() {
        return newsBeanDao;
    }

    public PgcNewsItemDao getPgcNewsItemDao() {
        return pgcNewsItemDao;
    }

    public PushHistoryDao getPushHistoryDao() {
        return pushHistoryDao;
    }

    public StatusItemBeanDao getStatusItemBeanDao() {
        return statusItemBeanDao;
    }

    public SubChanelBeanDao getSubChanelBeanDao() {
        return subChanelBeanDao;
    }

    public ArticleStateBeanDao getArticleStateBeanDao() {
        return articleStateBeanDao;
    }

    public UgcUploadBeanDao getUgcUploadBeanDao() {
        return ugcUploadBeanDao;
    }

    public UgcUpLoadArticleBeanDao getUgcUpLoadArticleBeanDao() {
        return ugcUpLoadArticleBeanDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public HolgaUgcItemDao getHolgaUgcItemDao() {
        return holgaUgcItemDao;
    }

    public FindGroupBeanDao getFindGroupBeanDao() {
        return findGroupBeanDao;
    }

    public GroupBeanDao getGroupBeanDao() {
        return groupBeanDao;
    }

    /**
     * This DAO was registered under MemberBean.class, so the session's generic calls on a
     * MemberBean reach the same object this getter returns.
     */
    public MemberBeanDao getMemberBeanDao() {
        return memberBeanDao;
    }
}
