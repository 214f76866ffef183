/*
 * Runs a timed jigsaw puzzle screen. It fetches a puzzle, downloads its image on an IO thread,
 * slices the bitmap into shuffled square pieces and lays them out as draggable tiles on the main
 * thread. mList holds the board: step3CutPicture fills it, step4InitGame places tiles in its
 * order, and each exchange callback from DragFrameLayout swaps two entries before checkSuccess
 * tests whether every piece is home. The countdown is built once the board shows, starts on the
 * first swap, and opens a timeout dialog at zero whose answer onActivityResult handles.
 */
package com.cp.game.activitys.jigsawPuzzle

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.apkfuns.logutils.LogUtils
import com.base.ext.handleHttpError
import com.base.ext.hide
import com.base.ext.mustLoginReturnContext
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribeNullData
import com.base.ext.show
import com.base.image.oss.ImageHelper
import com.base.net.helper.RetrofitHelper
import com.base.ui.activity.BaseActivity
import com.base.utils.DensityUtils
import com.cp.game.R
import com.cp.game.activitys.GameDialogActivity
import com.cp.game.api.ApiGame
import com.cp.game.entity.JigsawPuzzleEntity
import com.cp.game.entity.dto.JigsawPuzzleDto
import com.cp.game.utils.JigsawPuzzieUtils
import com.cp.game.utils.QuestionUtils
import com.cp.game.widget.drag.DragFrameLayout
import com.cp.game.widget.drag.DragImageView

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Collections

import okhttp3.OkHttpClient
import okhttp3.Request

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity

class JigsawPuzzleActivity : BaseActivity(), DragFrameLayout.Callback {
    /**
     * Built in initAnimationCountDown, started by the first exchange, and cancelled and cleared in
     * onDestroy.
     */
    private var animCountDown: ValueAnimator? = null
    private var isCountDownStart = false
    /**
     * Keeps the timeout dialog from opening twice if the update listener reports zero more than
     * once.
     */
    private var isShow = false
    /**
     * Filled in step4InitGame from the puzzle's time limit and score, and handed to the timeout
     * dialog when the countdown ends.
     */
    private var mDialogTimeOutContent: String? = null

    private val imageBack by lazy { findViewById<ImageView>(R.id.imageBack) }
    private val imageTitle by lazy { findViewById<ImageView>(R.id.imageTitle) }
    private val textCountDownTime by lazy { findViewById<TextView>(R.id.textCountDownTime) }
    private val iamgeCompletePicture by lazy { findViewById<ImageView>(R.id.iamgeCompletePicture) }
    private val textCompleteHint by lazy { findViewById<TextView>(R.id.textCompleteHint) }
    private val layoutPuzzleGame by lazy { findViewById<FrameLayout>(R.id.layoutPuzzleGame) }
    private val layoutContainer by lazy { findViewById<RelativeLayout>(R.id.layoutContainer) }
    private val progressBar by lazy { findViewById<ProgressBar>(R.id.progressBar) }
    private val mApi: ApiGame by lazy { RetrofitHelper.getInstance().createApi(ApiGame::class.java) }
    private val okHttpClient: OkHttpClient? by lazy { RetrofitHelper.getInstance().okHttpClient }

    /**
     * Pieces in current board order: position i holds the tile shown at cell i, and a piece is in
     * place when its own index equals i.
     */
    private var mList: List<JigsawPuzzleDto> = ArrayList()
    /**
     * One DTO shared by the load steps: step2 stores the root entity and full bitmap on it, and
     * exchange later reads its sign.
     */
    private var mJigsawPuzzleDto = JigsawPuzzleDto()


    companion object {
        private const val REQUEST_CODE_ON_BACK = 1

        private const val REQUEST_CODE_OK = 2

        private const val REQUEST_CODE_TIME_OUT = 3


        // Starts the screen only if mustLoginReturnContext yields a context; otherwise nothing is
        // started.
        fun openActivity(context: Context?) = context?.mustLoginReturnContext()?.startActivity<JigsawPuzzleActivity>()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.game_activity_jigsaw_puzzle)
        // Only the progress bar is visible until the pipeline finishes, so the board and timer
        // never show half built.
        hideBody()
        imageBack?.bringToFront()
        imageBack?.onClick { onBackPressed() }

        // Fetching, downloading and slicing run on the IO scheduler; after observeOn, step4 builds
        // views on the main thread. The emitted value is the time limit in seconds; an error
        // anywhere is only logged, and the progress bar stays up.
        mApi.queryPuzzleGame()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .handleHttpError()      //1、处理服务器返回错误
                .flatMap {              //2、下载图片
                    step2DownloadPicture(it)
                }
                .map {                  //3、切图处理
                    step3CutPicture(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {              //4、显示游戏界面
                    step4InitGame(it)
                }
                .subscribe({
                    showBody()
                    textCountDownTime?.text = "$it"
                    // Prepares the countdown without starting it; exchange starts it on the first
                    // move.
                    initAnimationCountDown(it)
                }, {
                    LogUtils.e(it)
                })
    }

    /**
     * Back never closes directly; it opens a confirmation dialog whose answer returns under
     * REQUEST_CODE_ON_BACK.
     */
    override fun onBackPressed() {
        GameDialogActivity
                .openBackActivity(this, REQUEST_CODE_ON_BACK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        GameDialogActivity.apply {
            if (requestCode == REQUEST_CODE_ON_BACK && resultCode == Activity.RESULT_OK) {
                // Only the ok state closes the screen; any other answer keeps the game running.
                when (getResultDataState(data)) {
                    "result_value_state_ok" -> finish()
                }

            } else if (requestCode == REQUEST_CODE_TIME_OUT && resultCode == Activity.RESULT_OK) {
                when (getResultDataState(data)) {
                    "result_click_back" -> finish()
                    "result_value_state_ok" -> {
                        finish()
                        JigsawPuzzleActivity.openActivity(this@JigsawPuzzleActivity)
                    }
                    "result_value_state_click_blank" -> finish()
                }
            }
        }

    }

    /**
     * Called by DragFrameLayout when a drag swaps two cells; mirroring the swap in mList keeps its
     * order matching the tiles on screen.
     */
    override fun exchange(formIndex: Int, toIndex: Int) {
        if (!isCountDownStart) {
            this@JigsawPuzzleActivity.animCountDown?.start()
            isCountDownStart = true
        }

        Collections.swap(mList, formIndex, toIndex)
        // On a solved board, a hash of the puzzle sign plus a suffix is sent to the server, the
        // success screen opens with the puzzle data and this screen closes; an exception here is
        // caught and ignored.
        if (checkSuccess()) {
            try {
                mApi.queryPuzzleGameCheckout(QuestionUtils.md5Low(mJigsawPuzzleDto.puzzieGameRootEntity?.sign) + "1")
                        .requestHttpAll(this)
                        .rxSubscribeNullData {}
                JigsawPuzzleSuccessActivity.openActivity(this@JigsawPuzzleActivity, mJigsawPuzzleDto.puzzieGameRootEntity)
                finish()
            } catch (e: Exception) {

            }
        } else {
            LogUtils.i("继续努力。。。")
        }
    }

    private fun showBody() {
        progressBar?.hide()

        textCountDownTime?.show()
        iamgeCompletePicture?.show()
        textCompleteHint?.show()
        layoutPuzzleGame?.show()
    }

    private fun hideBody() {
        progressBar?.show()

        textCountDownTime?.hide()
        iamgeCompletePicture?.hide()
        textCompleteHint?.hide()
        layoutPuzzleGame?.hide()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells any open game dialog through EventBus to close along with this screen.
        EventBus.getDefault().post(GameDialogActivity.CloseDialogEvent())
        // Cancelling stops further update callbacks, so the timeout dialog cannot open after the
        // screen is gone.
        animCountDown?.let {
            it.cancel()
            animCountDown = null
        }

    }

    /**
     * Runs on the IO thread: builds the image address via ImageHelper, downloads it with a
     * blocking OkHttp call and decodes it into the shared DTO.
     */
    private fun step2DownloadPicture(rootEntity: JigsawPuzzleEntity): ObservableSource<JigsawPuzzleDto> {
        val url = ImageHelper.start(rootEntity.jigsaw?.url ?: "")
                .isList()
                .end()

        var request = Request.Builder()
                .url(url)
                .build()
        val body = okHttpClient?.newCall(request)?.execute()?.body()
        mJigsawPuzzleDto.puzzieGameRootEntity = rootEntity
        body?.byteStream()?.let {
            mJigsawPuzzleDto.bitmap = BitmapFactory.decodeStream(it)
        }

        // A missing body or an undecodable image leaves bitmap null, which ends the chain with an
        // error instead of a board.
        return if (mJigsawPuzzleDto.bitmap == null) {
            Observable.error(RuntimeException("服务器出错，图片解析问题"))
        } else {
            Observable.just(mJigsawPuzzleDto)
        }
    }

    /**
     * Splits the bitmap into num by num pieces and shuffles them into mList; with no jigsaw info
     * or no bitmap, mList stays as it was and the DTO passes through unchanged.
     */
    private fun step3CutPicture(puzzleDto: JigsawPuzzleDto?) = puzzleDto?.apply {
        puzzieGameRootEntity?.jigsaw?.let {
            val sideNum = it.num
            bitmap?.let {
                mList = JigsawPuzzieUtils().splitImage(it, sideNum)
                // shuffle the pieces
                Collections.shuffle(mList)
            }
        }
    }

    /**
     * Builds the board and emits the time limit, or 0 when the puzzle has no jigsaw info.
     */
    private fun step4InitGame(puzzleDto: JigsawPuzzleDto?): ObservableSource<Int> {
        val info = puzzleDto?.puzzieGameRootEntity?.jigsaw
        var verticalNum = if (puzzleDto == null || puzzleDto?.puzzieGameRootEntity == null || puzzleDto?.puzzieGameRootEntity?.jigsaw == null) {
            0
        } else {
            puzzleDto.puzzieGameRootEntity?.jigsaw?.num!!
        }

        val padding = resources.getDimension(R.dimen.game_jigsaw_puzzle_container_margin)
        val offset = resources.getDimension(R.dimen.game_jigsaw_puzzle_layout_margin) * 2
        // Board width is the screen width less the container padding on both sides and twice the
        // layout margin.
        val fullWidth = (DensityUtils.windowsWidth() - padding * 2 - offset).toInt()
        val itemSpace = DensityUtils.dp2px(2f)
        val fullSpace = (verticalNum - 1) * itemSpace
        // Example: fullWidth 1000 px, 3 pieces per side and itemSpace 6 give fullSpace 12 and
        // itemWidth (1000 - 12) / 3 = 329 with integer division.
        val itemWidth = (fullWidth - fullSpace) / verticalNum
        var vertical = 0
        var layout = DragFrameLayout(this).apply {
            layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, itemWidth * verticalNum + fullSpace)
            clipChildren = false
            initAnimatiorItem(itemWidth)
            callback = this@JigsawPuzzleActivity
        }

        // Cells fill row by row: vertical counts rows and index % verticalNum gives the column,
        // each step adding itemWidth plus itemSpace. With 3 per side, itemWidth 329 and space 6,
        // index 4 sits at row 1, column 1, left 335, top 335.
        mList.forEachIndexed({ index: Int, item: JigsawPuzzleDto ->
            if (index != 0 && index % verticalNum == 0) vertical += 1
            var horizontal = index % verticalNum
            var left = if (horizontal == 0) {
                horizontal * (itemWidth)
            } else {
                horizontal * (itemSpace) + horizontal * (itemWidth)
            }
            var top = vertical * (itemWidth) + vertical * (itemSpace)
            var right = left + itemWidth
            var bottom = top + itemWidth
            var view = DragImageView(this).apply {
                // Each tile's id is the cell index it starts in.
                id = index
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = FrameLayout.LayoutParams(itemWidth, itemWidth).apply {
                    setMargins(left, top, right, bottom)
                }

                setImageBitmap(item.bitmap)
            }
            layout?.addView(view)

        })

        layoutPuzzleGame?.removeAllViews()
        layoutPuzzleGame?.addView(layout)

        mDialogTimeOutContent = "很遗憾，您没有在${puzzleDto?.puzzieGameRootEntity?.jigsaw?.time}秒内完成拼图，" +
                "在${puzzleDto?.puzzieGameRootEntity?.jigsaw?.time}秒内完成拼图可获得${puzzleDto?.puzzieGameRootEntity?.score}积分，再接再厉哦！"


        // Shows the whole image as the reference picture beside the board.
        iamgeCompletePicture?.setImageBitmap(puzzleDto?.bitmap)
        return Observable.just(info?.time ?: 0)
    }

    /**
     * Counts linearly from timeCount down to 0 over timeCount seconds, writing each value to the
     * label; a non Int value shows as -1.
     */
    private fun initAnimationCountDown(timeCount: Int) {
        animCountDown = ValueAnimator.ofInt(timeCount, 0).apply {
            duration = (timeCount * 1000).toLong()
            interpolator = LinearInterpolator()
            addUpdateListener {
                val value = it.animatedValue as? Int
                val time = value ?: -1

                textCountDownTime?.text = "$time"
                // At zero, the timeout dialog opens once with the prepared message, and its answer
                // returns under REQUEST_CODE_TIME_OUT.
                if (!isShow && time == 0) {
                    isShow = true
                    mDialogTimeOutContent?.let {
                        GameDialogActivity.openJigsawPuzzleTimeOutActivity(mContext as Activity,
                                REQUEST_CODE_TIME_OUT,
                                it)

                    }
                }
            }
        }
    }

    /**
     * True only when every piece's own index equals its position in mList; an empty list counts as
     * solved.
     */
    private fun checkSuccess(): Boolean {
        var result = true
        mList.forEachIndexed { index, item ->
            if (index != item.index) {
                result = false
            }
        }
        return result
    }
}
