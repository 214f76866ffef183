/*
 * Groups the one-off UI event channels that a view model exposes. Each channel is created lazily
 * on first access. ParameterField holds the keys of the map sent through startActivity and read by
 * the fragment.
 */
package com.base.ui.vm

import com.base.utils.liveEvent.SingleLiveEvent

/**
 * Description:View UI 回调
 *   SingleLiveEvent：单次使用
 */
class UIChangeLiveData : SingleLiveEvent<Any>() {
    /**
     * 显示弹窗
     */
    val showToastEvent by lazy { SingleLiveEvent<CharSequence>() }
    /**
     * 关闭界面
     */
    val finishActivity by lazy { SingleLiveEvent<Any>() }
    /**
     * 跳转页面
     */
    val startActivity by lazy { SingleLiveEvent<Map<String, Any>>() }
    /**
     * 打开IM对话界面
     */
    val openIMChat by lazy { SingleLiveEvent<String>() }
    /**
     * fragment是否已经加载过了
     */
    val fragmentIsLoadOnce by lazy { SingleLiveEvent<String>() }

    object ParameterField {
        const val CLASS = "CLASS"
        const val BUNDLE = "BUNDLE"
        const val MUST_CONNECTED_NETWORK = "MUST_CONNECTED_NETWORK"
    }
}
