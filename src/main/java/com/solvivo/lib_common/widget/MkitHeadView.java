/*
 * A title bar built on RelativeLayout. The three-argument constructor reads the mkitHead1 styled
 * attributes into fields, then initView inflates mkit_head1 into this view and finds the header,
 * back icon, title and next views. The stored values reach those child views only in init, which
 * runs from onFinishInflate, so the styling takes effect when the widget is inflated from XML.
 * Callers then set texts through the setters or change the children returned by the getters.
 */
package com.solvivo.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvivo.lib_common.R;

/**
 * 头部自定义View
 */
public class MkitHeadView extends RelativeLayout {

    private TextView tvTitle, tvNext;
    private ImageView ivBack;
    private RelativeLayout rlHeader1;

    private int ivBackResId;
    private float tvNextSize;
    private float tvTitleSize;
    private boolean isTvNextShow = false;

    private int tvNextColor, tvTitleColor, rlHeader1bgColor;

    public MkitHeadView(Context context) {
        this(context, null);
    }

    public MkitHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * When attrs is null, every styling field keeps its Java default (0, 0f, false) and nothing is
     * read from the theme.
     */
    public MkitHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.mkitHead1, defStyleAttr, 0);
            ivBackResId = typedArray.getResourceId(R.styleable.mkitHead1_iv_back, R.mipmap.menu_back_black);
            // The fallback is 12sp, converted to pixels like the attribute value, when the attribute is absent.
            tvNextSize = typedArray.getDimension(R.styleable.mkitHead1_tv_next_size,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
            tvTitleSize = typedArray.getDimension(R.styleable.mkitHead1_tv_title_size,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
            isTvNextShow = typedArray.getBoolean(R.styleable.mkitHead1_tv_next_show, false);
            tvNextColor = typedArray.getColor(R.styleable.mkitHead1_tv_next_color, getResources().getColor(R.color.black));
            tvTitleColor = typedArray.getColor(R.styleable.mkitHead1_tv_title_color, getResources().getColor(R.color.black));
            rlHeader1bgColor = typedArray.getColor(R.styleable.mkitHead1_mkithead1_color, getResources().getColor(R.color.black));
            // Recycling must come after the last read, because the TypedArray may not be used
            // afterwards.
            typedArray.recycle();
        }
        initView();
    }

    private void initView() {
        // Passing this with true attaches the inflated views as children of this layout, so the
        // findViewById calls below search them.
        LayoutInflater.from(getContext()).inflate(R.layout.mkit_head1, this, true);
        rlHeader1 = findViewById(R.id.rl_header1);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvNext = findViewById(R.id.tv_next);
    }

    @Override
    protected void onFinishInflate() {
        // Android calls this once this view and its XML children are inflated. The lookups are
        // repeated before init pushes the stored styling onto them.
        super.onFinishInflate();
        rlHeader1 = findViewById(R.id.rl_header1);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvNext = findViewById(R.id.tv_next);
        init();
    }

    private void init() {
        if (isTvNextShow) {
            tvNext.setVisibility(View.VISIBLE);
        } else {
            tvNext.setVisibility(View.GONE);
        }
        ivBack.setImageResource(ivBackResId);
        // getDimension already returned pixels, so PX units keep sp from being scaled twice. For
        // example, the 12sp fallback at a scaled density of 3 is set as 36px.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTitleSize);
        tvTitle.setTextColor(tvTitleColor);
        tvNext.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvNextSize);
        tvNext.setTextColor(tvNextColor);
        rlHeader1.setBackgroundColor(rlHeader1bgColor);
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void setTvNextText(String next) {
        tvNext.setText(next);
    }

    public ImageView getIvBack() {
        return ivBack;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvNext() {
        return tvNext;
    }
}
