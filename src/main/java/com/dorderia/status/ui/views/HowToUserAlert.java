/*
 * Builds and immediately shows a help dialog whose two text lines each carry an inline icon, and
 * reports every dismissal to an optional callback. The constructor shows the dialog, swaps in the
 * custom layout, fills both icon lines through buildImageText and makes the acknowledge view call
 * dismiss(). The dismiss listener reads clickListener only when the dialog closes, so
 * setClickListener still takes effect when called after construction.
 */
package com.dorderia.status.ui.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dorderia.status.R;

public class HowToUserAlert {
    ClickListener clickListener;
    AlertDialog dialog;
    TextView knowView;
    TextView titleView;
    TextView textWithPic1View;
    TextView textWithPic2View;

    Context context;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public HowToUserAlert(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();
        // Setting the content after show() lets this layout replace the content the dialog
        // installs when it is first shown.
        window.setContentView(R.layout.status_how_to_use_alert);

        titleView = window.findViewById(R.id.tv_title);
        knowView = window.findViewById(R.id.tv_ikonw);
        textWithPic1View = window.findViewById(R.id.tv_text_with_pic_1);
        textWithPic2View = window.findViewById(R.id.tv_text_with_pic_2);

        textWithPic1View.setText(buildImageText(context.getResources().getString(R.string.how_to_use_3) + " ",
                " " + context.getResources().getString(R.string.how_to_use_4),
                context.getResources().getDrawable(R.mipmap.status_ic_group)));

        textWithPic2View.setText(buildImageText(context.getResources().getString(R.string.how_to_use_6) + " ",
                " " + context.getResources().getString(R.string.how_to_use_7),
                context.getResources().getDrawable(R.mipmap.status_ic_download_orange)));

        knowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Runs on any dismissal, whether from the acknowledge view or any other way the dialog
        // closes, so the callback is not tied to a click.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (clickListener !=null){
                    clickListener.onClickListener();
                }
            }
        });
    }

    /**
     * The icon is drawn at half its intrinsic size, so a 48x48 image takes 24x24. The span covers
     * the one character at index head.length(), the first character of tail: with head "Tap " and
     * tail " here" the text is "Tap  here" and index 4, the space opening tail, shows as the icon.
     * tail must hold at least one character for the span to fit.
     */
    public SpannableString buildImageText(String head,String tail,Drawable drawable){
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth()/2, drawable.getIntrinsicHeight()/2);
        ImageSpan span = new ImageSpan(drawable);
        SpannableString spannableString = new SpannableString(head + tail);
        spannableString.setSpan(span, head.length(), head.length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public void dismiss(){
        dialog.dismiss();
    }

    public interface ClickListener{
        void onClickListener();
    }

}
