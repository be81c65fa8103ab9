/*
 * Builds a beauty-level picker: it inflates a layout with a close button and a horizontal list of
 * five numbered tabs, then turns the chosen position into a face-beauty setting for a registered
 * listener. Tapping a tab stores its position in newLevel and reports the matching setting through
 * onTabSelect. Tapping close reports the setting for the last stored level through onClose. Set
 * the listener before the user taps anything: without one, tab taps are ignored and close only
 * hides the view.
 */
package com.fennevik.camera.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fennevik.camera.R;
import com.fennevik.camera.adapter.MkitBeautyAdapter;
import com.fennevik.camera.setting.MkitFaceBeautySetting;
import com.solvivo.lib_common.utils.DensityUtils;

import java.util.ArrayList;

public class BeatuySettingView extends LinearLayout implements View.OnClickListener, MkitBeautyAdapter.OnItemClickListener {

    public static final int NO = 0;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;

    /**
     * Last position picked in the list; it starts at NO, so closing before any tap reports the
     * setting whose first value is 0.0.
     */
    private int newLevel = 0;
    private Context context;
    private ArrayList<String> tabTitle = new ArrayList<>();
    private RecyclerView recyclerView;
    private OnBeatuySettingLinstener onBeatuySettingLinstener;

    public BeatuySettingView(Context context) {
        this(context, null);
    }

    public BeatuySettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_beatuy_setting, this, true);
        ImageView close = (ImageView) view.findViewById(R.id.close);
        close.setOnClickListener(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.commonTabLayout);

        tabTitle.add("1");
        tabTitle.add("2");
        tabTitle.add("3");
        tabTitle.add("4");
        tabTitle.add("5");

        DisplayMetrics dm = context.getResources().getDisplayMetrics();//获取手机分辨率
        int basepadding = DensityUtils.dp2px(context, 11.0f);
        // Splits the screen width, less an 11dp margin on each side, into six equal integer
        // widths; for example, a 1080px screen where 11dp is 33px gives (1080 - 66) / 6 = 169px
        // per item.
        int itemWidth = (dm.widthPixels - basepadding * 2) / 6;
        //tab标签名
        MkitBeautyAdapter beautyAdapter = new MkitBeautyAdapter(tabTitle, getContext(), itemWidth);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(beautyAdapter);
        beautyAdapter.setOnItemClickListener(this);
    }

    public void setOnBeatuySettingLinstener(OnBeatuySettingLinstener onBeatuySettingLinstener) {
        this.onBeatuySettingLinstener = onBeatuySettingLinstener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            // With a listener set, the view does not hide itself; the listener gets the current
            // setting and handles the close.
            if (onBeatuySettingLinstener != null) {
                onBeatuySettingLinstener.onClose(getBeautySetting(newLevel));
            } else {
                hide();
            }
        }
    }

    private MkitFaceBeautySetting getBeautySetting(int newLevel) {
        // The first value rises by 0.2 per level, from 0.0 at NO to 1.0 at LEVEL_5, while the
        // other two stay at 0.5.
        switch (newLevel) {
            case NO:
                return new MkitFaceBeautySetting(0.0f, 0.5f, 0.5f);

            case LEVEL_1:
                return new MkitFaceBeautySetting(0.2f, 0.5f, 0.5f);

            case LEVEL_2:
                return new MkitFaceBeautySetting(0.4f, 0.5f, 0.5f);

            case LEVEL_3:
                return new MkitFaceBeautySetting(0.6f, 0.5f, 0.5f);

            case LEVEL_4:
                return new MkitFaceBeautySetting(0.8f, 0.5f, 0.5f);

            case LEVEL_5:
                return new MkitFaceBeautySetting(1.0f, 0.5f, 0.5f);

        }
        // Any level outside 0 to 5 falls back to the same values as LEVEL_3.
        return new MkitFaceBeautySetting(0.6f, 0.5f, 0.5f);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void onItemtClick(MkitBeautyAdapter.BeautyHodler holder, int position) {
        // Highlighting and storing the level both happen only when a listener is set.
        if (onBeatuySettingLinstener != null) {
            setViewBg(position);
            // The adapter position becomes the level directly, so position 0 maps to NO and
            // position 5 to LEVEL_5.
            newLevel = position;
            onBeatuySettingLinstener.onTabSelect(getBeautySetting(newLevel));
        }
    }


    private void setViewBg(int position) {
        // Walks the list's child views, giving only the one at the tapped position the selected
        // background and clearing it on the rest.
        for (int i = 0; i < tabTitle.size() + 1; i++) {
            View view = recyclerView.getChildAt(i).findViewById(R.id.beauty_view);
            if (position == i) {
                view.setBackgroundResource(R.drawable.beauty_level_bg);
            } else {
                view.setBackgroundResource(0);
            }
        }
    }

    public interface OnBeatuySettingLinstener {
        void onTabSelect(MkitFaceBeautySetting setting);

        void onClose(MkitFaceBeautySetting setting);
    }
}
