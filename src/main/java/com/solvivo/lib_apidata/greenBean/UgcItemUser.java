package com.solvivo.lib_apidata.greenBean;

import java.io.Serializable;

/**
 * The author of a stored item.
 */
public class UgcItemUser implements Serializable {
    public String uid;
    public String pid;
    public String nickname;
    public String avatar;
}
