/*
 * Reuses the first dialog's layout with both buttons relabelled: reject becomes exit and accept
 * becomes back.
 */
package com.cp.mian.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.cp.main.R
import com.cp.mian.events.DialogCloseAppEvents

/**
 * Last consent step, reached by rejecting the second. Exit sends DialogCloseAppEvents; the other
 * button shows the first dialog again.
 */
class ThirdDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.main_fragment_dialog_first, container)
        view.findViewById<TextView>(R.id.textContent).setText(R.string.main_dialog_third_content)
        view.findViewById<Button>(R.id.buttonReject).run {
            setText(R.string.main_dialog_third_exit)
            setOnClickListener {
                DialogCloseAppEvents().sendEvent()
                dialog.dismiss()
            }
        }
        view.findViewById<Button>(R.id.buttonAccept).run {
            setText(R.string.main_dialog_third_back)
            setOnClickListener {
                // A new FirstDialogFragment is shown before this one is dismissed, so the consent
                // flow starts over from its first step with a fresh instance.
                FirstDialogFragment().show(fragmentManager, "FirstDialogFragment")
                dialog.dismiss()
            }
        }
        // Not cancelable: back presses and outside touches do nothing, leaving the two buttons as
        // the only choices.
        isCancelable = false
        return view
    }
}
