/*
 * Shows a language picker: a three-column grid of language items from LanguageList, a privacy
 * consent checkbox, and a text whose terms and privacy phrases open PrivacyActivity. Tapping an
 * available language while consent is ticked clears the "first_install" flag, stores the code as
 * skin and content language, applies the locale, opens the main screen and closes this one. Back
 * needs two presses within two seconds, and the second press posts an "exit_app" bus message and
 * finishes. Views are bound in onCreate and unbound in onDestroy, so they must not be used after
 * that.
 */
package com.solvivo.module_mela.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.listener.SafeClickListener;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.utils.LocaleHelper;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.widget.ButtonSpan;
import com.solvivo.module_mela.R;
import com.solvivo.module_mela.setting.lang.LanguageAdapter;
import com.solvivo.module_mela.setting.lang.LanguageItem;
import com.solvivo.module_mela.setting.lang.LanguageList;

import java.util.ArrayList;

@Route(path = "/Snapapp/LanguageSelectActivity")
public class LanguageSelectActivity extends BaseActivity implements LanguageAdapter.OnItemClickListener {

    /**
     * Handle returned by ButterKnife.bind; unbinding it in onDestroy nulls the four view fields
     * below.
     */
    private Unbinder unbinder;
    @BindView(R.id.tv_lang_hint)
    TextView tvLangHint;
    @BindView(R.id.language_list)
    RecyclerView languageList;

    @BindView(R.id.cb_privacy)
    CheckBox cbPrivacy;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;

    /**
     * Time of the last accepted language pick; it starts at zero, so the first tap passes the 3000
     * ms guard.
     */
    private long lastClickTime = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_select);
        unbinder = ButterKnife.bind(this);
        // Reports one "lang"/"user_open" event each time this screen is created.
        new LogReporter.LogReporterBuilder().build(this).report("lang", "user_open", null);

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        languageList.setLayoutManager(manager);
        LanguageList languageDataList = new LanguageList(true);
        ArrayList<LanguageItem> list = languageDataList.getItems();
        LanguageAdapter adapter = new LanguageAdapter(this, list);
        languageList.setAdapter(adapter);
        // Item clicks are routed back to onItemClick of this activity.
        adapter.setOnItemClickListener(this);

        tvPrivacy.setText(buildPrivacyText());
        tvPrivacy.setHighlightColor(-921103);
        // LinkMovementMethod is needed so that taps on the ButtonSpan ranges reach their click
        // listeners.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, LanguageItem item, int position) {
        // Unavailable languages only show a toast and change nothing, whatever the checkbox state.
        if (!item.isAvailable()) {
            Toast.makeText(this.getApplicationContext(), "Coming soon", Toast.LENGTH_SHORT).show();
        } else {
            if (cbPrivacy.isChecked()) {
                long nowTime = System.currentTimeMillis();
                // Ignores repeated taps within three seconds so that the settings and the
                // navigation run once, e.g. a tap at 10000 ms is accepted and one at 12500 ms is
                // dropped.
                if(nowTime - lastClickTime > 3000){
                    this.lastClickTime = nowTime;
                    SharedPrefUtil.saveBoolean(this,"first_install",false);
                    // The same code is written as skin language, applied as locale, then stored as
                    // content language, all before the main screen is opened.
                    LangUtils.saveSkinLang(mContext, item.getCode());
                    LocaleHelper.setLocale(this, item.getCode());
                    LangUtils.saveContentLang(mContext, item.getCode());
                    ARouter.getInstance().build("/Snapapp/MainActivity").navigation();
                    // Finishing removes the picker from the back stack.
                    finish();
                }
            } else {
                ToastUtils.showToast(this, R.string.common_login_privacy_toast_notification);
            }
        }
    }

    /**
     * Time of the last back press that showed the hint toast; it is zero at start, so the first
     * press shows the hint.
     */
    private long lastBackPressTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A second press within 2000 ms of the hint exits, otherwise the hint shows again and
            // the timer restarts, e.g. presses at 5000 and 6500 ms exit, while presses at 5000 and
            // 7500 ms show the hint twice.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtils.showToast(this, getResources().getString(R.string.one_more_click));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                Log.i("state", "backbackback3");
                RxBus.getInstance().post(new BusMessage("exit_app"));
                this.finish();
            }
            // Back is consumed in both branches, so the default back handling does not run for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Formats the privacy message with the terms and privacy phrases, then marks each substituted
     * phrase as a clickable ButtonSpan that opens PrivacyActivity with its own url extra.
     */
    private SpannableString buildPrivacyText() {
        SafeClickListener termsClickListener = new SafeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LanguageSelectActivity.this, PrivacyActivity.class);
                intent.putExtra("url", "https://terms.example/home");
                startActivity(intent);
            }
        });
        SafeClickListener privacyClickListener = new SafeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LanguageSelectActivity.this, PrivacyActivity.class);
                intent.putExtra("url", getResources().getString(R.string.PRIVACY_URL));
                startActivity(intent);
            }
        });
        String message = getResources().getString(R.string.privacy_notification);
        String termsString = getResources().getString(R.string.terms_and_conditions);
        String privacyString = getResources().getString(R.string.privacy_policy);
        // The message resource must take two string arguments, filled here with the terms phrase
        // and the privacy phrase.
        String displayedPolicyAndTerms = String.format(message, termsString, privacyString);

        SpannableString ss = new SpannableString(displayedPolicyAndTerms);
        // Each span covers the first occurrence of its phrase, so the phrase must appear in the
        // formatted text, because indexOf returns -1 when it is absent.
        ss.setSpan(new ButtonSpan(this, termsClickListener, R.color.blue_steel),
                displayedPolicyAndTerms.indexOf(termsString),
                displayedPolicyAndTerms.indexOf(termsString) + termsString.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ButtonSpan(this, privacyClickListener, R.color.blue_steel),
                displayedPolicyAndTerms.indexOf(privacyString),
                displayedPolicyAndTerms.indexOf(privacyString) + privacyString.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage message) {
    }


    @Override
    protected void onDestroy() {
        // unbind nulls the view fields and throws if it is called a second time.
        super.onDestroy();
        unbinder.unbind();
    }
}
