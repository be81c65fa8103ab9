/*
 * Wraps a paged list response: status fields at the top, and a Page holding the paging numbers and
 * the item list, which Gson reads from the JSON key items.
 */
package com.solvivo.lib_apidata.greenBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <pre>
 * <p>
 * @desc ugc视频列表
 * <p>
 * </pre>
 */

public class HolgaUgcResult {

    public boolean succ;
    public String code;
    public String status;
    public String msg;
    public Page data;

    public class Page {
        public int tolta;
        public int pageIndex;
        public int size;

        @SerializedName("items")
        public List<UgcBeanItem> ugcBean;
    }
}
