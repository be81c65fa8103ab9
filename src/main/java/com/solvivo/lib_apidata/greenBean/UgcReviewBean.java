package com.solvivo.lib_apidata.greenBean;

/**
 * The review state of a post; no field is read by the app.
 */
public class UgcReviewBean {
}
