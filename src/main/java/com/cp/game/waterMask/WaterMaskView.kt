/*
 * Builds its whole layout in code at construction: two white lines of text, stacked vertically and
 * centred on a fixed background colour.
 */
package com.cp.game.waterMask

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.cp.game.R

/**
 * The strip put under a shared game screenshot: the app's name and an invitation.
 */
class WaterMaskView(context: Context?) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundColor(Color.parseColor("#2231ad"))
        // Converts 16 dp to pixels; for example, density 2.0 gives 32 px of padding on every side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(TextView(context).apply {
            setText(R.string.app_name)
            setTextColor(Color.WHITE)
            // textSize is in sp; the second line keeps the TextView default size.
            textSize = 18f
        })
        addView(TextView(context).apply {
            setText(R.string.game_water_mask_invite)
            setTextColor(Color.WHITE)
        })
    }
}
