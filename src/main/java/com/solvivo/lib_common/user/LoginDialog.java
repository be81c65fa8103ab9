/*
 * Shows a full-screen login chooser with phone, Facebook and Google buttons and a privacy consent
 * line. The constructor shows the dialog, fills it with the login_alert layout and finds the
 * views, then wires the clickable terms text and the buttons. privacyAccepted is shared between
 * the checkbox listener and the button handlers and gates every login: while it is false, a button
 * only shows a toast. An accepted click hands off to the matching login object and dismisses the
 * dialog. The caller supplies the login objects, and this class uses them only through login().
 */
package com.solvivo.lib_common.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvivo.lib_common.R;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.lib_common.utils.ToastUtils;

public class LoginDialog {
    private Activity activity;
    private FacebookLogin facebookLogin;
    private GoogleLogin googleLogin;

    private PhoneNumLogin phoneNumLogin;
    private AlertDialog dialog;

    private TextView privacyText;

    private CheckBox privacyCheckBox;

    private TextView phoneLoginButton;
    private TextView facebookLoginButton;

    private TextView googleLoginButton;

    private ImageView closeButton;

    /**
     * Starts true, so logins work until the checkbox is unchecked; the checkbox listener is the
     * only writer.
     */
    private boolean privacyAccepted = true;

    public LoginDialog(FacebookLogin facebookLogin, GoogleLogin googleLogin, PhoneNumLogin phoneNumLogin, Activity activity) {
        this.activity = activity;
        this.facebookLogin = facebookLogin;
        this.googleLogin = googleLogin;
        this.phoneNumLogin = phoneNumLogin;
        this.dialog = new AlertDialog.Builder(this.activity, R.style.dialog_bg).create();
        // show() comes before setContentView because an AlertDialog installs its own content when
        // it is first shown, and that would otherwise replace the custom layout.
        this.dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.login_alert);
        // Copies the window's current attributes and changes only width and height to
        // MATCH_PARENT, so the dialog fills the screen while keeping its other settings.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);

        privacyText = window.findViewById(R.id.tv_privacy);
        phoneLoginButton = window.findViewById(R.id.tv_phone_login);
        facebookLoginButton = window.findViewById(R.id.tv_fb_login);
        googleLoginButton = window.findViewById(R.id.tv_google_login);
        closeButton = window.findViewById(R.id.img_close);
        // These lookups depend on the content view set above; before it, they would return null.
        privacyCheckBox = window.findViewById(R.id.cb_privacy);
        setupPrivacyText();
        setupButtons();
    }

    private void setupPrivacyText() {
        privacyText.setText(buildPrivacyText());
        privacyText.setHighlightColor(-921103);
        // LinkMovementMethod is what lets taps on the ClickableSpans reach their onClick.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Unchecking shows the consent reminder at once, not only when a button is
                // pressed.
                privacyAccepted = isChecked;
                if (!isChecked) {
                    ToastUtils.showToast(activity.getApplicationContext(), R.string.common_login_privacy_toast_notification);
                }
            }
        });
    }

    private SpannableString buildPrivacyText() {
        // The span offsets below are hard-coded against this exact string, including its five
        // leading spaces, so any change to the text must move them too. The string is 74
        // characters long, so end is 73, and the exclusive bound leaves the final period unlinked.
        SpannableString spanable = new SpannableString("     I have read and agree to the Terms and Conditions and Privacy Policy.");
        // "Terms and Conditions" spans 34..54, "Privacy Policy" runs from 59 up to the final period
        int end = spanable.length() - 1;
        spanable.setSpan(
                new PrivacyLinkSpan(new TermsUrlListener()),
                34, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanable.setSpan(
                new PrivacyLinkSpan(new PrivacyUrlListener()),
                59, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanable;
    }

    private class TermsUrlListener implements View.OnClickListener {
        @Override
        public void onClick(View widget) {
            // Opens a fixed address, unlike the privacy link, which reads its address from a
            // string resource.
            RouteNavigator.openPrivacy("https://terms.example/agreement");
        }
    }

    private class PrivacyUrlListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            RouteNavigator.openPrivacy(activity.getResources().getString(R.string.PRIVACY_URL));
        }
    }

    /**
     * Adapts a plain click listener into a text span; a null delegate makes the link do nothing.
     */
    private class PrivacyLinkSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener delegate;

        PrivacyLinkSpan(View.OnClickListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onClick(View widget) {
            if (this.delegate != null) {
                this.delegate.onClick(widget);
            }
        }

        /**
         * Replaces the default link styling without calling super: a fixed text color and no
         * underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(-12287052);
            ds.setUnderlineText(false);
        }
    }

    private void setupButtons() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        facebookLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each login button repeats this gate, and the dialog stays open when consent is
                // missing.
                if (privacyAccepted) {
                    facebookLogin.login();
                    dismiss();
                } else {
                    ToastUtils.showToast(activity.getApplicationContext(), R.string.common_login_privacy_toast_notification);
                }
            }
        });

        phoneLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (privacyAccepted) {
                    phoneNumLogin.login();
                    dismiss();
                } else {
                    ToastUtils.showToast(activity.getApplicationContext(), R.string.common_login_privacy_toast_notification);
                }
            }
        });

        googleLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (privacyAccepted) {
                    googleLogin.login();
                    dismiss();
                } else {
                    ToastUtils.showToast(activity.getApplicationContext(), R.string.common_message);
                }
            }
        });
    }

    /**
     * Called by the close button and after each accepted login; it is also public for the caller.
     */
    public void dismiss() {
        this.dialog.dismiss();
    }
}
