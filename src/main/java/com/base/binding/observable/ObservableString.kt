/*
 * An ObservableField of String whose initial value defaults to null.
 */
package com.base.binding.observable

import android.databinding.ObservableField

class ObservableString (
        str: String? = null
):ObservableField<String>(str) {
}
