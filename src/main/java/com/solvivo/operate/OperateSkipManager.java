/*
 * Maps an operation slot's function string to a FuncationType, then maps that type to its
 * IFuncationJump handler, in two separate lookups. Both maps are filled once in static blocks with
 * one shared handler per type.
 */
package com.solvivo.operate;

import com.solvivo.operate.function.CameraJump;
import com.solvivo.operate.function.FeedbackJump;
import com.solvivo.operate.function.IFuncationJump;
import com.solvivo.operate.function.ShareJump;

import java.util.HashMap;

/**
 * 运营位跳转管理类
 */
public class OperateSkipManager {

    public enum FuncationType{
        /**
         * 投诉功能
         */
        Feedback,
        /**
         * 摄像功能
         */
        Camera,
        /**
         * 转发功能
         */
        Share,
    }

    /**
     * Keys are matched exactly and case-sensitively; an unknown string gives null from getType.
     */
    private static HashMap<String, FuncationType> typeMapping = new HashMap<>();
    static{
        typeMapping.put("camera", FuncationType.Camera);
        typeMapping.put("feedback", FuncationType.Feedback);
        typeMapping.put("share", FuncationType.Share);
    }

    private static HashMap<FuncationType, IFuncationJump> jumpMapping = new HashMap<>();
    static{
        jumpMapping.put(FuncationType.Camera, new CameraJump());
        jumpMapping.put(FuncationType.Feedback, new FeedbackJump());
        jumpMapping.put(FuncationType.Share, new ShareJump());
    }

    /**
     * 获取功能类型
     */
    public static FuncationType getType(String funcation){
        return typeMapping.get(funcation);
    }

    /**
     * 获取跳转方式功能
     */
    public static IFuncationJump getJump(FuncationType funcation){
        // HashMap accepts a null key, so passing getType's null result here returns null rather
        // than throwing.
        return jumpMapping.get(funcation);
    }
}
