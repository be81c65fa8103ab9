/*
 * Resolves a banner button's parameters to a function type, and then that type to the IButton that
 * performs it. Only parameters with atype 4 and action "share" resolve, to BUTTON_SHARE. Anything
 * else, including null, yields null, and getBannerButton returns null for a null type.
 */
package com.solvivo.operate;

import com.solvivo.operate.button.ButtonTypeParame;
import com.solvivo.operate.button.IButton;
import com.solvivo.operate.button.ShareButton;

import java.util.HashMap;

/*
 * Banner button manager class
 *
 */

public class BannerButtonManage {

    public enum ButtonFuncationType {
        BUTTON_SHARE,
    }

    /**
     * Holds one ShareButton created when the class loads, so every lookup returns that same
     * instance.
     */
    public static HashMap<ButtonFuncationType, IButton> buttonHashMap = new HashMap<>();
    static{
        buttonHashMap.put(ButtonFuncationType.BUTTON_SHARE, new ShareButton());
    };

    public static ButtonFuncationType getButtonFuncationType(
            ButtonTypeParame buttonTypeParame){
        if(buttonTypeParame != null){
            if(buttonTypeParame.getAtype() == 4
                    && buttonTypeParame.getAction().equals("share")){
                return ButtonFuncationType.BUTTON_SHARE;
            }
        }
        return null;
    }

    public static IButton getBannerButton(ButtonFuncationType type){
        if(type == null){
            return null;
        }
        return buttonHashMap.get(type);
    }

}
