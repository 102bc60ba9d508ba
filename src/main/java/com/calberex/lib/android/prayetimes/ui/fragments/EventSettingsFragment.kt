/*
 * Lets the user change one stored event setting and saves each change at once. onCreate loads the
 * EventSettings for the "id" argument from EventsSettingsManager and registers with RxBus, and
 * refresh rebuilds the whole list of rows from that one object. Tapping a row opens SelectActivity
 * with the subscriber tag and the row's key. The answer comes back in onEvent, which updates the
 * object, saves it under the same id and calls refresh. The injected managers must be in place
 * before onCreate, and the bus registration lasts from onCreate to onDestroy.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberex.lib.android.prayetimes.R
import com.calberex.lib.android.prayetimes.databinding.FragmentEventSettingsBinding
import com.calberex.lib.android.prayetimes.events.EventSettings
import com.calberex.lib.android.prayetimes.events.ModeEvent
import com.calberex.lib.android.prayetimes.events.TimeNameEventTrigger
import com.calberex.lib.android.prayetimes.events.TypeEvent
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.IconsManager
import com.calberex.lib.android.prayetimes.managers.sounds.SoundsManager
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.calberex.library.android.uimobiletoolbox.preference.SimplePreferenceAdapter
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import com.solravel.library.android.uimobiletoolbox.preference.DividerDecoration
import com.solravel.library.android.uimobiletoolbox.select.SelectActivity
import com.solravel.library.android.uimobiletoolbox.select.SelectModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Edits one alarm or notification, picked by the "id" argument: its mode, sound or adhan, the
 * alarm's time before Fajr and vibration. Each row opens SelectActivity; the chosen value comes
 * back over RxBus, is saved and the rows are rebuilt.
 */
class EventSettingsFragment : Fragment() {

    @Inject
    lateinit var translateManager: TranslateBase

    @Inject
    lateinit var regionSettingsManager: RegionSettingsManager

    @Inject
    lateinit var eventsSettingsManager: EventsSettingsManager

    @Inject
    lateinit var iconsManager: IconsManager

    @Inject
    lateinit var soundsManager: SoundsManager

    private lateinit var _binding: FragmentEventSettingsBinding
    private lateinit var _id: String
    private lateinit var _event: EventSettings

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the managers exist by onCreate, which already
        // reads eventsSettingsManager.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be made through newInstance or otherwise given an "id" argument; a
        // missing one throws here.
        _id = arguments!!.getString("id")!!
        // getEvent returns a pair, and only its second part is kept; that object is edited in
        // place for the fragment's whole life.
        _event = eventsSettingsManager.getEvent(_id).second
        // Pairs with the unregister in onDestroy; between the two, onEvent receives the values
        // posted under EventSettingsEvent.SUBSCRIBER.
        RxBus.get().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEventSettingsBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (_event.trigger as? TimeNameEventTrigger)?.let {
            _binding.timeNameTextView.text = translateManager.getTranslateTimeName(it.timeName)
        }
        _binding.typeTextView.text = translateManager.getTranslateType(_event.type)
        _binding.typeImageView.setImageDrawable(iconsManager.getIconType(_event.type))
        _binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        _binding.recyclerView.addItemDecoration(DividerDecoration(_binding.recyclerView.context, 1))
        refresh()
    }

    /**
     * The sound row is shown in Sound mode, the adhan row in Adhan mode, the time row for alarms,
     * the vibration row unless the event is disabled.
     */
    private fun refresh() {
        // The mode row always comes first; each later row is added only when its condition holds,
        // in the order sound, adhan, time, vibration.
        var builder = SimplePreferenceAdapter.Builder()
            .createSimpleItem(
                key = EventSettingsEvent.MODE,
                title = getString(R.string.event_settings_mode_title),
                detail = getString(R.string.event_settings_mode_detail),
                value = translateManager.getTranslateMode(_event.mode)
            ) {
                val list = translateManager.getModes(_event)
                select(R.string.event_settings_mode_title, EventSettingsEvent.MODE) { it.list(list.first, list.second) }
            }
        if (_event.mode == ModeEvent.Sound) {
            builder = builder.createSimpleItem(
                key = EventSettingsEvent.SOUND,
                title = getString(R.string.event_settings_sound_title),
                detail = getString(R.string.event_settings_sound_detail),
                value = soundsManager.getTranslateSound(_event.sound)
            ) {
                val list = soundsManager.getSounds(_event.type, _event.sound)
                select(R.string.event_settings_sound_title, EventSettingsEvent.SOUND) { it.list(list.first, list.second) }
            }
        }
        if (_event.mode == ModeEvent.Adhan) {
            builder = builder.createSimpleItem(
                key = EventSettingsEvent.ADHAN,
                title = getString(R.string.event_settings_adhan_title),
                detail = getString(R.string.event_settings_adhan_detail),
                value = soundsManager.getTranslateSound(_event.sound)
            ) {
                val list = soundsManager.getAdhans(_event.sound)
                select(R.string.event_settings_adhan_title, EventSettingsEvent.ADHAN) { it.list(list.first, list.second) }
            }
        }
        if (_event.type == TypeEvent.Alarm) {
            // The interval is kept in seconds and chosen in minutes.
            builder = builder.createSimpleItem(
                key = EventSettingsEvent.TIME_ADJUSTMENT,
                title = getString(R.string.event_settings_time_adjustment_title),
                detail = getString(R.string.event_settings_time_adjustment_detail),
                value = regionSettingsManager.intervalMsFormat(_event.interval)
            ) {
                select(R.string.event_settings_time_adjustment_title, EventSettingsEvent.TIME_ADJUSTMENT) {
                    // The slider runs from 0 to 60 minutes and starts at the stored seconds
                    // divided by 60, truncated: 900 s starts at 15, and 90 s at 1.
                    it.slider(0, 60, _event.interval / 60, "mins")
                }
            }
        }
        if (_event.mode != ModeEvent.Disabled) {
            builder = builder.createSwitchItem(
                id = EventSettingsEvent.VIBRATOR,
                title = getString(R.string.event_settings_vibrator_title),
                detail = getString(R.string.event_settings_vibrator_detail),
                value = _event.vibrator
            ) {
                // The switch does not open SelectActivity; it calls onEvent directly with the
                // flipped value, so saving and redrawing follow the same path.
                onEvent(Pair(EventSettingsEvent.VIBRATOR, !_event.vibrator))
            }
        }
        _binding.recyclerView.adapter = builder.createAdapter()
    }

    private fun select(title: Int, key: EventSettingsEvent, type: (SelectModel) -> SelectModel) {
        // The SUBSCRIBER tag routes the answer to onEvent, and the key tells onEvent which field
        // to change; the fragment must be attached to an activity here.
        SelectActivity.Builder(activity!!).create(
            model = type(SelectModel(title = getString(title), tag = EventSettingsEvent.SUBSCRIBER, key = key))
        ).start()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unregister(this)
    }

    // Applies a value chosen in SelectActivity (or the vibration switch), saves and redraws
    @Subscribe(
        thread = EventThread.MAIN_THREAD,
        tags = [Tag(EventSettingsEvent.SUBSCRIBER)]
    )
    internal fun onEvent(event: Pair<EventSettingsEvent, Any>) {
        when (event.first) {
            EventSettingsEvent.MODE -> {
                val mode = event.second as ModeEvent
                // An adhan is played from the app's files, any other sound from the sound list.
                if (mode != _event.mode && (mode == ModeEvent.Adhan || _event.mode == ModeEvent.Adhan)) {
                    // Only a switch into or out of Adhan replaces the sound, with the first value
                    // of the new list. Sound to Adhan picks the first adhan, while Sound to
                    // Disabled keeps the sound. If that list is empty, first() throws.
                    _event.sound = (if (mode == ModeEvent.Adhan) soundsManager.getAdhans(_event.sound)
                        else soundsManager.getSounds(_event.type, _event.sound)).first.first().value
                }
                _event.mode = mode
            }
            EventSettingsEvent.SOUND, EventSettingsEvent.ADHAN -> _event.sound = event.second as String
            // The slider answers in minutes and the event keeps seconds, so 20 becomes 1200.
            EventSettingsEvent.TIME_ADJUSTMENT -> _event.interval = (event.second as Int) * 60
            EventSettingsEvent.VIBRATOR -> _event.vibrator = event.second as Boolean
        }
        // Every answer is saved under the same id and redrawn, even one equal to the current
        // value.
        eventsSettingsManager.setEvent(_id, _event)
        refresh()
    }

    companion object {
        /**
         * The id travels in the arguments, so onCreate can read it again when the system recreates
         * the fragment.
         */
        fun newInstance(id: String) = EventSettingsFragment().apply {
            arguments = Bundle().apply { putString("id", id) }
        }
    }
}
