/*
 * Developer screen whose buttons send a test notification, start a test alarm, and delete every
 * notification channel of the app. A text view lists the current channel ids. Dagger fills the
 * injected managers in onAttach, the binding is created in onCreateView, and the listeners are set
 * in onViewCreated. The lifecycle keeps that order, so each step can rely on the one before.
 */
package com.calberex.app.android.prayertimes.debug

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.calberex.app.android.prayertimes.databinding.FragmentDebugBinding
import com.calberex.app.android.prayertimes.managers.EventsManager
import com.calberex.app.android.prayertimes.managers.GeneralSettingsManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.calberex.library.android.uimobiletoolbox.preference.SimplePreferenceAdapter
import com.solravel.library.android.toolbox.region.RegionSettingsManager

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class DebugFragment : Fragment() {
    private val TAG = "DebugFragment"
    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentDebugBinding
    private var _adapter: SimplePreferenceAdapter? = null
    private var _id: String? = null
    /**
     * Filled by AndroidSupportInjection in onAttach, before any view callback uses them.
     */
    @Inject lateinit var eventsManager: EventsManager
    @Inject lateinit var eventsSettingsManager: EventsSettingsManager
    @Inject lateinit var generalSettingsManager: GeneralSettingsManager
    @Inject lateinit var regionSettingsManager: RegionSettingsManager
    @Inject lateinit var translateManager: TranslateBase

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the fields are ready for every later lifecycle
        // callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With attachToRoot false, the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentDebugBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every button logs the same message before it acts.
        _binding.fajrButton.setOnClickListener{
            Log.d(TAG, "Click....")
            eventsManager.testNotification()
        }

        _binding.alarmButton.setOnClickListener{
            Log.d(TAG, "Click....")
            eventsManager.testAlarm()
        }

        // Fetched once and shared by the channel button and the id listing below.
        val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        _binding.channelButton.setOnClickListener{
            Log.d(TAG, "Click....")
            // Notification channels exist only from API 26. On older versions the click only logs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The list is read at click time, so it includes channels created after the view
                // was built.
                val channels = manager.notificationChannels
                channels.forEach{
                    manager.deleteNotificationChannel(it.id)
                }
            }
        }

        // The id text is built once, when the view is created. Deleting channels through the
        // button does not refresh it. For example, channels "a" and "b" show as "a, b".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = manager.notificationChannels
            val ids = channels.map { it.id }.joinToString(", ")
            _binding.logsTextView.text = ids
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        fun newInstance(): DebugFragment {
            return DebugFragment().apply {
                // An empty bundle is attached so that arguments is non-null inside the fragment.
                arguments = Bundle()
            }
        }
    }
}
