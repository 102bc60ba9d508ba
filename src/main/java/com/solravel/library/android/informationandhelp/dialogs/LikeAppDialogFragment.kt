/*
 * Shows an alert dialog built on the shared simple layout, with the like-app image and a
 * description naming the app. The app name comes from InformationManager. Both buttons only close
 * the dialog. The show override commits the fragment while tolerating state loss.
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

class LikeAppDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The inflater is wrapped in the dialog theme, so the custom view is styled like the
        // dialog.
        val inflater: LayoutInflater = ContextThemeWrapper(context, theme)
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.iah_dialog_simple, null)
        dialogView.findViewById<ImageView>(R.id.imageView).apply {
            setImageResource(R.drawable.like_app)
        }
        // Each "@@" in the string is replaced by the app name; for example "Do you like @@?" with
        // the name "Notes" becomes "Do you like Notes?".
        dialogView.findViewById<AppCompatTextView>(R.id.descriptionTextView).apply {
            text = getString(R.string.dialog_like_app_description)
                .replace("@@", InformationManager.getInstance(requireActivity()).appName)
        }

        // Both handlers are empty, so a tap on either button only dismisses the dialog.
        return AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .setPositiveButton(R.string.dialog_like_app_positive_button) { _, _ -> }
            .setNegativeButton(R.string.dialog_like_app_negative_button) { _, _ -> }
            .create()
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the host saved its state. An
     * IllegalStateException from the transaction is only logged, and then the fragment is not
     * added.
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

    companion object {
        fun newInstance(): LikeAppDialogFragment = LikeAppDialogFragment()
    }
}
