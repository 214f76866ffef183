/*
 * Plays short feedback effects for the question game: a 500 ms vibration when matching completes
 * and one raw sound per answer outcome or ranking. Sound calls share playerMusic, which builds a
 * fresh MediaPlayer each time and releases it when playback ends, so clips can overlap.
 */
package com.cp.game.utils

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.os.Vibrator

import com.cp.game.R

import java.lang.ref.WeakReference

object EffectMusicUtils {
    /**
     * 玩家匹配完成，准备开始游戏震动
     */
    fun answerMatchStart(_activity: Activity?) {
        (WeakReference(_activity).get()?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(500)
    }

    /**
     * 题目回答轮空
     */
    fun answerQuestionPass(_activity: Activity?) = playerMusic(_activity, R.raw.game_question_answer_pass)

    /**
     * 题目回答正确
     */
    fun answerQuestionSuccess(_activity: Activity?) = playerMusic(_activity, R.raw.game_question_answer_success)

    /**
     * 题目回答错误
     */
    fun answerQuestionError(_activity: Activity?) = playerMusic(_activity, R.raw.game_question_answer_error)
    /**
     * 题目回答第一名
     */
    fun answerQuestionRankingFirst(_activity: Activity?) = playerMusic(_activity, R.raw.game_question_answer_ranking_first)
    /**
     * 题目回答最后一名
     */
    fun answerQuestionRankingLast(_activity: Activity?) = playerMusic(_activity, R.raw.game_question_answer_ranking_last)



    /**
     * A null activity skips playback and returns null.
     */
    private fun playerMusic(_activity: Activity?, rawRes: Int) = WeakReference(_activity).get()?.run {
        (MediaPlayer.create(this, rawRes)).run {
            setOnCompletionListener {
                it.release()
            }
            start()
        }
    }
}
