package com.solvivo.lib_apidata.entities.wemedia;

/**
 * Reply: a channel list; no field is read by the app.
 */
public class Sublist {
}
