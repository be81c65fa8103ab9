/*
 * Links each view field of MelaDevotionalActivity to its view in the inflated layout, looked up by
 * id, and clears them again on unbind. The constructor fills all ten fields from source with
 * findRequiredViewAsType, which throws if a view is missing or has another type; the error names
 * the field in the quoted label. unbind can succeed only once: it drops its reference to the
 * activity first, then nulls every bound field, and a second call throws IllegalStateException.
 */
package com.solvivo.module_mela_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MelaDevotionalActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null to mark them as cleared.
     */
    private MelaDevotionalActivity target;

    @UiThread
    public MelaDevotionalActivity_ViewBinding(MelaDevotionalActivity target, View source) {
        this.target = target;

        // The field label passed with each lookup goes into the error message when the view cannot
        // be found or cast.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_news = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tv_news'", TextView.class);
        target.relContainer = Utils.findRequiredViewAsType(source, R.id.rel_container, "field 'relContainer'", RelativeLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.relNews = Utils.findRequiredViewAsType(source, R.id.rel_news, "field 'relNews'", RelativeLayout.class);
        target.relCategory = Utils.findRequiredViewAsType(source, R.id.rel_category, "field 'relCategory'", RelativeLayout.class);
        target.mReMoreContent = Utils.findRequiredViewAsType(source, R.id.rl_ugc_comment_view, "field 'mReMoreContent'", RelativeLayout.class);
        target.mLlcontent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlcontent'", RelativeLayout.class);
        target.mIvPost = Utils.findRequiredViewAsType(source, R.id.iv_post, "field 'mIvPost'", ImageView.class);



    }

    @Override
    @CallSuper
    public void unbind() {
        MelaDevotionalActivity target = this.target;
        // Checking and then clearing target before nulling the fields makes any repeated unbind
        // call fail right away.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_news = null;
        target.relContainer = null;
        target.iv_back = null;
        target.mRecyclerView = null;
        target.relNews = null;
        target.relCategory = null;
        target.mReMoreContent = null;
        target.mLlcontent = null;
        target.mIvPost = null;


    }
}
