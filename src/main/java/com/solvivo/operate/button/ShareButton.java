/*
 * Banner button whose click runs ShareButtonFunction; it supplies a null label and a background
 * value of 0, and builds a new function object on each getFunction call.
 */
package com.solvivo.operate.button;

public class ShareButton implements IButton {
    @Override
    public String buttonName() {
        return null;
    }

    @Override
    public int buttonBg() {
        return 0;
    }

    @Override
    public IButtonClickFunction getFunction() {
        return new ShareButtonFunction();
    }
}
