/*
 * Builds a dialog that invites the user to share the app and reports acceptance on events.
 * onCreateDialog fills a themed layout with an image and an app-named description. Its positive
 * button starts ShareManager and then emits an empty string. Callers must subscribe before the
 * tap, because the subject keeps no history.
 */
package com.solravel.library.android.informationandhelp.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.solravel.library.android.informationandhelp.R
import com.solravel.library.android.informationandhelp.common.managers.InformationManager
import com.solravel.library.android.informationandhelp.common.managers.ShareManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ShareAppDialogFragment : DialogFragment() {

    private val _subject: PublishSubject<String> = PublishSubject.create()
    val events: Observable<String>
        get() = _subject

    private fun send(event: String) { _subject.onNext(event) }

    companion object {
        fun newInstance(): ShareAppDialogFragment {
            return ShareAppDialogFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflating through a wrapper built from the dialog theme makes the layout take that
        // theme's styles.
        val wrapper: Context = ContextThemeWrapper(context, theme)
        val inflater: LayoutInflater = wrapper.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.iah_dialog_simple, null)
        view.findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.share_app)
        // Every "@@" is replaced, case-sensitively, by the app name; for example, "Tell friends
        // about @@" with the name Demo becomes "Tell friends about Demo".
        view.findViewById<AppCompatTextView>(R.id.descriptionTextView).text =
                getString(R.string.dialog_share_app_description).replace("@@",
                        InformationManager.getInstance(requireActivity()).appName, false)

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(view)
        val dialog = builder.setPositiveButton(R.string.dialog_share_app_positive_button) { dialog, which ->
            ShareManager.getInstance(requireActivity()).launch(requireActivity())
            // The empty string carries no data; subscribers only learn that sharing was launched.
            send("")
        }.setNegativeButton(R.string.dialog_share_app_negative_button) { dialog, which ->
        }.create()

        // AlertDialog creates its buttons only once shown, so the negative button is looked up
        // here rather than right after create().
        dialog.setOnShowListener {
            val button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            button.setTextColor(Color.LTGRAY)
        }

        return dialog
    }

    /**
     * Allowing state loss lets the dialog be added after state is saved; an IllegalStateException
     * is logged instead of crashing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Log.d("DialogFragment", "Exception", e)
        }
    }
}
