/*
 * Adapts a lambda into an OnPropertyChangedCallback, forwarding the sender and property id
 * unchanged.
 */
package com.base.binding.observable

import android.databinding.Observable

class ObservableOnPropertyChangedCallback(
        val callback: (Observable?, Int) -> Unit
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) = callback.invoke(sender, propertyId)
}
