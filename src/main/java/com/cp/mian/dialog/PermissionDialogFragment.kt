/*
 * Reuses the first dialog's layout with its reject button hidden, leaving the relabelled accept
 * button as the only way out.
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
import com.cp.mian.events.DialogPermissionAppEvents

/**
 * Shown after the second dialog's accept: tells what the permissions are for; its button sends
 * DialogPermissionAppEvents, which stores the consent and restarts the app.
 */
class PermissionDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.main_fragment_dialog_first, container)
        view.findViewById<TextView>(R.id.textContent).setText(R.string.main_dialog_permission_content)
        // With reject gone, the user cannot refuse from this dialog.
        view.findViewById<View>(R.id.buttonReject).visibility = View.GONE
        view.findViewById<Button>(R.id.buttonAccept).run {
            setText(R.string.main_dialog_permission_ok)
            setOnClickListener {
                DialogPermissionAppEvents().sendEvent()
                dialog.dismiss()
            }
        }
        // Not cancelable, so back presses and outside touches leave it open until the button is
        // used.
        isCancelable = false
        return view
    }
}
