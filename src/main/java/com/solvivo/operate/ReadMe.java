package com.solvivo.operate;

/*
 * 功能说明：用于运营位和banner按钮配置功能的功能
 *
 * Usage
 *
 * 运营位功能
 *
 * OperateSkipManager提供的两个方法
 *
 * - OperateSkipManager#getType(String)
 *   根据跳转类型获取功能类型
 *
 * - OperateSkipManager#getJump(OperateSkipManager.FuncationType)
 *   根据功能类型获取对应的跳转处理
 *
 *
 * banner按钮功能
 *
 * BannerButtonManage提供两个方法
 *
 * - BannerButtonManage#getButtonFuncationType(ButtonTypeParame)
 *   从ButtonTypeParame中判断对应的功能类型
 *
 * - BannerButtonManage#getBannerButton(ButtonFuncationType)
 *   根据ButtonFuncationType类型获取对应的IButton
 *
 * */

public class ReadMe {
}
