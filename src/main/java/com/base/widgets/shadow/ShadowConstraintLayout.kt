/*
 * Sets a fixed elevation on creation, so the layout casts the platform's shadow.
 */
package com.base.widgets.shadow

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet

/**
 * A card-like ConstraintLayout: raised so that it casts a shadow.
 */
class ShadowConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // 4 dp in pixels: at density 3 this is 12 px.
        elevation = 4 * resources.displayMetrics.density
    }
}
