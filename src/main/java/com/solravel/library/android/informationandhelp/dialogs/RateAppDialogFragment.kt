/*
 * Shows a rate-app dialog on the shared simple layout, with the app name filled into its
 * description. Tapping the positive button launches the manager's myStore value through
 * launcherHelper, then emits an empty-string event on the subject that events exposes. Once the
 * dialog is shown, its negative button text turns light gray. The show override tolerates state
 * loss in the same way as the other dialogs.
 */
package com.solravel.library.android.informationandhelp.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.solravel.library.android.informationandhelp.R
import com.solravel.library.android.informationandhelp.common.helpers.launcherHelper
import com.solravel.library.android.informationandhelp.common.managers.InformationManager

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RateAppDialogFragment : DialogFragment() {

    /**
     * A PublishSubject delivers only to current subscribers, so a caller must subscribe to events
     * before the positive button is tapped, or it misses the event.
     */
    private var _subject = PublishSubject.create<String>()
    val events: Observable<String>
        get() = _subject

    private fun send(event: String) {
        _subject.onNext(event)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater: LayoutInflater = ContextThemeWrapper(context, theme)
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.iah_dialog_simple, null)
        dialogView.findViewById<ImageView>(R.id.imageView).apply {
            setImageResource(R.drawable.rate_app)
        }
        dialogView.findViewById<AppCompatTextView>(R.id.descriptionTextView).apply {
            text = getString(R.string.dialog_rate_app_description)
                .replace("@@", InformationManager.getInstance(requireActivity()).appName)
        }

        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .setPositiveButton(R.string.dialog_rate_app_positive_button) { _, _ ->
                requireActivity().launcherHelper(InformationManager.getInstance(requireActivity()).myStore)
                // The event carries no data, because subscribers learn only that the positive
                // button was tapped.
                _subject.onNext("")
            }
            .setNegativeButton(R.string.dialog_rate_app_negative_button) { _, _ -> }
            .create()
        // AlertDialog buttons exist only after the dialog is shown; getButton returns null before
        // then, so the recoloring has to wait for this listener.
        dialog.setOnShowListener {
            val button: Button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            button.setTextColor(Color.LTGRAY)
        }

        return dialog
    }

    /**
     * If the transaction throws IllegalStateException, the exception is logged, the fragment is
     * not added, and no event can ever be emitted.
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
        fun newInstance(): RateAppDialogFragment = RateAppDialogFragment()
    }
}
