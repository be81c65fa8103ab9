/*
 * Shows up to nine rounded image tiles. setImagesData is the entry point. It picks rows and
 * columns from the image count, creates or removes RoundImageView children so their count matches
 * the list, and keeps the list in listData. layoutChildrenView then sets this view's height, loads
 * each tile and places it. Tiles are square and always sized for three columns of totalWidth. Each
 * tile's click handler reports its index to whatever listener is set when it is clicked.
 */
package com.solvivo.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.R;
import com.solvivo.lib_common.utils.DensityUtils;

import java.util.List;

/**
 * 九宫格布局
 */
public class NineGridLayout extends ViewGroup {
    //切图间隔
    private int gap = 5;
    // 列数
    private int columns = 3;
    // 行数
    private int rows;
    // 总宽度
    private int totalWidth;
    private Context mContext;
    private List<String> listData;
    private OnImageItemClickListener mOnImageItemClickListener;

    public void setOnImageItemClickListener(OnImageItemClickListener onImageItemClickListener) {
        mOnImageItemClickListener = onImageItemClickListener;
    }

    public interface OnImageItemClickListener {
        void onClick(int position);
    }

    public NineGridLayout(Context context) {
        super(context);
        // Tile sizes come from this width, taken from the screen when the view is built, not from
        // the measured width.
        totalWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 32);
        mContext = context.getApplicationContext();
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        totalWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 32);
        mContext = context.getApplicationContext();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    private void layoutChildrenView() {
        // Only the first nine images are loaded and placed here.
        int childrenCount = listData.size() > 9 ? 9 : listData.size();
        // 子类布局的宽度（始终按三列计算）
        int childWidth = (totalWidth - gap * 2) / 3;
        // 子类高度
        int childHeight = childWidth;
        // 父类高度
        int viewHeight = childHeight * rows + gap * (rows - 1);

        // For example, totalWidth 1000 and gap 5 give childWidth (1000 - 10) / 3 = 330. With rows
        // 2 the height is 330 * 2 + 5 = 665. The view must already have layout params, as it does
        // once it is in a parent.
        LayoutParams params = getLayoutParams();
        params.height = viewHeight;
        setLayoutParams(params);

        for (int i = 0; i < childrenCount; i++) {
            RoundImageView childrenView = (RoundImageView) getChildAt(i);
            ImageLoaderHelper.with(mContext).load(listData.get(i), childrenView, R.color.grey_e3);
            // With the numbers above, tile 4 in three columns is at row 1, column 1, so it is
            // placed at left 335 and top 335.
            int[] position = findPosition(i);
            int loadLeft = position[1] * (gap + childWidth);
            int loadTop = position[0] * (gap + childHeight);
            childrenView.layout(loadLeft, loadTop, loadLeft + childWidth, loadTop + childHeight);
        }
    }

    /**
     * 获取子类所在的行和列
     *
     * @param i 位置
     * @return 代表行和列的数组
     */
    private int[] findPosition(int i) {
        int[] rowAndColumn = new int[2];
        // The break leaves only the inner loop, but no later cell matches, so the result is still
        // row i / columns and column i % columns.
        for (int j = 0; j < rows; j++) {
            for (int k = 0; k < columns; k++) {
                if ((j * columns + k) == i) {
                    rowAndColumn[0] = j;
                    rowAndColumn[1] = k;
                    break;
                }
            }
        }
        return rowAndColumn;
    }

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setImagesData(List<String> imagesData) {
        // A null or empty list returns early and leaves the current tiles and data unchanged.
        if (imagesData == null || imagesData.isEmpty()) {
            return;
        }
        generateChildrenLayout(imagesData.size());

        // listData is null only before the first non-empty call, so on that call one tile is
        // created per image.
        if (listData == null) {
            for (int i = 0; i < imagesData.size(); i++) {
                RoundImageView imageView = generateImageView();
                addView(imageView, generateDefaultLayoutParams());
                final int finalI = i;
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnImageItemClickListener != null) {
                            mOnImageItemClickListener.onClick(finalI);
                        }
                    }
                });
            }
        } else {
            int oldViewCount = getChildCount();
            int newViewCount = imagesData.size();
            // Surplus tiles are removed from the end. The ones left keep click indices equal to
            // their child positions.
            if (oldViewCount > newViewCount) {
                removeViews(newViewCount, oldViewCount - newViewCount);
            } else if (oldViewCount < newViewCount) {
                for (int i = 0; i < newViewCount - oldViewCount; i++) {
                    RoundImageView imageView = generateImageView();
                    addView(imageView, generateDefaultLayoutParams());
                    // New tiles carry on the numbering after the existing ones, so each reported
                    // position matches both the child index and the list index.
                    final int finalI = oldViewCount + i;
                    imageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mOnImageItemClickListener != null) {
                                mOnImageItemClickListener.onClick(finalI);
                            }
                        }
                    });
                }
            }
        }
        listData = imagesData;
        layoutChildrenView();
    }

    private void generateChildrenLayout(int length) {
        // One to three images use a single row with one column per image. Four to six images use 2
        // by 3, and seven or more use 3 by 3.
        if (length <= 3) {
            rows = 1;
            columns = length;
        } else if (length <= 6) {
            rows = 2;
            columns = 3;
        } else {
            rows = 3;
            columns = 3;
        }
    }

    private RoundImageView generateImageView() {
        RoundImageView imageView = new RoundImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setMode(RoundImageView.MODE_ROUND, DensityUtils.dp2px(mContext, 4),
                DensityUtils.dp2px(mContext, 1));
        return imageView;
    }
}
