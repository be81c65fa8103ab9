package com.solvivo.lib_apidata.greenBean;

import java.io.Serializable;

/**
 * An image of a stored item.
 */
public class UgcItemImages implements Serializable {
    public int w;
    public int h;
    public String url;
}
