package com.solvivo.lib_apidata.greenBean;

import java.io.Serializable;

/**
 * A comment shown with a stored item.
 */
public class UgcItemComments implements Serializable {
    public String cid;
    public String content;
}
