package com.solvivo.lib_apidata.entities;

/**
 * Reply: A news list; no field is read by the app.
 */
public class NewsListBean {
}
