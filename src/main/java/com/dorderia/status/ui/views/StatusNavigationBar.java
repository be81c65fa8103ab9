/*
 * Title bar that inflates its own layout, shows a title and a back image, and finishes the hosting
 * Activity when that image is tapped. Each setter stores its value and then updates the view only
 * for usable input, so a getter can return a value the view never received.
 */
package com.dorderia.status.ui.views;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorderia.status.R;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;

public class StatusNavigationBar extends ConstraintLayout implements View.OnClickListener {

    private Context context;
    private String titleString;
    private TextView titleText;
    private ImageView backImage;

    private int imageId;
    private String imageUrl;
    private boolean showImage;

    public StatusNavigationBar(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public StatusNavigationBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    @Override
    public void onClick(View v) {
        // The context passed to the constructor must be an Activity, since it is cast to one to
        // finish it.
        if (v.getId() == R.id.status_navigation_back) {
            ((Activity)(context)).finish();
        }
    }

    private void initViews(){
        // Inflating with this bar as root attaches the layout's views to it, so the findViewById
        // calls below search its own children.
        LayoutInflater.from(context).inflate(R.layout.status_navigation_bar,this);
        backImage = findViewById(R.id.status_navigation_back);
        titleText = findViewById(R.id.status_navigation_title);

        backImage.setOnClickListener(this);
    }

    public String getTitleString() {
        return titleString;
    }

    public void setTitleString(String titleString) {
        this.titleString = titleString;
        // A null or empty title keeps the text already shown, although the field still records it.
        if (!TextUtils.isEmpty(titleString)){
            titleText.setText(titleString);
        }
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
        // 0 and -1 count as no image and leave the current one; setImageUrl also loads into this
        // same view.
        if (imageId == 0 || imageId == -1){
            return;
        }
        backImage.setImageResource(imageId);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        if (!TextUtils.isEmpty(imageUrl)){
            ImageLoaderHelper.with(context).load(imageUrl,backImage);
        }
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
        if (showImage){
            backImage.setVisibility(VISIBLE);
        }else {
            backImage.setVisibility(GONE);
        }
    }
}
