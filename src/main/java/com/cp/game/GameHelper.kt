/*
 * Holds fixed image URLs for the answer game's title and screen graphics, plus one for a puzzle
 * game; as vals on an object, callers read them directly, for example GameHelper.URL_IMAGE_TITLE.
 */
package com.cp.game

object GameHelper {
    //    游戏 title 标题图片
    val URL_IMAGE_TITLE = "http://assets.example/system/common_resource/answer/answer_title.png"

    //    游戏 SCREEN 匹配图片
    val URL_IMAGE_ANSWER_MATCH =
        "http://assets.example/system/common_resource/answer/answer_match.png"

    //    游戏 SCREEN 链接图片
    val URL_IMAGE_ANSWER_LOVE =
        "http://assets.example/system/common_resource/answer/answer_love.png"

    //    游戏 SCREEN 幸运抽奖图片
    val URL_IMAGE_LUCK_DRAW =
        "http://assets.example/system/common_resource/answer/answer_luck_draw.png"

    val URL_IMAGE_PUZZLE_GAME = "http://assets.example/system/common_resource/puzzie_game.png"
}
