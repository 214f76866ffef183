/*
 * Builds the game hub screen. On create it sets the layout, loads the fixed entry images and wires
 * the click handlers. Each resume queries the main info from the game API and fills the avatar,
 * name, points, match count and lucky-draw banner from the reply. The reply is kept in mEntity so
 * the help click can open the rules later. Until a query succeeds, that click does nothing.
 */
package com.cp.game.activitys

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.base.ext.imageLoaderThumbnail
import com.base.ext.imageLoaderUserPicture
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.net.helper.RetrofitHelper
import com.base.ui.activity.BaseActivity
import com.cp.game.GameHelper
import com.cp.game.R
import com.cp.game.activitys.answer.AnswerMainActivity
import com.cp.game.activitys.jigsawPuzzle.JigsawPuzzleActivity
import com.cp.game.api.ApiGame
import com.cp.game.entity.GameMainEntity
import com.cp.provider.route.moduleHelper.WebRouteHelper

@Route(path = "/game/main")
class GameMainActivity : BaseActivity() {

  /**
   * Latest main-info reply. It is null until the first query succeeds and is replaced after each
   * later successful query.
   */
  private var mEntity: GameMainEntity? = null
  /**
   * Turns true the first time the not-logged-in error code arrives. Only that error branch reads
   * or sets it, and nothing here resets it.
   */
  private var mIsCheckLogin = false

  private val imageBackground by lazy { findViewById<ImageView>(R.id.imageBackground) }
  private val imageTitle by lazy { findViewById<ImageView>(R.id.imageTitle) }
  private val imageUserPicture by lazy { findViewById<ImageView>(R.id.imageUserPicture) }
  private val textUserName by lazy { findViewById<TextView>(R.id.textUserName) }
  private val textMoney by lazy { findViewById<TextView>(R.id.textMoney) }
  private val layoutUserInfo by lazy { findViewById<ViewGroup>(R.id.layoutUserInfo) }
  private val imageAnswerMatch by lazy { findViewById<ImageView>(R.id.imageAnswerMatch) }
  private val imageAnswerLove by lazy { findViewById<ImageView>(R.id.imageAnswerLove) }
  private val imagePuzzleGame by lazy { findViewById<ImageView>(R.id.imagePuzzleGame) }
  private val layoutMatch by lazy { findViewById<ViewGroup>(R.id.layoutMatch) }
  private val layoutMatchInfo by lazy { findViewById<ViewGroup>(R.id.layoutMatchInfo) }
  private val textMatchNumber by lazy { findViewById<TextView>(R.id.textMatchNumber) }
  private val layoutAnswerMatch by lazy { findViewById<ViewGroup>(R.id.layoutAnswerMatch) }
  private val layoutAnswerLove by lazy { findViewById<ViewGroup>(R.id.layoutAnswerLove) }
  private val imageLuckDraw by lazy { findViewById<ImageView>(R.id.imageLuckDraw) }
  private val textHelper by lazy { findViewById<TextView>(R.id.textHelper) }
  private val imageBack by lazy { findViewById<ImageView>(R.id.imageBack) }

  /**
   * The API is created on first use, which is the first onResume, since onCreate does not touch
   * it.
   */
  private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiGame::class.java) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.game_activity_main)

    // Raises the back button above views drawn later in the layout, so it stays visible and
    // tappable where they overlap.
    imageBack?.bringToFront()

    // 加载顶部图片
    imageTitle?.imageLoaderThumbnail(GameHelper.URL_IMAGE_TITLE)

    // 加载游戏入口图片
    imageAnswerMatch?.imageLoaderThumbnail(GameHelper.URL_IMAGE_ANSWER_MATCH)
    imageAnswerLove?.imageLoaderThumbnail(GameHelper.URL_IMAGE_ANSWER_LOVE)
    imagePuzzleGame?.imageLoaderThumbnail(GameHelper.URL_IMAGE_PUZZLE_GAME)

    // 点击事件
    initClick()

  }

  /**
   * The query runs on every resume, not only once. Returning from a game therefore refreshes the
   * points and match count shown here.
   */
  override fun onResume() {
    super.onResume()
    mApi
        .queryMainInfo()
        .requestHttpAll(this)
        .rxSubscribe(
            onResponse = {

              mEntity = it

              // 加载用户信息
              mEntity?.userinfo?.let { entity ->
                entity.apply {
                  // Inside apply, avatar, userName and integralCount are read from the userinfo
                  // object, not from the activity.
                  imageUserPicture?.imageLoaderUserPicture(avatar)
                  textUserName?.text = userName
                  textMoney?.text = integralCount.toString()
                }
              }

              // 比赛的次数
              textMatchNumber.text = mEntity?.payForAnswer.toString()

              // 显示幸运抽奖的图片
              mEntity?.advertising?.let { entity ->
                imageLuckDraw?.imageLoaderThumbnail(entity.resources?.bannerCover?.get(0)?.url)
                // The listener is set again after each successful reply, so a click opens the link
                // from the most recent advertising entry.
                imageLuckDraw?.onClick { WebRouteHelper.openSchemeWebActivity(entity.linkUrl) }
              }

            },
            onErrorResponse = {
              // 未登录
              if (it.code == 99990401 && !mIsCheckLogin) {
                // Setting the flag here keeps this branch from running again on later resumes that
                // return the same error code.
                mIsCheckLogin = true
              }
            }
        )

  }

  /**
   * 点击事件
   */
  private fun initClick() {
    // 返回按钮
    imageBack?.onClick { onBackPressed() }

    // 答题比赛
    layoutAnswerMatch?.onClick { AnswerMainActivity.openActivity(this) }

    // 爱情擂台
    layoutAnswerLove?.onClick { WebRouteHelper.openWebAnswer() }

    // 拼图游戏
    imagePuzzleGame?.onClick { JigsawPuzzleActivity.openActivity(this) }

    // 游戏帮助
    textHelper?.onClick { mEntity?.rule?.let { entity -> HelpActivity.openActivity(this, entity) } }
  }

}
