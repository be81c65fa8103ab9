/*
 * Serves only as a holder for UpdateCallback, a one-method interface whose exit() an implementer
 * supplies.
 */
package com.solvivo.lib_common.update;

public class UpdateHelper {

  public interface UpdateCallback {
    void exit();
  }
}
