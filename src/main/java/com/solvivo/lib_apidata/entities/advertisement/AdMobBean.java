package com.solvivo.lib_apidata.entities.advertisement;

import java.util.List;

/**
 * Reply of the splash ad request.
 */
public class AdMobBean {
    public List<AdMobItemBean> data;
}
