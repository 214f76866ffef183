/*
 * Each click sets a fresh random UUID string, so consecutive values always differ. click uses
 * setValue on the main thread, and clickPost posts from any thread.
 */
package com.base.binding.liveData

import android.arch.lifecycle.LiveData
import java.util.UUID

class LiveDataClick : LiveData<String>() {
    fun click() {
        super.setValue(getUUID())
    }

    fun clickPost() {
        super.postValue(getUUID())
    }

    private fun getUUID() = UUID.randomUUID().toString()
}
