/*
 * Shows a help screen with a navigation bar titled with R.string.use_app and a single button.
 * Tapping the button opens WhatsApp's HomeActivity through an explicit MAIN/LAUNCHER intent when
 * the package is installed; otherwise it shows a toast asking the user to install it. The
 * lifecycle overrides only call super.
 */
package com.dorderia.status.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorderia.status.R;
import com.dorderia.status.ui.views.StatusNavigationBar;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_social.share.ShareHelper2;

@Route(path = "/Snapstatus/statususeactivity")
public class StatusUseActivity extends BaseActivity implements View.OnClickListener {

    private Context context;

    private StatusNavigationBar navigationBar;
    private TextView whatsappButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.status_use_activity);

        navigationBar = (StatusNavigationBar) findViewById(R.id.navigation_bar);
        navigationBar.setTitleString(getString(R.string.use_app));
        navigationBar.setShowImage(true);

        whatsappButton = (TextView) findViewById(R.id.open_whatsapp);
        whatsappButton.setOnClickListener(this);

        // This is set after the click listener is attached. That works because onClick reads it
        // only on a user tap, which cannot happen before onCreate returns.
        context = this;

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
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
    protected void onRxEvent(BusMessage event) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.open_whatsapp) {
            // Checks for the package before launching. Starting an explicit component from a
            // package that is not installed throws ActivityNotFoundException.
            boolean isAppInstalled = CheckUtils.isAppInstalled(context, ShareHelper2.whatsAppPackage);

            if (isAppInstalled) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);

                ComponentName cn;
                // Names the exact activity class inside the package, combined with the MAIN action
                // and LAUNCHER category.
                cn = new ComponentName(ShareHelper2.whatsAppPackage, "com.whatsapp.HomeActivity");

                intent.setComponent(cn);

                context.startActivity(intent);

            } else {
                ToastUtils.showToast(context, "Please install whatsapp");
            }
        }
    }
}
