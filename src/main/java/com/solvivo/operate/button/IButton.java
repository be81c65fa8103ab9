/*
 * Describes a banner button: its click behaviour, label text and background value.
 */
package com.solvivo.operate.button;

public interface IButton {

      IButtonClickFunction getFunction();

      String buttonName();

      int buttonBg();
}
