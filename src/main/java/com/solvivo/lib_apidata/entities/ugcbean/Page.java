/*
 * Generic page of results; Gson fills bean from the JSON key "items".
 */
package com.solvivo.lib_apidata.entities.ugcbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Page<T> {
    @SerializedName("items")
    public List<T> bean;
    public int size;
    public int total;
    public int pageIndex;
}
