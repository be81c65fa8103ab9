/*
 * Callback with a single method whose boolean result reports a dialog dismissal.
 */
package com.solvivo.module_mela_list;

public interface OnDialogShow {
    public boolean onDialogDismiss();
}
