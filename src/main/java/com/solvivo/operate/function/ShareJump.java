/*
 * Shares an operate item's image as a post through the share menu, but only when an app with a
 * given package name is installed; otherwise it shows a not-found toast. Callers must pass an
 * Activity to setContext and the image URL string to setData before jump(), because jump casts the
 * context to Activity and stores the URL in an ImageItem. The image is downloaded and decoded on
 * an IO thread so its width and height can be written into that item.
 */
package com.solvivo.operate.function;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_social.vidcast.more.menu.ShareVideoMenu;
import com.solvivo.operate.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class ShareJump  implements  IFuncationJump{

    /**
     * Must be an Activity when jump() runs, because it is cast for the share menu.
     */
    private Context context ;
    private  String data ;

    @Override
    public void jump() {

        // The share path runs only when the app with this package name is installed.
        boolean isFound = CheckUtils.isAppInstalled(context, "com.whatsapp");
        if (isFound) {
            UgcBean ugcBean = new UgcBean();
            List<ImageItem> imageItems = new ArrayList<>();
            final ImageItem imageItem = new ImageItem();
            imageItem.setUrl(data);

            // Load the image in the background to read its size
            Observable.just(data).observeOn(Schedulers.io()).map(new Func1<String, Bitmap>() {
                @Override
                public Bitmap call(String s) {
                    InputStream i = null;
                    try {
                        i = new URL(s).openStream();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    return BitmapFactory.decodeStream(i);
                }
            }).observeOn(Schedulers.io()).subscribe(new Action1<Bitmap>() {
                @Override
                public void call(Bitmap bitmap) {
                    // A null bitmap means the image could not be decoded, so the item keeps its
                    // default size.
                    if (bitmap != null) {
                        imageItem.setH(bitmap.getHeight());
                        imageItem.setW(bitmap.getWidth());
                    }
                }
            });

            imageItems.add(imageItem);
            ugcBean.setImages(imageItems);

            ugcBean.setAtype(3);
            // Uses the share menu's first action, at index 0, with the built bean.
            new ShareVideoMenu((Activity) context).getAction(0).action(ugcBean);
        } else {
            ToastUtils.showCenterToast(context, context.getString(R.string.app_not_found_notification));
        }
    }

    @Override
    public void setData(Object o) {
        // Throws ClassCastException if given anything other than a String.
        this.data = (String) o ;
    }

    @Override
    public void setContext(Context context) {
        this.context = context ;
    }
}
