/*
 * Plain public-field holder pairing a message, status, success flag and code with one
 * UgcReviewBean payload.
 */
package com.solvivo.lib_apidata.greenBean;

import com.solvivo.lib_apidata.entities.ugcbean.UgcReviewBean;

public class UgcReviewResult {
  public String msg;
  public int status;
  public boolean succ;
  public int code;
  public UgcReviewBean data;
}
