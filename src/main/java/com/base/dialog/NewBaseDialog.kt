/*
 * Shows a two-button dialog built from the item_base_dialog layout with the MyDialogs style. All
 * four texts are set in onCreate, so they stay fixed once the dialog has first been shown.
 */
package com.base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.base.R

/**
 * A confirm dialog: title, content, a left button that closes it and a right button that closes it and
 * runs onRightClick.
 */
class NewBaseDialog(
        context: Context,
        private val content: String,
        private val title: String,
        private val leftText: String,
        private val rightText: String,
        private val onRightClick: () -> Unit
) : Dialog(context, R.style.MyDialogs) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.item_base_dialog)
        findViewById<TextView>(R.id.textDialogTitle).text = title
        findViewById<TextView>(R.id.textDialogContent).text = content
        findViewById<TextView>(R.id.textDialogLeft).apply {
            text = leftText
            setOnClickListener { dismiss() }
        }
        findViewById<TextView>(R.id.textDialogRight).apply {
            text = rightText
            setOnClickListener {
                // The dialog is dismissed before onRightClick runs, so an exception thrown by the
                // callback still leaves the dialog closed.
                dismiss()
                onRightClick()
            }
        }
    }
}
