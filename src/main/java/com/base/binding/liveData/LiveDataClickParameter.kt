/*
 * Open LiveData whose click sets the value at once, while clickPost posts it from any thread.
 */
package com.base.binding.liveData

import android.arch.lifecycle.LiveData

open class LiveDataClickParameter<T> : LiveData<T>() {
    open fun click(data: T) {
        super.setValue(data)
    }

    open fun clickPost(data: T) {
        super.postValue(data)
    }
}
