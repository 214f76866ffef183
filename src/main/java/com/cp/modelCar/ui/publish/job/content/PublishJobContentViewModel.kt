/*
 * Holds the entered text and a live character count for the content screen, and validates the text
 * before the activity returns it. The bound text-changed command keeps the count in step with the
 * input. The activity calls checkSendParameter first and reads getContent only after it passes.
 */
package com.cp.modelCar.ui.publish.job.content

import android.app.Application
import android.databinding.ObservableInt
import com.base.binding.command.BindingConsumerCommand
import com.base.binding.observable.ObservableString
import com.base.ui.vm.BaseViewModel

class PublishJobContentViewModel(application: Application) : BaseViewModel(application) {

    /**
     * EditText最大限制字符
     */
    val dataMaxNumber = 200

    /**
     * 当前输入字符数
     */
    val dataCurrentNumber = ObservableInt()

    /**
     * 内容
     */
    val dataContent = ObservableString()

    /**
     * 监听EditText内容改变事件，设置当前字符输入数
     */
    val textChangedContent: BindingConsumerCommand<String> = BindingConsumerCommand { s -> dataCurrentNumber.set(s.length) }

    /**
     * 检查发送参数
     */
    fun checkSendParameter(): Boolean {
        var s = dataContent.get()
        // Null and empty are handled alike, so both fail with the empty-content toast; 201
        // characters passes this step but fails against the 200 limit.
        if (s.isNullOrEmpty()) s = ""

        return when {
            s.isEmpty() -> {
                showToast("内如不能为空")
                false
            }

            s.length > dataMaxNumber -> {
                showToast("输入内容过长")
                false
            }

            else -> true
        }
    }

    /**
     * 获取内容
     */
    fun getContent(): String {
        return dataContent.get() ?: ""
    }
}
