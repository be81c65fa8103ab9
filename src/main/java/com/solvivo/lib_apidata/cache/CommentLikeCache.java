/*
 * Keeps a local record of comments the user has liked. saveLike queues an insert-or-replace on the
 * DB task queue, and queryLikeState synchronously checks whether any row exists for a comment id.
 */
package com.solvivo.lib_apidata.cache;

import android.content.Context;

import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.comment.CommentLiked;
import com.solvivo.lib_apidata.entities.comment.CommentLikedDao;
import com.solvivo.lib_apidata.threadpool.BackgroundHandler;

import java.util.List;

/**
 * Comment点赞状态缓存类
 */
public class CommentLikeCache {

	private final CommentLikedDao mCommentLikedDao;

	public CommentLikeCache(Context context) {
		this.mCommentLikedDao = DBHelper.getDaoSession(context.getApplicationContext()).getCommentLikedDao();
	}

	/**
	 * 保存评论点赞状态
	 */
	public void saveLike(final String cid, final String uid, final String tid) {
		// The write runs later on the DB queue, so a queryLikeState call made before it has run
		// still returns false.
		BackgroundHandler.postForDbTasks(new Runnable() {
			@Override
			public void run() {
				CommentLiked liked = new CommentLiked();
				liked.cid = cid;
				liked.uid = uid;
				liked.tid = tid;
				mCommentLikedDao.insertOrReplace(liked);
			}
		});
	}

	/**
	 * 查询点赞状态
	 *
	 */
	public boolean queryLikeState(final String cid) {
		List<CommentLiked> likes = mCommentLikedDao.queryBuilder()
				.where(CommentLikedDao.Properties.Cid.eq(cid))
				.list();
		// Any matching row counts as liked, whatever its uid or tid.
		return likes != null && likes.size() > 0;
	}

}
