package com.base.ui.activity

/**
 * @describe dialog
 *
 */
abstract class BaseDialogActivity : BaseActivity() {

    /**
     * 不配置方向
     */
    override fun isUsingOrientation() = false
}
