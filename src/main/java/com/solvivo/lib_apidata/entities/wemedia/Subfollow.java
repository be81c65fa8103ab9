package com.solvivo.lib_apidata.entities.wemedia;

/**
 * Reply: a followed channel list; no field is read by the app.
 */
public class Subfollow {
}
