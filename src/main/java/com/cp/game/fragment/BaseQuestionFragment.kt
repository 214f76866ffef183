/*
 * Base for question screens on LazyFragment: callers set a QuestionOperationListener for
 * subclasses to use via mListener, and subclasses must implement stopSendEvent.
 */
package com.cp.game.fragment

import com.base.ui.fargment.LazyFragment
import com.cp.game.listener.QuestionOperationListener

abstract class BaseQuestionFragment : LazyFragment() {
    protected var mListener: QuestionOperationListener? = null


    fun setListener(listener: QuestionOperationListener) {
        this.mListener = listener
    }

    abstract fun stopSendEvent()
}
