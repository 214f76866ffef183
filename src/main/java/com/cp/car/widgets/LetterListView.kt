/*
 * Draws a vertical column of brand letters, one per equal-height slot, and turns touches on that
 * column into selection callbacks. setData replaces the list and redraws. Touch handling maps the
 * finger's y position to a slot index, stores it in choose and fires the choose callback when the
 * index changes. onDraw then highlights the slot matching choose. Lifting the finger resets choose
 * to -1 and fires the no-choose callback.
 */
package com.cp.car.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.base.utils.DensityUtils
import com.cp.provider.entity.scar.BrandsItemEntity

class LetterListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Called with the entry under the finger each time the touched slot changes during a press or
     * drag; while it is unset, touches never change the selection.
     */
    private var mChooseLetterCallback: ((brand: BrandsItemEntity) -> Unit)? = null
    private var mNoChooseLetterCallback: (() -> Unit)? = null
    private val paint = Paint()
    private var showBackground: Boolean = false
    /**
     * Index of the highlighted slot, or -1 when no slot is selected.
     */
    private var choose = -1
    private var letters = arrayListOf<BrandsItemEntity>()

    fun setData(list: List<BrandsItemEntity>) {
        letters.clear()
        letters.addAll(list)
        invalidate()
    }

    /**
     * 点击事件监听
     */
    fun setOnChooseLetterListener(callback: (brand: BrandsItemEntity) -> Unit): LetterListView {
        mChooseLetterCallback = callback
        return this
    }

    fun setOnNoChooseLetterListener(callback: () -> Unit): LetterListView {
        mNoChooseLetterCallback = callback
        return this
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showBackground) {
            setBackgroundColor(Color.TRANSPARENT)
        } else {
            setBackgroundColor(Color.TRANSPARENT)
        }
        //无数据时不绘制
        if (letters.isEmpty()) return
        val height = height
        val width = width
        // Integer division, so with a 500 px height and 26 letters each slot is 19 px and the
        // leftover 6 px stay empty at the bottom.
        val singleHeight = height / letters.size
        for (i in 0..(letters.size - 1)) {
            paint.color = Color.BLACK//设置画笔颜色为黑色
            paint.isAntiAlias = true//去除锯齿
            paint.textSize = DensityUtils.dp2px(12f).toFloat()//设置字体大小
            if (i == choose) {//判断是否被选中
                paint.color = Color.parseColor("#FF2828")//设置颜色
                paint.isFakeBoldText = true//设置字体粗体
            }
            //x坐标等于中间-字符串宽度的一半.
            val xPos = width / 2 - paint.measureText(letters[i].letter) / 2
            // Text is drawn on its baseline at the bottom edge of slot i, e.g. slot 2 with 19 px
            // slots is drawn at y = 57.
            val yPos = (singleHeight * i + singleHeight).toFloat()

            canvas.drawText(letters[i].letter, xPos, yPos, paint)
            // Reset drops the red colour and bold flag so the next letter starts from the defaults
            // set at the top of the loop.
            paint.reset()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y
        val oldChoose = choose
        // With height 500, 26 letters and y = 120, c = (0.24 * 26).toInt() = 6; touches above or
        // below the view give indices outside the list, which the range checks below ignore.
        val c = (y / height * letters.size).toInt()//点击y坐标所占总高度的比例*letters的长度就等于点击letters中的个数.
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                showBackground = true
                // Only a change of slot fires the callback, so dragging within one slot calls it
                // once.
                if (oldChoose != c && mChooseLetterCallback != null) {
                    if (c > -1 && c < letters.size) {//防止越界
                        //开放接口
                        mChooseLetterCallback?.invoke(letters[c])
                        choose = c
                        invalidate()
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (oldChoose != c && mChooseLetterCallback != null) {
                    if (c > -1 && c < letters.size) {//防止越界
                        mChooseLetterCallback?.invoke(letters[c])
                        choose = c
                        invalidate()
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                showBackground = false
                choose = -1
                mNoChooseLetterCallback?.invoke()
                invalidate()
            }
        }
        // Returning true consumes every event, so the view keeps receiving the move and up events
        // of the same gesture.
        return true
    }
}
