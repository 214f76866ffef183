package com.cp.base.basepopup;

import android.view.View;

/**
 * description : 有关弹窗的控制器
 */
public interface BasePopup {
    /**
     * 创建内容view
     */
    View onCreatePopupView();

    /**
     * 获取执行动画的view
     */
    View initAnimaView();
}
