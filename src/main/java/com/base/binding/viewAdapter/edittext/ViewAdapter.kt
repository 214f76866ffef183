/*
 * Binds a "textChanged" attribute on an EditText to a command that receives each text change as a
 * String. One subscription is kept per EditText, and rebinding replaces the old one. Errors from
 * the text stream are swallowed.
 */
package com.base.binding.viewAdapter.edittext

import android.databinding.BindingAdapter
import android.widget.EditText
import com.base.binding.command.BindingConsumerCommand
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * 更改EditText Binding工具类
 */
object ViewAdapter {

    /**
     * Weak keys let an entry go once its EditText is collected. The Disposable is also held
     * weakly.
     */
    private val textChangedDisposables = WeakHashMap<EditText, WeakReference<Disposable>>()

    @JvmStatic
    @BindingAdapter("textChanged")
    fun setLoaderImage(editText: EditText, command: BindingConsumerCommand<String>?) {
        // Dispose the earlier subscription first. Otherwise each rebind would add another
        // subscriber and fire the command several times per change.
        textChangedDisposables.remove(editText)?.get()?.dispose()
        textChangedDisposables[editText] = WeakReference(RxTextView.textChanges(editText)
                .subscribe({ onNext -> command?.execute(onNext.toString()) },
                        {/*onError*/}))
    }

}
