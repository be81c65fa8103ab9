/*
 * Shows a sign-in screen offering Facebook, Google and phone-number sign-in, each gated by a
 * privacy checkbox, and turns whichever provider succeeds into a server login. Each provider's
 * success listener calls loginToServer with a nickname, avatar, account id and a type code. On a
 * good reply, loginToServer stores the user in shared preferences, starts a profile update through
 * updateUserInfo2, closes the screen and posts LOGIN_SUCCESS on the RxBus. Provider results come
 * back through onActivityResult, which hands them to the helper objects built in setupLogins. The
 * phone path also depends on the name and number watchers keeping nameEntered and phoneValid
 * current, and on an RxBus event that advances the phone-number step by reflection.
 */
package com.solvivo.module_mela.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.CallbackManager;
import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.LoginFlowState;
import com.facebook.FacebookException;
import com.facebook.GraphResponse;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.gson.Gson;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.ugcbean.UserInfoResult;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.BASE64Utils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.user.FacebookLogin;
import com.solvivo.lib_common.user.GoogleLogin;
import com.solvivo.lib_common.user.PhoneNumLogin;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.module_mela.R;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path rather
 * than by class.
 */
@Route(path = "/Snapapp/LoginActivity")
public class LoginActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView mBack;

    @BindView(R.id.tv_privacy)
    TextView mPrivacy;

    @BindView(R.id.img_fb)
    ImageView mFacebook;

    @BindView(R.id.img_google)
    ImageView mGoogle;

    @BindView(R.id.rel_login)
    RelativeLayout mPhone;

    @BindView(R.id.cb_privacy)
    CheckBox mCheckboxPrivacy;

    @BindView(R.id.edt_name)
    EditText mEdtName;

    @BindView(R.id.edt_number)
    EditText mEdtNumber;

    @BindView(R.id.radioGroup)
    RadioGroup rdGroup;

    @BindView(R.id.rd_male)
    RadioButton rdMale;

    @BindView(R.id.rd_female)
    RadioButton rdFemale;

    @BindView(R.id.ll_bg_number)
    LinearLayout mLinerBgNum;

    @BindView(R.id.v_line)
    View mViewLine;

    /**
     * Gender sent with the phone login and the profile update: 2 when the male button is checked,
     * 1 for female, 0 when neither is. It is set only in the phone button's click handler; the
     * Facebook and Google paths pass 0 directly.
     */
    private int gender = 0;
    /**
     * True while the name field holds at least one character, whitespace included. The name
     * watcher keeps it current, and the phone path reads it together with phoneValid.
     */
    private boolean nameEntered = false;
    private Context context;
    /**
     * Created in setupFacebookLogin and handed every activity result in onActivityResult, so it
     * must exist before the Facebook flow starts.
     */
    private CallbackManager callbackManager;

    FacebookLogin facebookLogin;
    PhoneNumLogin phoneLogin;
    GoogleLogin googleLogin;

    /**
     * Latest text of the name field, used as the nickname for a phone login; it stays empty until
     * the user types.
     */
    private String name = "";
    /**
     * True only while the number field matches the ten-digit pattern checked in the number
     * watcher.
     */
    private boolean phoneValid = false;
    /**
     * Built lazily when the first profile update response arrives; only nickname, avatar and
     * gender are filled in here.
     */
    private UserInfoResult userInfo;

    @Override
    protected boolean isSupportRxBus() {
        return true;
    }

    /**
     * Handles only messages tagged AccountKitActivity, and takes their payload to be the running
     * AccountKitActivity; every other tag is ignored.
     */
    @Override
    protected void onRxEvent(BusMessage busMessage) {
        if (busMessage.getTag().equals("AccountKitActivity")) {
            AccountKitActivity activity = (AccountKitActivity) busMessage.getPayload();

            // 通过反射自动点击 Account Kit 手机号输入页的下一步按钮
            Field field = null;
            try {
                // Walks private members by name: the activity's stateStackManager, its
                // contentControllerMap keyed by LoginFlowState, the controller for
                // PHONE_NUMBER_INPUT, that controller's bottom fragment from getBottomFragment,
                // and finally the fragment's nextButton. Any missing member, null controller or
                // failed cast ends in the catch below, which only prints the trace and leaves the
                // step waiting for a manual tap.
                field = activity.getClass().getDeclaredField("stateStackManager");
                field.setAccessible(true);
                Object mStateStackManager = field.get(activity);
                Field field2 = mStateStackManager.getClass().getDeclaredField("contentControllerMap");
                field2.setAccessible(true);
                Map<LoginFlowState, Object> contentControllerMap = (Map<LoginFlowState, Object>) field2.get(mStateStackManager);
                Object phoneNumberInputController = contentControllerMap.get(LoginFlowState.PHONE_NUMBER_INPUT);
                Method method = phoneNumberInputController.getClass().getMethod("getBottomFragment");
                method.setAccessible(true);
                Object bottomFragment = method.invoke(phoneNumberInputController);
                Field field3 = bottomFragment.getClass().getDeclaredField("nextButton");
                field3.setAccessible(true);
                Button nextButton = (Button)field3.get(bottomFragment);
                nextButton.performClick();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Asks for the soft keyboard on entry, since setupInputListeners gives the name field
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The status bar colour can only be set from Lollipop on; the flag makes the window draw
        // the bar background, so the transparent colour lets the layout show behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_login);

        context = this;
        // Binding must come after setContentView and before setupLogins, because the setup methods
        // use the bound views.
        ButterKnife.bind(this);

        setupLogins();
        setupClickListeners();

        // Reports one "user_open" event under "login" each time the screen is created.
        LogReporter logReporter = new LogReporter.LogReporterBuilder().build(this);
        logReporter.report("login", "user_open", null);
    }

    /**
     * 初始化登录配置
     */
    private void setupLogins() {
        // Facebook setup runs first because it creates the callbackManager that onActivityResult
        // forwards results to.
        setupFacebookLogin();
        setupGoogleLogin();
        setupPhoneLogin();
        setupInputListeners();
        mPrivacy.setText(buildPrivacyText());
        mPrivacy.setHighlightColor(0xFFF1F1F1);
        // Without LinkMovementMethod the LinkSpans in the text never receive taps; the highlight
        // colour set above shows behind a span while it is pressed.
        mPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 初始化手机号登录
     */
    private void setupPhoneLogin() {
        phoneLogin = new PhoneNumLogin(this);
        phoneLogin.setSignListener(new PhoneNumLogin.PhoneNumSignListener() {
            @Override
            public void phoneNumLoginSuccess(final Account account) {
                account.getEmail();
                // The verified phone number becomes both the stored phoneNumber preference and the
                // account id sent to the server. This replaces the raw number saved by the number
                // watcher. The nickname and gender come from this screen's fields, sent with type
                // code "3".
                String mPhoneNumber = account.getPhoneNumber().toString();
                account.getId();
                SharedPrefUtil.saveString(context, "phoneNumber",mPhoneNumber);

                loginToServer(name, "", mPhoneNumber, "3", gender);
            }

            @Override
            public void phoneNumLoginFail(AccountKitError error) {
                ToastUtils.showToast(context, R.string.login_failed);
            }
        });
    }

    /**
     * 初始化Google登录
     */
    private void setupGoogleLogin() {
        googleLogin = new GoogleLogin(this);
        googleLogin.setSignListener(new GoogleLogin.GoogleSignListener() {
            @Override
            public void googleLoginSuccess(GoogleSignInResult result) {
                GoogleSignInAccount account = result.getSignInAccount();
                // A success that carries a null account does nothing: no server call and no toast.
                if (account != null) {
                    String openId = account.getId();
                    String name = account.getDisplayName();
                    // Only a photo URL starting with "http" is passed on. A missing photo, or a
                    // URI with any other scheme, leaves the avatar empty, and loginToServer then
                    // sends an empty avatar.
                    String iconUrl = account.getPhotoUrl() == null ? "" :
                            (account.getPhotoUrl().toString()
                                    .startsWith("http") ? account.getPhotoUrl().toString() : "");
                    // Google sign-in sends the account id as account_id, with type code "5" and
                    // gender 0.
                    loginToServer(name, iconUrl, openId, "5", 0);
                }
            }

            @Override
            public void googleLoginFail(GoogleSignInResult result) {
                ToastUtils.showToast(context, R.string.login_failed);
            }

            @Override
            public void googleLogoutSuccess() {

            }

            @Override
            public void googleLogoutFail() {

            }
        });
    }

    /**
     * 初始化Facebook登录
     */
    private void setupFacebookLogin() {
        callbackManager = CallbackManager.Factory.create();
        facebookLogin = new FacebookLogin(this, callbackManager);
        facebookLogin.setSignListener(new FacebookLogin.FacebookSignListener() {
            @Override
            public void facebookLoginSuccess(final JSONObject object, GraphResponse response) {
                // optString returns "" for a missing key, so a reply without an id still builds
                // the picture URL, with an empty id in it.
                String id = object.optString("id");
                String name = object.optString("name");
                String icon = "https://graph.facebook.com/" + id + "/picture?type=large";
                // The Graph picture URL built from the id is the avatar; the type code is "1" and
                // gender is 0.
                loginToServer(name, icon, id, "1", 0);
            }

            @Override
            public void facebookLoginFail(JSONObject object, GraphResponse response) {
                ToastUtils.showToast(context, R.string.login_failed);
            }

            @Override
            public void facebookLoginError(FacebookException exception) {
                Log.e("LoginActivity", exception.getMessage());
                ToastUtils.showToast(context, R.string.login_failed);
            }

            @Override
            public void facebookLogoutSuccess() {

            }

            @Override
            public void facebookLogoutFail() {

            }
        });
    }

    /**
     * 构建隐私超链接
     */
    private SpannableString buildPrivacyText() {
        // Both handlers open PrivacyActivity with the page address in the "url" extra. The terms
        // address is fixed here, while the privacy address comes from string resources.
        View.OnClickListener serviceSpanClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toPrivacy = new Intent(LoginActivity.this, PrivacyActivity.class);
                toPrivacy.putExtra("url", "https://legal.example/tos");
                startActivity(toPrivacy);
            }
        };

        View.OnClickListener privacySpanClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toPrivacy = new Intent(LoginActivity.this, PrivacyActivity.class);
                toPrivacy.putExtra("url", getResources().getString(R.string.PRIVACY_URL));
                startActivity(toPrivacy);
            }
        };

        // The span offsets below are fixed character indexes into this exact text. With four
        // leading spaces, "Terms" starts at 33 and "Terms and Conditions" ends before 53.
        // "Privacy" starts at 58, and that span ends at length - 1 = 72 to leave out the final
        // period. Changing the wording or the leading spaces moves the words but not the spans.
        String source = "    I have read and agree to the Terms and Conditions and Privacy Policy.";
        SpannableString spannableString = new SpannableString(source);
        spannableString.setSpan(new LinkSpan(serviceSpanClick), 33, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new LinkSpan(privacySpanClick), 58, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 初始化按钮事件
     */
    private void setupClickListeners() {
        // 隐私政策勾选框
        mCheckboxPrivacy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking only shows a reminder. The Facebook, phone and Google buttons read
                // the box state when tapped.
                if (!isChecked) {
                    ToastUtils.showToast(context, R.string.common_login_privacy_toast_notification);
                }
            }
        });

        // 关闭页面
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                finish();
            }
        });

        // Facebook登录
        mFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each provider button checks the box at tap time; when the box is unchecked it
                // only shows the reminder and starts nothing.
                if (mCheckboxPrivacy.isChecked()) {
                    facebookLogin.login();
                } else {
                    ToastUtils.showToast(context, R.string.common_login_privacy_toast_notification);
                }
            }
        });

        // 手机号登录
        mPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the box checked but the name empty or the number invalid, the tap does
                // nothing and shows no message; the button's look from updatePhoneButton is the
                // only cue.
                if (mCheckboxPrivacy.isChecked()) {
                    if (nameEntered && phoneValid) {
                        hideKeyboard();
                        // Gender is captured here, before phoneLogin.login, because the success
                        // listener reads the field later, when the result arrives.
                        gender = rdMale.isChecked() ? 2 : (rdFemale.isChecked() ? 1 : 0);
                        phoneLogin.login();
                    }
                } else {
                    ToastUtils.showToast(context, R.string.common_login_privacy_toast_notification);
                }
            }
        });

        // Google登录
        mGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCheckboxPrivacy.isChecked()) {
                    googleLogin.login();
                } else {
                    ToastUtils.showToast(context, R.string.common_login_privacy_toast_notification);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /** 服务端登录 */
    public void loginToServer(final String nickname, final String avatar, String account_id, final String utype, final int gender) {
        String nickNameUrl = "";
        if (!TextUtils.isEmpty(nickname)) {
            try {
                nickNameUrl = URLEncoder.encode(nickname, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        String avatarBase64 = "";
        if (!TextUtils.isEmpty(avatar)) {
            avatarBase64 = BASE64Utils.StrToBASE64(avatar);
        }

        ApiClient.getMelaService(this)
                .login(nickNameUrl, avatarBase64, account_id, utype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object response) {
                        // The reply is cast to BaseEntity<User> without a type check.
                        handleLoginResponse((BaseEntity<User>) response);
                    }

                    protected void handleLoginResponse(BaseEntity<User> loginUserBaseEntity) {
                        // A null entity, no data or an empty uid ends here with no toast and no finish,
                        // leaving the user on this screen.
                        if (loginUserBaseEntity == null || loginUserBaseEntity.getData() == null || TextUtils.isEmpty(loginUserBaseEntity.getData().getUid())) {
                            return;
                        }

                        // The server's uid, pid, nickname and avatar are stored, along with the
                        // type code this call was given.
                        SharedPrefUtil.saveString(context, "uid", loginUserBaseEntity.getData().getUid());
                        SharedPrefUtil.saveString(context, "pid", loginUserBaseEntity.getData().getPid());
                        SharedPrefUtil.saveString(context, "nickname", loginUserBaseEntity.getData().getNickname());
                        SharedPrefUtil.saveString(context, "avatar", loginUserBaseEntity.getData().getAvatar());
                        SharedPrefUtil.saveString(context, "utype", utype);

                        try {
                            // The profile update gets the provider's nickname unencoded, plus the
                            // avatar the server returned. It runs asynchronously, so finish below
                            // does not wait for it.
                            updateUserInfo2(nickname, loginUserBaseEntity.getData().getAvatar(), gender);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        // The screen closes first, and LOGIN_SUCCESS is posted afterwards for any
                        // RxBus subscriber.
                        finish();
                        RxBus.getInstance().post(new BusMessage("LOGIN_SUCCESS"));
                    }

                    @Override
                    protected void onFailure(Exception e) {
                        // Any failure of the login request only shows a toast; the user stays on
                        // this screen and can tap again.
                        ToastUtils.showToast(context, R.string.common_login_failed);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook callback manager first, whatever its request code. The
        // request code then picks the Google or phone handler, and a result with null data reaches
        // neither of them.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == 101 && data != null) { // Google返回值
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            googleLogin.handleResult(result);
        } else if (requestCode == 10001 && data != null) { // Account Kit返回值
            // Account Kit's result is read from this extra key and handed to the phone helper.
            AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");
            phoneLogin.handleLoginResult(loginResult);
        }
    }

    /**
     * Ties the name and number fields to the nameEntered and phoneValid flags and refreshes the
     * phone button after each edit. The radio group listener does nothing, because gender is read
     * from the buttons when the phone button is tapped.
     */
    public void setupInputListeners() {
        rdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

            }
        });
        mEdtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole field is read on every edit, so deleting back to empty clears
                // nameEntered again.
                name = mEdtName.getText().toString();
                if (!name.equalsIgnoreCase("") && name != null) {
                    nameEntered = true;
                } else {
                    nameEntered = false;
                }
                updatePhoneButton();
            }
        });
        // Focus starts in the name field, matching the visible keyboard requested in onCreate.
        mEdtName.requestFocus();

        // Swaps the number box background and the underline colour between the selected and
        // unselected looks as focus moves.
        mEdtNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    mLinerBgNum.setBackground(getResources().getDrawable(R.drawable.edt_unselected_bg));
                    mViewLine.setBackgroundColor(getResources().getColor(R.color.grey_cc));
                }else{
                    mLinerBgNum.setBackground(getResources().getDrawable(R.drawable.edt_selected_bg));
                    mViewLine.setBackgroundColor(getResources().getColor(R.color.theme));
                }
            }
        });

        mEdtNumber.addTextChangedListener(new TextWatcher() {
            // Accepts exactly ten digits with a first digit from 6 to 9. "9876543210" passes,
            // "5876543210" fails on its first digit, and "98765432101" fails on length. Spaces, a
            // plus sign or a country code all fail.
            private final Pattern phonePattern = Pattern.compile("^[6-9]\\d{9}$");

            private boolean isValidPhone(CharSequence phone) {
                return phonePattern.matcher(phone).matches();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isValidPhone(s)) {
                    phoneValid = false;
                } else {
                    phoneValid = true;
                }

                // The raw number is saved to the phoneNumber preference on every edit, valid or
                // not; a successful phone login later overwrites it with the verified number.
                String number = mEdtNumber.getText().toString();
                SharedPrefUtil.saveString(LoginActivity.this,"phoneNumber",number);
                updatePhoneButton();
            }
        });
    }

    /**
     * Changes only the background: the button stays clickable either way, and its click handler
     * checks both flags again.
     */
    public void updatePhoneButton(){
        if (nameEntered&&phoneValid) {
            mPhone.setBackground(getResources().getDrawable(R.drawable.login_btn_drawable));
        }else{
            mPhone.setBackground(getResources().getDrawable(R.drawable.btn_unselected_bg));
        }
    }

    private void hideKeyboard() {
        // The window's token, which is there also when no view has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void updateUserInfo2(final String nickname, final String avatar, final int gender) throws UnsupportedEncodingException {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nickname", nickname);
        params.put("avatar", avatar);
        params.put("gender", gender);
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        ApiClient
                .getMelaService(this)
                .updateUserInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object response) {
                        handleUpdateResponse((BaseEntity) response);
                    }

                    // Runs for every delivered response without looking at the entity's content,
                    // so the local userInfo takes the values that were sent.
                    protected void handleUpdateResponse(BaseEntity baseEntity) {
                        if (userInfo == null) {
                            userInfo = new UserInfoResult();
                        }

                        userInfo.nickname = nickname;
                        userInfo.avatar = avatar;
                        // Takes the gender parameter sent in the request.
                        userInfo.gender = gender;
                    }

                    @Override
                    protected void onFailure(Exception e) {
                        // A failed profile update only shows a toast; the login itself has already
                        // been stored by then.
                        ToastUtils.showToast(LoginActivity.this, getResources().getString(R.string.upload_failed));
                    }
                });
    }

    /**
     * Makes a stretch of text clickable through the given listener and draws it in a fixed colour
     * with no underline. One onClick method serves both ClickableSpan and View.OnClickListener,
     * since both declare onClick(View).
     */
    private class LinkSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;

        LinkSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(0xff4483b4);
            ds.setUnderlineText(false);
        }
    }
}
