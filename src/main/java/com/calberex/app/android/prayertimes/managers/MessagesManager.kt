/*
 * Builds the app's dialogs from string resources of the given context. Each method only creates a
 * fragment; the caller must show it. The action dialog also wires its own list events. Those
 * events start the change-location or adjustment screens for one location, or open a confirmation
 * dialog. Its OK choice (id 0) then calls BoxtimesManager to remove the location or make it the
 * default. The other dialogs come back with no subscription, so the caller handles their events.
 */
package com.calberex.app.android.prayertimes.managers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

import com.calberex.app.android.prayertimes.R
import com.calberex.app.android.prayertimes.settings.ChangeLocationActivity
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.ui.fragments.AdjustmentFragment
import com.solravel.library.android.uimobiletoolbox.dialogs.ListDialogFragment
import com.solravel.library.android.uimobiletoolbox.dialogs.SimpleDialogFragment
import com.solravel.library.android.uimobiletoolbox.util.SimpleActivity

class MessagesManager(context: Context) {
    private val TAG = "MessagesManager"
    private val _context: Context = context

    /**
     * Two entries, automatic then manual. The dialog has no subscription here, so the caller must
     * map the ids, in label order if they follow the same rule as in createActionDialog.
     */
    fun createAddDialog(): ListDialogFragment {
        val labels: ArrayList<String> = arrayListOf()
        labels.add(_context.getText(R.string.dialog_add_city_automatic_button).toString())
        labels.add(_context.getText(R.string.dialog_add_city_manual_button).toString())

        val text = _context.getString(R.string.dialog_add_city_description)
        return ListDialogFragment.newInstance(R.raw.dialog_add_city_illustration, text, labels)
    }

    /**
     * The event handler captures activity, boxtimesManager and boxtimes, so each action applies to
     * the one location given here.
     */
    fun createActionDialog(
        activity: FragmentActivity,
        boxtimesManager: BoxtimesManager,
        boxtimes: BoxtimesState,
        full: Boolean
    ): ListDialogFragment {
        val labels: ArrayList<String> = arrayListOf()
        labels.add(_context.getText(R.string.dialog_action_change_location).toString())
        labels.add(_context.getText(R.string.dialog_action_adjustment).toString())
        labels.add(_context.getText(R.string.dialog_action_remove_location).toString())
        // With full false there are four entries (ids 0 to 3). With full true there are only
        // three, so branch 3 cannot be reached.
        if (!full) {
            labels.add(_context.getText(R.string.dialog_action_define_default_location).toString())
        }

        val title = _context.getString(R.string.dialog_action_title)
        val dialog = ListDialogFragment.newInstance(R.raw.dialog_settings_illustration, title, labels)
        // Button ids follow the order of the labels above
        dialog.events.subscribe {
            // There is no else branch, so any other id is ignored.
            when (it.id) {
                0 -> {
                    // The location id goes under the key "boxtimes_id". Both launches in this
                    // handler use request code 0, so a result handler cannot tell them apart by
                    // that code.
                    val intent = Intent(activity, ChangeLocationActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("boxtimes_id", boxtimes.id)
                    intent.putExtras(bundle)
                    activity.startActivityForResult(intent, 0)
                }
                1 -> {
                    // SimpleActivity gets a title, the AdjustmentFragment class name and the
                    // location id. The id goes under "id", not "boxtimes_id" as for the
                    // change-location screen.
                    val intent = Intent(activity, SimpleActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString(
                        "title",
                        activity.getString(R.string.adjustment_preference_title)
                    )
                    bundle.putString(
                        "fragment",
                        AdjustmentFragment::class.java.canonicalName
                    )
                    bundle.putString("id", boxtimes.id)
                    intent.putExtras(bundle)
                    activity.startActivityForResult(intent, 0)
                }
                2 -> {
                    // Removal happens only when the confirmation reports id 0, the first label
                    // (OK). Cancel or any other id leaves the location untouched.
                    val confirm = createRemoveLocationDialog()
                    confirm.events.subscribe { e ->
                        if (e.id == 0) {
                            boxtimesManager.removeBoxtimes(boxtimes)
                        }
                    }
                    confirm.show(activity.supportFragmentManager, "RemoveLocationDialogFragment")
                }
                3 -> {
                    // The default is changed only on id 0. Any other choice leaves the current
                    // default as it is.
                    val confirm = createDefineDefaultDialog()
                    confirm.events.subscribe { e ->
                        if (e.id == 0) {
                            boxtimesManager.setDefaultBoxtimes(boxtimes)
                        }
                    }
                    confirm.show(activity.supportFragmentManager, "DefineDefaultDialogFragment")
                }
            }
        }
        return dialog
    }

    /**
     * Uses an animation file path plus OK and Cancel labels, with OK passed first so that it lines
     * up with id 0 in the handlers above.
     */
    fun createRemoveLocationDialog(): SimpleDialogFragment {
        val title = _context.getString(R.string.dialog_remove_location_title)
        val text = _context.getString(R.string.dialog_remove_location_detail)
        val labelOk = _context.getString(R.string.dialog_ok_button)
        val labelCancel = _context.getString(R.string.dialog_cancel_button)
        return SimpleDialogFragment.newInstance(
            "images/anim_mtb_remove_location_illustration.json",
            title,
            text,
            labelOk,
            labelCancel
        )
    }

    fun createDefineDefaultDialog(): SimpleDialogFragment {
        val title = _context.getString(R.string.dialog_default_location_title)
        val text = _context.getString(R.string.dialog_default_location_detail)
        val labelOk = _context.getString(R.string.dialog_ok_button)
        val labelCancel = _context.getString(R.string.dialog_cancel_button)
        return SimpleDialogFragment.newInstance(
            "images/anim_mtb_default_location_illustration.json",
            title,
            text,
            labelOk,
            labelCancel
        )
    }

    /**
     * Only an OK label is passed, so this dialog offers no cancel choice.
     */
    fun createWarningUpdateDialog() : SimpleDialogFragment {
        val title = _context.getString(R.string.dialog_warning_update_title)
        val text = _context.getString(R.string.dialog_warning_update_detail)
        val labelOk = _context.getString(R.string.dialog_ok_button)
        return SimpleDialogFragment.newInstance(
            "images/anim_mtb_no_configuration_illustration.json",
            title,
            text,
            labelOk
        )
    }

    /**
     * The confirm and cancel events come back unhandled. The caller decides what OK does.
     */
    fun createPermissionExactAlarmDialog() : SimpleDialogFragment {
        val title = _context.getString(R.string.dialog_permission_exact_alarm_title)
        val text = _context.getString(R.string.dialog_permission_exact_alarm_detail)
        val labelOk = _context.getString(R.string.dialog_ok_button)
        val labelCancel = _context.getString(R.string.dialog_cancel_button)
        return SimpleDialogFragment.newInstance(
            "images/anim_mtb_settings_location_illustration.json",
            title,
            text,
            labelOk,
            labelCancel
        )
    }
}
