package com.solvivo.lib_apidata.entities.ugcbean;

/**
 * Reply: the review state of a post; no field is read by the app.
 */
public class UgcReviewBean {
}
