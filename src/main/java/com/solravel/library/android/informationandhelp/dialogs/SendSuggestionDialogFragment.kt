/*
 * Shows a send-suggestion dialog on the shared simple layout, with its description naming the app
 * from InformationManager. Neither button does more than dismiss the dialog. Once the dialog is
 * shown, the positive button text takes the color resource dialog_text_color_positive_button. The
 * show override adds the fragment while allowing state loss and logs an IllegalStateException
 * instead of throwing it.
 */
package com.solravel.library.android.informationandhelp.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.solravel.library.android.informationandhelp.R
import com.solravel.library.android.informationandhelp.common.managers.InformationManager

class SendSuggestionDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater: LayoutInflater = ContextThemeWrapper(context, theme)
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.iah_dialog_simple, null)
        dialogView.findViewById<ImageView>(R.id.imageView).apply {
            setImageResource(R.drawable.send_suggestion)
        }
        dialogView.findViewById<AppCompatTextView>(R.id.descriptionTextView).apply {
            // Every "@@" placeholder in the description resource is replaced with the app name.
            text = getString(R.string.dialog_send_suggestion_app_description)
                .replace("@@", InformationManager.getInstance(requireActivity()).appName)
        }

        return AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .setPositiveButton(R.string.dialog_send_suggestion_app_positive_button) { _, _ -> }
            .setNegativeButton(R.string.dialog_send_suggestion_app_negative_button) { _, _ -> }
            .create()
            .also { dialog ->
                dialog.setOnShowListener {
                    // This runs inside the show listener because the positive button does not
                    // exist until the dialog is displayed.
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.dialog_text_color_positive_button))
                }
            }
    }

    /**
     * It adds nothing beyond calling the superclass.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * If the transaction throws IllegalStateException, the exception is only logged and the dialog
     * never appears.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Log.d("DialogFragment", "Exception", e)
        }
    }

    /**
     * The factory takes no arguments, so the fragment is created with an empty arguments bundle.
     */
    companion object {
        fun newInstance(): SendSuggestionDialogFragment = SendSuggestionDialogFragment()
    }
}
