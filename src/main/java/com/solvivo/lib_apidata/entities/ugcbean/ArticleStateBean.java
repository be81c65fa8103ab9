/*
 * Holds an article's counters and current like state, keyed by uuid together with a groupId.
 * ArticleStateBeanDao persists it: it builds instances through the eleven-argument constructor and
 * refreshes them through the setters. transformAritcleState builds one from a UgcBean. The fields
 * are public and can also be reached by getters and setters.
 */
package com.solvivo.lib_apidata.entities.ugcbean;

import com.solvivo.lib_apidata.entities.UgcBean;

public class ArticleStateBean {
    public String uuid;
    public int groupId;
    public boolean likeState;
    public int likeCount;
    public int dislikeCount;
    public int commentCount;
    public int recommendCount;
    public int shareCountFacebook;
    public int shareCountWhatsApp;
    public int readCount;
    public int downCount;

    /**
     * Argument order follows the table's column order, because ArticleStateBeanDao.readEntity
     * passes the columns in that sequence.
     */
    public ArticleStateBean(String uuid, int groupId, boolean likeState,
            int likeCount, int dislikeCount, int commentCount,
            int recommendCount, int shareCountFacebook, int shareCountWhatsApp,
            int readCount, int downCount) {
        this.uuid = uuid;
        this.groupId = groupId;
        this.likeState = likeState;
        this.likeCount = likeCount;
        this.dislikeCount = dislikeCount;
        this.commentCount = commentCount;
        this.recommendCount = recommendCount;
        this.shareCountFacebook = shareCountFacebook;
        this.shareCountWhatsApp = shareCountWhatsApp;
        this.readCount = readCount;
        this.downCount = downCount;
    }

    /**
     * No-argument constructor used by transformAritcleState, which then assigns each field
     * directly.
     */
    public ArticleStateBean() {
    }

    /**
     * Boxed overload: the value is unboxed into the primitive field, so passing null throws
     * NullPointerException. Callers passing a primitive boolean resolve to the other overload.
     */
    public void setLikeState(Boolean likeState) {
        this.likeState = likeState;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean getLikeState() {
        return this.likeState;
    }

    public void setLikeState(boolean likeState) {
        this.likeState = likeState;
    }

    public int getLikeCount() {
        return this.likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getDislikeCount() {
        return this.dislikeCount;
    }

    public void setDislikeCount(int dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public int getCommentCount() {
        return this.commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getRecommendCount() {
        return this.recommendCount;
    }

    public void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
    }

    public int getShareCountFacebook() {
        return this.shareCountFacebook;
    }

    public void setShareCountFacebook(int shareCountFacebook) {
        this.shareCountFacebook = shareCountFacebook;
    }

    public int getShareCountWhatsApp() {
        return this.shareCountWhatsApp;
    }

    public void setShareCountWhatsApp(int shareCountWhatsApp) {
        this.shareCountWhatsApp = shareCountWhatsApp;
    }

    public int getReadCount() {
        return this.readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getDownCount() {
        return this.downCount;
    }

    public void setDownCount(int downCount) {
        this.downCount = downCount;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * Copies all eleven fields from homeArticleBean, which must be non-null. isLiked() becomes
     * likeState. The two share counts are read through getShareInfo(), so that call must return a
     * non-null object or a NullPointerException is thrown.
     */
    public static ArticleStateBean transformAritcleState(UgcBean homeArticleBean) {
        ArticleStateBean bean = new ArticleStateBean();
        bean.uuid = homeArticleBean.getUuid();
        bean.groupId = homeArticleBean.getGroupId();
        bean.likeState = homeArticleBean.isLiked();
        bean.likeCount = homeArticleBean.getLikeCount();
        bean.dislikeCount = homeArticleBean.getDislikeCount();
        bean.commentCount = homeArticleBean.getCommentCount();
        bean.recommendCount = homeArticleBean.getRecommendCount();
        bean.shareCountFacebook = homeArticleBean.getShareInfo().getShareCountFacebook();
        bean.shareCountWhatsApp = homeArticleBean.getShareInfo().getShareCountWhatsApp();
        bean.readCount = homeArticleBean.getReadCount();
        bean.downCount = homeArticleBean.getDownCount();
        return bean;
    }
}
