/*
 * Declares the Retrofit endpoints for the game module. GET calls fetch the home screen data, a
 * jigsaw puzzle and the quiz questions, and form-encoded POSTs submit a puzzle result or quiz
 * answers. Each call returns an RxJava Observable of BaseResponse. The answers list goes out as
 * one repeated answer[] field per element.
 */
package com.cp.game.api

import com.base.net.entity.BaseResponse
import com.cp.game.entity.AnswerEntity
import com.cp.game.entity.GameMainEntity
import com.cp.game.entity.JigsawPuzzleEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiGame {

    /**
     * 获取游戏主界面信息
     */
    @GET("api/game/home")
    fun queryMainInfo(): Observable<BaseResponse<GameMainEntity>>

    /**
     * 获取拼图游戏
     */
    @GET("api/game/jigsaw")
    fun queryPuzzleGame(): Observable<BaseResponse<JigsawPuzzleEntity>>

    /**
     * 提交拼图
     */
    @POST("api/game/jigsaw/checkout")
    @FormUrlEncoded
    fun queryPuzzleGameCheckout(@Field("result") result: String): Observable<BaseResponse<Any>>

    /**
     * 提交答案
     */
    @POST("api/game/checkout")
    @FormUrlEncoded
    fun publishResult(@Field("answer[]") answer: List<String>, @Field("type") type: Int,): Observable<BaseResponse<Any>>

    /**
     * 获取答题信息
     */
    @GET("api/game/answer")
    fun queryQuestionInfo(): Observable<BaseResponse<AnswerEntity>>

    /**
     * These are the values for publishResult's type form field, so the server can tell a first
     * submission (0) from any later one (1).
     */
    companion object {
        /**
         * 首次
         */
        const val PUBLISH_RESULT_TYPE_IS_FIRST = 0

        /**
         * 非首次
         */
        const val PUBLISH_RESULT_TYPE_NO = 1
    }
}
