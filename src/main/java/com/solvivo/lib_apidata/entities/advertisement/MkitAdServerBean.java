package com.solvivo.lib_apidata.entities.advertisement;

import java.util.List;

/**
 * Reply with every ad slot.
 */
public class MkitAdServerBean {
    public List<MkitAdItemBean> data;
}
