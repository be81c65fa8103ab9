/*
 * A TextView that folds long text to a line limit, ending it with "..." and a clickable read-more
 * span that restores the full text when tapped. setExpandText measures the text with StaticLayouts
 * at the width the caller passes, minus padding. It cuts the text at the end of the last allowed
 * line, then trims one character at a time until the text, the ellipsis and the span fit. The span
 * is built by init, either in the three-argument constructor or on the first setExpandText call.
 */
package com.solvivo.lib_common.widget;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.solvivo.lib_common.R;

public class ExpandableTextView extends TextView{

    private int mMaxLines = 6; // 设置默认的折叠行数
    private int initWidth=0; //初始化的时候设置，否则在没加载完之前获得的值不准
    private SpannableString readMoreSpan = null;
    /**
     * The full text, kept so the read-more click can show it again.
     */
    private CharSequence originText;
    private Context mContext;

    /**
     * These two constructors skip init, so readMoreSpan stays null until setExpandText builds it.
     */
    public ExpandableTextView(Context context) {
        super(context);
        mContext = context;
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init(){
        //显示全文
        String completeText = mContext.getString(R.string.read_more);
        readMoreSpan = new SpannableString(completeText);

        ButtonSpan buttonSpan = new ButtonSpan(getContext(), new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bypasses the override, so mMaxLines keeps the folding limit for later texts.
                ExpandableTextView.super.setMaxLines(Integer.MAX_VALUE);
                // setText is not overridden, so the full text is shown as is, with no folding.
                setText(originText);
            }
        }, R.color.grey_b2);

        // The click span covers the whole read-more string.
        readMoreSpan.setSpan(buttonSpan, 0, completeText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void setMaxLines(int maxLines) {
        // Kept so the folding limit survives after read-more lifts the TextView's own limit.
        mMaxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void setExpandText(CharSequence text,int width){
        initWidth=width;
        if (readMoreSpan == null) {
            init();
        }
        this.originText = text;
        // getMaxLines returns -1 when the limit was set in pixels, and then no cutting happens.
        int maxLines = mMaxLines;
        // getMaxLines exists from API 16 on. A finite TextView limit wins over mMaxLines, while
        // MAX_VALUE, as left after expanding, falls back to mMaxLines.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && getMaxLines() != Integer.MAX_VALUE) {
            maxLines = getMaxLines();
        }
        Layout textLayout;

        boolean needEllipsize = false;
        // Example: text that wraps to 9 lines with a limit of 6 is cut at the end of line index 5,
        // which is the sixth line.
        if (maxLines != -1 && (textLayout = createWorkingLayout(text)).getLineCount() > maxLines) {
            text = text.subSequence(0, textLayout.getLineEnd(maxLines - 1));


            needEllipsize = true;
            // Need to shorten again to leave room for the ellipsis text.
            textLayout = createWorkingLayout(text
                    + "..." + readMoreSpan);
            // Joining with + makes plain strings, so the span's text is only measured here. The
            // loop stops if the text runs out.
            while (textLayout.getLineCount() > maxLines) {
                int lastIndex = text.length() - 1;
                if (lastIndex == -1) {
                    break;
                }
                text = text.subSequence(0, lastIndex);
                textLayout = createWorkingLayout(text
                        + "..." + readMoreSpan);
            }
            // From here the folded text is a plain String, so any spans in the original text are
            // not shown while folded.
            text = text + "...";
        }
        setText(text);
        if (needEllipsize) {
            // Appended after setText so the read-more span keeps its click span.
            append(readMoreSpan);
        }
    }

    /**
     * Create a Layout that can be used to calculate text placement during line
     * wrapping.
     *
     * @return a new Layout
     */
    private Layout createWorkingLayout(CharSequence workingText) {
        // On API 23 and up, the measuring layout copies the view's line spacing and uses
        // high-quality breaking with full hyphenation. Older versions use spacing 1.0 with no
        // extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return StaticLayout.Builder.obtain(workingText, 0,
                    workingText.length(), getPaint(), initWidth - getPaddingLeft() - getPaddingRight())
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY)
                    .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_FULL)
                    .build();
        }else {
            return new StaticLayout(workingText, getPaint(),
                    initWidth - getPaddingLeft() - getPaddingRight(),
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        }

    }
}
