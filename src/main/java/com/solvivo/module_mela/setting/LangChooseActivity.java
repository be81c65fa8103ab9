/*
 * Lets the user pick one of ten content languages with radio buttons and commit the choice with
 * Done. The launching intent's "lang" extra sets both the starting selection and the baseline to
 * compare against. LangRadioListener updates selectedLang and the Done label on each check, and
 * DoneClickListener compares selectedLang with the baseline. On a change, Done applies the locale,
 * saves the skin and content language, sends the preference to the server, posts "update_lang" on
 * the bus and sets Constants.CHANGE_LAN before finishing. With no change, and on back or the
 * toolbar back icon, it finishes with RESULT_CANCELED.
 */
package com.solvivo.module_mela.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.utils.LocaleHelper;
import com.solvivo.module_mela.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Language picker screen. The user checks a language and taps "Done"
 * to save it.
 */
public class LangChooseActivity extends BaseActivity {

    @BindView(R.id.tv_done)
    TextView mDone;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.rg_lang)
    RadioGroup mLangGroup;
    @BindView(R.id.rb_hi)
    RadioButton mLangHI;
    @BindView(R.id.rb_mr)
    RadioButton mLangMR;
    @BindView(R.id.rb_gu)
    RadioButton mLangGU;
    @BindView(R.id.rb_pa)
    RadioButton mLangPA;
    @BindView(R.id.rb_bn)
    RadioButton mLangBN;
    @BindView(R.id.rb_te)
    RadioButton mLangTe;
    @BindView(R.id.rb_kn)
    RadioButton mLangKN;
    @BindView(R.id.rb_ta)
    RadioButton mLangTA;
    @BindView(R.id.rb_ml)
    RadioButton mLangML;
    @BindView(R.id.rb_ur)
    RadioButton mLangUR;

    /**
     * Language from the intent at start; Done compares against it to decide whether anything
     * changed. It stays null when the intent has no "lang" extra.
     */
    private String originalLang;
    /**
     * Current choice: seeded from the intent, then overwritten by LangRadioListener with the code
     * of the tapped button.
     */
    private String selectedLang;
    /**
     * Passed as both the first and last argument of changeLangMode; nothing in this class changes
     * it.
     */
    private String skinModeFlag = "1";

    @Override
    protected boolean isSupportRxBus() {
        // Returns false and onRxEvent is empty, so this screen does nothing with bus messages.
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage event) {}

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lang_choose);
        // Fills the @BindView fields through LangChooseActivity_ViewBinding. It must run before
        // any helper below touches a view.
        ButterKnife.bind(this);
        setupToolbar();
        // Runs before bindListeners, so checking a button here does not fire LangRadioListener.
        // selectedLang keeps the intent value, and the Done text changes only in the Gujarati
        // branch.
        preselectLang();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void bindListeners() {
        mLangGroup.setOnCheckedChangeListener(new LangRadioListener());
        mDone.setOnClickListener(new DoneClickListener());
    }

    private void setupToolbar() {
        mTitle.setText(getString(R.string.app_menu_language));
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelled result; no preference is written on this path.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    /**
     * Check the radio button of the language passed in the intent.
     * For Gujarati the Done button text is set as well.
     */
    private void preselectLang() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        // Both fields get the same value, so pressing Done without tapping a language counts as no
        // change.
        selectedLang = intent.getStringExtra("lang");
        originalLang = selectedLang;

        // With an empty or missing extra, no button is checked.
        if (TextUtils.isEmpty(selectedLang)) {
            return;
        }

        // A code matching none of the branches leaves every button unchecked, while selectedLang
        // still holds that code.
        if (selectedLang.equals("hi")) {
            mLangHI.setChecked(true);
        } else if (selectedLang.equals("mr")) {
            mLangMR.setChecked(true);
        } else if (selectedLang.equals("gu")) {
            mLangGU.setChecked(true);
            mDone.setText(getString(R.string.done_gu));
        } else if (selectedLang.equals("pa")) {
            mLangPA.setChecked(true);
        } else if (selectedLang.equals("te")) {
            mLangTe.setChecked(true);
        } else if (selectedLang.equals("ta")) {
            mLangTA.setChecked(true);
        } else if (selectedLang.equals("bn")) {
            mLangBN.setChecked(true);
        } else if (selectedLang.equals("kn")) {
            mLangKN.setChecked(true);
        } else if (selectedLang.equals("ml")) {
            mLangML.setChecked(true);
        } else if (selectedLang.equals("th")) {
            // The "th" code maps to the mLangUR button; the radio listener stores the same code
            // for that button, so both directions agree.
            mLangUR.setChecked(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back cancels just like the toolbar icon; no preference is written.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Sync language preference to the server.
     */
    private void changeLangMode(String uid, String lang, String option) {
        // The result and any failure are ignored, so a failed sync does not undo or block the
        // local change already saved.
        ApiClient.getMelaService(this)
                .langmode(uid, lang, option)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber() {
            @Override
            protected void onResponse(Object o) {
                handleLangModeResult((Void) o);
            }

            protected void handleLangModeResult(Void result) {}

            @Override
            protected void onFailure(Exception e) {}
        });
    }

    private class DoneClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Written before the change check, so "old_language" holds selectedLang even when the
            // screen closes as cancelled.
            SharedPrefUtil.saveString(LangChooseActivity.this, "old_language", selectedLang);

            // TextUtils.equals treats two nulls as equal, so with no "lang" extra and no tap, Done
            // cancels. With extra "hi" and a tap on Telugu, "te" differs and the change path runs.
            if (TextUtils.equals(selectedLang, originalLang)) {
                // No change, just close
                setResult(RESULT_CANCELED);
                finish();
                return;
            }

            // Apply the new locale, or English in English skin mode
            if (LangUtils.isEnglishSkinMode(mContext)) {
                // In English skin mode the UI locale is forced to "en", yet the selected code is
                // still saved below as both skin and content language.
                LocaleHelper.setLocale(LangChooseActivity.this, "en");
            } else {
                LocaleHelper.setLocale(LangChooseActivity.this, selectedLang);
            }

            LangUtils.saveSkinLang(mContext, selectedLang);
            LangUtils.saveContentLang(mContext, selectedLang);

            // Sync to server and notify all listeners
            changeLangMode(skinModeFlag, LangUtils.getContentLang(mContext), skinModeFlag);
            // Posted after the preferences are saved, so a subscriber that reads them when this
            // message arrives sees the new language.
            RxBus.getInstance().post(new BusMessage("update_lang"));
            // Static flag set only on the change path; this class never clears it.
            Constants.CHANGE_LAN = true;
            finish();
        }
    }

    /**
     * Handle radio button selection: update the selected language and
     * the Done button text (unless the skin language code is "0").
     */
    private class LangRadioListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            // Read once per check change. When it equals "0", each branch still updates
            // selectedLang and the checks but leaves the Done text as it was.
            String skinMode = LangUtils.getSkinLangCode(mContext);

            if (checkedId == R.id.rb_hi) {
                // Hindi
                selectedLang = "hi";
                // Each branch checks its own button and unchecks the other nine by hand, so
                // exactly one of the ten is checked after any tap.
                mLangHI.setChecked(true);
                mLangMR.setChecked(false);
                mLangGU.setChecked(false);
                mLangPA.setChecked(false);
                mLangTe.setChecked(false);
                mLangTA.setChecked(false);
                mLangBN.setChecked(false);
                mLangKN.setChecked(false);
                mLangML.setChecked(false);
                mLangUR.setChecked(false);

                // Keep the Done text when the skin language code is "0"
                if (!TextUtils.equals(skinMode, "0")) {
                    // The Done label follows the tapped language; the matching string resource is
                    // picked per branch.
                    mDone.setText(getString(R.string.done_hi));
                }
            } else if (checkedId == R.id.rb_te) {
                // Telugu
                selectedLang = "te";
                mLangTe.setChecked(true);
                mLangHI.setChecked(false);
                mLangMR.setChecked(false);
                mLangGU.setChecked(false);
                mLangPA.setChecked(false);
                mLangTA.setChecked(false);
                mLangBN.setChecked(false);
                mLangKN.setChecked(false);
                mLangML.setChecked(false);
                mLangUR.setChecked(false);

                if (!TextUtils.equals(skinMode, "0")) {
                    // Same pattern as Hindi: Telugu code stored, other buttons cleared, label
                    // swapped unless the skin code is "0".
                    mDone.setText(getString(R.string.done_te));
                }
            } else if (checkedId == R.id.rb_mr) {
                // Marathi
                selectedLang = "mr";
                mLangMR.setChecked(true);
                mLangHI.setChecked(false);
                mLangGU.setChecked(false);
                mLangPA.setChecked(false);
                mLangTe.setChecked(false);
                mLangTA.setChecked(false);
                mLangBN.setChecked(false);
                mLangKN.setChecked(false);
                mLangML.setChecked(false);
                mLangUR.setChecked(false);

                if (!TextUtils.equals(skinMode, "0")) {
                    mDone.setText(getString(R.string.done_mr));
                }
            } else if (checkedId == R.id.rb_gu) {
                // Gujarati
                selectedLang = "gu";
                mLangGU.setChecked(true);
                mLangMR.setChecked(false);
                mLangHI.setChecked(false);
                mLangPA.setChecked(false);
                mLangTe.setChecked(false);
                mLangTA.setChecked(false);
                mLangBN.setChecked(false);
                mLangKN.setChecked(false);
                mLangML.setChecked(false);
                mLangUR.setChecked(false);

                if (!TextUtils.equals(skinMode, "0")) {
                    // This is the same Done string preselectLang sets when the screen opens with
                    // "gu".
                    mDone.setText(getString(R.string.done_gu));
                }
            } else if (checkedId == R.id.rb_pa) {
                // Punjabi
                selectedLang = "pa";
                mLangPA.setChecked(true);
                mLangMR.setChecked(false);
                mLangHI.setChecked(false);
                mLangGU.setChecked(false);
                mLangTe.setChecked(false);
                mLangTA.setChecked(false);
                mLangBN.setChecked(false);
                mLangKN.setChecked(false);
                mLangML.setChecked(false);
                mLangUR.setChecked(false);

                if (!TextUtils.equals(skinMode, "0")) {
                    mDone.setText(getString(R.string.done_pa));
                }
            } else if (checkedId == R.id.rb_ta) {
                // Tamil
                selectedLang = "ta";
                mLangTA.setChecked(true);
                mLangHI.setChecked(false);
                mLangMR.setChecked(false);
                mLangGU.setChecked(false);
                mLangPA.setChecked(false);
                mLangTe.setChecked(false);
                mLangBN.setChecked(false);
                mLangKN.setChecked(false);
                mLangML.setChecked(false);
                mLangUR.setChecked(false);

                if (!TextUtils.equals(skinMode, "0")) {
                    mDone.setText(getString(R.string.done_ta));
                }
            } else if (checkedId == R.id.rb_bn) {
                // Bengali
                selectedLang = "bn";
                mLangBN.setChecked(true);
                mLangHI.setChecked(false);
                mLangMR.setChecked(false);
                mLangGU.setChecked(false);
                mLangPA.setChecked(false);
                mLangTe.setChecked(false);
                mLangTA.setChecked(false);
                mLangKN.setChecked(false);
                mLangML.setChecked(false);
                mLangUR.setChecked(false);

                if (!TextUtils.equals(skinMode, "0")) {
                    mDone.setText(getString(R.string.done_bn));
                }
            } else if (checkedId == R.id.rb_kn) {
                // Kannada
                selectedLang = "kn";
                mLangKN.setChecked(true);
                mLangHI.setChecked(false);
                mLangMR.setChecked(false);
                mLangGU.setChecked(false);
                mLangPA.setChecked(false);
                mLangTe.setChecked(false);
                mLangTA.setChecked(false);
                mLangBN.setChecked(false);
                mLangML.setChecked(false);
                mLangUR.setChecked(false);

                if (!TextUtils.equals(skinMode, "0")) {
                    mDone.setText(getString(R.string.done_kn));
                }
            } else if (checkedId == R.id.rb_ml) {
                // Malayalam
                selectedLang = "ml";
                mLangML.setChecked(true);
                mLangHI.setChecked(false);
                mLangMR.setChecked(false);
                mLangGU.setChecked(false);
                mLangPA.setChecked(false);
                mLangTe.setChecked(false);
                mLangTA.setChecked(false);
                mLangBN.setChecked(false);
                mLangKN.setChecked(false);
                mLangUR.setChecked(false);

                if (!TextUtils.equals(skinMode, "0")) {
                    mDone.setText(getString(R.string.done_ml));
                }
            } else if (checkedId == R.id.rb_ur) {
                // Urdu, stored as "th"
                selectedLang = "th";
                mLangUR.setChecked(true);
                mLangHI.setChecked(false);
                mLangMR.setChecked(false);
                mLangGU.setChecked(false);
                mLangPA.setChecked(false);
                mLangTe.setChecked(false);
                mLangTA.setChecked(false);
                mLangBN.setChecked(false);
                mLangKN.setChecked(false);
                mLangML.setChecked(false);

                if (!TextUtils.equals(skinMode, "0")) {
                    mDone.setText(getString(R.string.done_ur));
                }
            }
        }
    }
}
