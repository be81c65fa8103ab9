package com.solvivo.module_mela_list.post;

import android.content.Context;

import com.solvivo.lib_apidata.entities.UgcBean;

import java.util.List;

/**
 * The group feed's uploading posts: the same list as PostManager under the names that feed calls.
 */
public class PostStore extends PostManager {

    public PostStore(Context context) {
        super(context);
    }

    public List<UgcBean> getPosts() {
        return getList();
    }

    public void removePost(int index) {
        remove(index);
    }

    public int getPendingCount() {
        return getPostingCount();
    }
}
