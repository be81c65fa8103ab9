// Stand-in for the short-video SDK (com.qiniu.pili.droid.shortvideo, not served by Maven Central): an image
// view that the editor lays over the clip.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PLImageView extends ImageView {
    public PLImageView(Context context) {
        super(context);
    }

    public PLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
