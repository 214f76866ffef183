package com.cp.game.widget.drag

import android.content.Context
import android.support.v7.widget.AppCompatImageView

/**
 * One piece of the puzzle; DragFrameLayout moves it.
 */
class DragImageView(context: Context) : AppCompatImageView(context)
