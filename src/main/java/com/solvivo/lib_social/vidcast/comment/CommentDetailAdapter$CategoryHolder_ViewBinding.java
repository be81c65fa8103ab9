/*
 * Binds the single category text view of a CommentDetailAdapter.CategoryHolder and clears it again
 * later, looking it up by id in the row view and casting it to TextView.
 */
package com.solvivo.lib_social.vidcast.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.lib_social.R;

public class CommentDetailAdapter$CategoryHolder_ViewBinding implements	Unbinder {
	private CommentDetailAdapter.CategoryHolder target;

	@UiThread
	public CommentDetailAdapter$CategoryHolder_ViewBinding(CommentDetailAdapter.CategoryHolder target, View source) {
		this.target = target;

		target.tv_comment_category = Utils.findRequiredViewAsType(source, R.id.tv_comment_category, "field 'tv_comment_category'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CommentDetailAdapter.CategoryHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes any later unbind fail at the null check above instead of
		// touching the holder again.
		this.target = null;

		target.tv_comment_category = null;
	}
}
