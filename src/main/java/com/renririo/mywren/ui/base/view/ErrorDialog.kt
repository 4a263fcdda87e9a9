/*
 * Shows an alert with one message and an OK button that dismisses it. The message is a string
 * resource id that the fragment reads from its arguments under ERROR_ID_MESSAGE.
 */
package com.renririo.mywren.ui.base.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

const val ERROR_ID_MESSAGE = "error id message"

class ErrorDialog : DialogFragment() {
    companion object {
        const val TAG = "ErrorDialog"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = activity?.let { context ->
        AlertDialog.Builder(context).run {
            // requireArguments throws if no arguments were set, so the caller must put the
            // resource id in the arguments before showing the dialog.
            setMessage(requireArguments().getInt(ERROR_ID_MESSAGE))
            setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            create()
        }

    } ?: throw IllegalStateException("Activity cannot be null")
}
