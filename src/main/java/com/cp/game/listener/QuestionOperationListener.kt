/*
 * Callbacks for a question answered right, wrong, or timed out.
 */
package com.cp.game.listener

interface QuestionOperationListener {
    fun onQuestionSuccess(index: Int, slectedKey: String?)

    fun onQuestionError(index: Int, slectedKey: String?)

    fun  onQuestionTimeOut()
}
