/*
 * Entry activity that takes a URI from the intent data when launched with ACTION_VIEW, or
 * otherwise parses it from the deffered_link string extra. It hands the URI to DeepLinkRouter,
 * which finishes this activity after routing a known host.
 */
package com.solvivo.module_mela.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;

public class SchemeRecieveActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleScheme();
    }

    private void handleScheme() {
        Uri data;
        Intent intent = getIntent();
        String action = intent.getAction();
        if(action != null && action.equals(Intent.ACTION_VIEW)) {
            data = intent.getData();

        }else {
            String schemel = intent.getStringExtra("deffered_link");
            data = Uri.parse(schemel);
        }
        DeepLinkRouter.handleDeepLink(this, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage message) {

    }
}
