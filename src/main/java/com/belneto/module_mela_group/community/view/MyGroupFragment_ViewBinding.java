/*
 * Binds MyGroupFragment's four annotated views from the inflated layout and clears them again.
 * ButterKnife.bind creates this object, and the fragment keeps it as the Unbinder it calls from
 * onDestroy.
 */
package com.belneto.module_mela_group.community.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belneto.module_mela_group.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyGroupFragment_ViewBinding implements Unbinder {
    private MyGroupFragment target;

    @UiThread
    public MyGroupFragment_ViewBinding(MyGroupFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted field name appears in that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_Group, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.llCreateLayout = Utils.findRequiredViewAsType(source, R.id.ll_create_layout, "field 'llCreateLayout'", LinearLayout.class);
        target.rlCreate = Utils.findRequiredViewAsType(source, R.id.rel_grp_create, "field 'rlCreate'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyGroupFragment target = this.target;
        // A second unbind throws because the target was already nulled. Nulling the fields lets
        // the fragment drop its view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.llCreateLayout = null;
        target.rlCreate = null;
    }
}
