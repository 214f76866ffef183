/*
 * Deprecated ObservableField that starts empty and marks each click by setting a new random UUID
 * string.
 */
package com.base.binding.observable

import android.databinding.ObservableField
import java.util.UUID

@Deprecated("以后请使用最新的: LiveDataClick")
class ObservableClick : ObservableField<String>("") {
    fun click() = set(UUID.randomUUID().toString())
}
