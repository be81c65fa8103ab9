package com.solvivo.lib_apidata.entities.wemedia;

/**
 * Reply: a subscription; no field is read by the app.
 */
public class SubResult {
}
