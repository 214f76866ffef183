/*
 * Cuts a bitmap into a square grid of rounded-corner puzzle pieces. splitImage takes the top-left
 * square whose side is the smaller dimension, slices it into splitCount by splitCount tiles,
 * passes each through toRoundCorner, and wraps it in a JigsawPuzzleDto indexed in row-major order.
 */
package com.cp.game.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF

import com.base.utils.DensityUtils
import com.cp.game.entity.dto.JigsawPuzzleDto

class JigsawPuzzieUtils {

    fun splitImage(bitmap: Bitmap, splitCount: Int): MutableList<JigsawPuzzleDto> {
        val pieces = ArrayList<JigsawPuzzleDto>()
        // 取最小值
        val bitmapWidth = Math.min(bitmap.width, bitmap.height)
        //高度取一样
        val bitmapHeight = bitmapWidth
        // 生成小图片的宽高
        val pieceWidth = bitmapWidth / splitCount
        // Integer division drops remainders: a 1000×800 image with splitCount 3 gives side 800 and
        // 266-pixel pieces, leaving the square's last 2 pixel columns and rows unused.
        val pieceHeight = bitmapHeight / splitCount
        //圆角半径
        val overlap = DensityUtils.dp2px(3f)
        // 切割
        if (splitCount > 0) {
            for (row in 0 until splitCount) {
                for (col in 0 until splitCount) {
                    val jigsawPuzzleDto = JigsawPuzzleDto()
                    // With splitCount 3, row 1 col 2 gets index 5, so indices run from 0 to
                    // splitCount squared minus 1.
                    jigsawPuzzleDto.index = row * splitCount + col
                    // xPosition, yPosition, pieceWidth, pieceHeight属性为在源图中截取，宽高为生成的图片宽高
                    val bm = Bitmap.createBitmap(
                        bitmap, col * pieceWidth,
                        row * pieceHeight, pieceWidth, pieceHeight
                    )
                    val piece =
                        toRoundCorner(
                            bm,
                            overlap
                        )
                    jigsawPuzzleDto.bitmap = piece
                    pieces.add(jigsawPuzzleDto)
                }
            }
        }
        return pieces
    }

    /**
     * 圆角处理
     *
     * @param pixels 单位像素
     */
    private fun toRoundCorner(
        bitmap: Bitmap,
        pixels: Int
    ): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.isAntiAlias = true
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)
        val canvas = Canvas(output)
        // The rounded rectangle acts as a mask on a transparent canvas; SRC_IN then draws the tile
        // only where the mask is opaque, leaving the corners transparent.
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawRoundRect(rectF, pixels.toFloat(), pixels.toFloat(), paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }
}
