package com.cp.base.basepopup;

/**
 * description : 弹窗生命周期的控制器
 */
interface PopupController {

    /**
     * 调用隐藏并且执行动画，则会执行取消回调
     */
    boolean callDismissAtOnce();

    /**
     * 关闭popup之前执行的方法
     */
    boolean onBeforeDismiss();

}
