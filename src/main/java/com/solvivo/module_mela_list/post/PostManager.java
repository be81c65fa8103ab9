package com.solvivo.module_mela_list.post;

import android.content.Context;

import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.ugcbean.UgcPostStatusItem;

import java.util.List;

/**
 * The feed's posts still uploading or just finished, newest first, under the names the feed list
 * calls.
 */
public class PostManager extends UgcPostManager {

    public PostManager(Context context) {
        super(context);
    }

    public List<UgcBean> getList() {
        return getBeans();
    }

    public int getCount() {
        return count();
    }

    public void addPost(UgcPostStatusItem statusItem) {
        addItem(statusItem);
    }

    public void remove(int index) {
        removeItem(index);
    }

    /** How many posts are still uploading. */
    public int getPostingCount() {
        int posting = 0;
        for (UgcBean bean : getBeans()) {
            if (bean.getUgcPostStatusItem() != null && bean.getUgcPostStatusItem().postType == UgcPostStatusItem.POSTING) {
                posting++;
            }
        }
        return posting;
    }
}
