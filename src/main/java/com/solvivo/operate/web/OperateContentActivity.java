/*
 * Screen reached through its ARouter path that shows a web page. It reads the "url" extra and
 * loads it into the layout's OperateContentContainer, after wiring in this activity and the
 * progress bar.
 */
package com.solvivo.operate.web;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.operate.R;

@Route(path = "/Snaplib_operate/OperateContentActivity")
public class OperateContentActivity extends BaseActivity {

    private OperateContentContainer operateContentContainer ;

    @Override
    protected boolean isSupportRxBus() {
        // Opts out of the RxBus, so onRxEvent is left empty.
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage event) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operate);

        String url = getIntent().getStringExtra("url") ;
        operateContentContainer = findViewById(R.id.operateView) ;
        ProgressBar progressBar = findViewById(R.id.video_post_progress) ;
        // The activity and progress bar are set before loadUrl, so the page's back call and the
        // first progress updates can reach them.
        operateContentContainer.setWeakReference(this);
        operateContentContainer.setProgressView(progressBar);
        operateContentContainer.loadUrl(url);
    }
}
