package com.solvivo.lib_apidata.entities;

/**
 * Reply: User settings; no field is read by the app.
 */
public class UserSettingInfoBean {
}
