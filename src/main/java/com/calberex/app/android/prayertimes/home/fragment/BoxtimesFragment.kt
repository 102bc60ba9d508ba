/*
 * Shows one location's prayer times for a single day, with day-by-day navigation and, on the
 * default card, alarm and notification controls. Callers build it through newInstance, which
 * parcels a BoxtimesState and a default flag into the arguments; onCreate reads them back and
 * takes the activity-scoped view model. onViewCreated pushes the state to the view model, wires
 * the buttons and event icons, then creates the mutable Boxtimes day cursor and renders it. The
 * arrow buttons move that cursor and call refresh, which recomputes the times and rewrites every
 * text view.
 */
package com.calberex.app.android.prayertimes.home.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.mikepenz.iconics.IconicsDrawable
import com.calberex.app.android.prayertimes.databinding.FragmentDefaultBinding
import com.calberex.app.android.prayertimes.managers.GeneralSettingsManager
import com.calberex.app.android.prayertimes.managers.MessagesManager
import com.calberex.app.android.prayertimes.settings.EventSettingsActivity
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.EventSettings
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.IconsManager
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.calberex.lib.android.prayetimes.time.Boxtimes
import com.calberex.lib.android.prayetimes.utils.DateUtils
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject

class BoxtimesFragment : Fragment() {

    @Inject
    lateinit var generalSettingsManager: GeneralSettingsManager

    @Inject
    lateinit var boxtimesManager: BoxtimesManager

    @Inject
    lateinit var eventsSettingsManager: EventsSettingsManager

    @Inject
    lateinit var translateManager: TranslateBase

    @Inject
    lateinit var regionSettingsManager: RegionSettingsManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var iconsManager: IconsManager

    @Inject
    lateinit var messagesManager: MessagesManager

    /**
     * Day cursor built from _boxtimes at the end of onViewCreated; the arrow buttons move it and
     * refresh reads the date and times from it.
     */
    private lateinit var boxtimes: Boxtimes
    private lateinit var _viewModel: BoxtimesViewModel
    private lateinit var _binding: FragmentDefaultBinding
    /**
     * The state received in the arguments; refresh takes the city and country from it, and it is
     * passed unchanged to the action dialog.
     */
    private lateinit var _boxtimes: BoxtimesState

    /**
     * When true, the Fajr alarm and the notification icons get their handlers and refresh fills in
     * the alarm time; when false, the alarm button is hidden.
     */
    private var _isDefault: Boolean = false

    private val _compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before onCreate
        // reads viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to the activity, so every fragment in that activity shares one
        // instance and each one pushes its own state in onViewCreated.
        _viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(BoxtimesViewModelImpl::class.java)

        // Throws if the argument is absent, so the fragment must be created through newInstance.
        _boxtimes = requireArguments().getParcelable(BOXTIMES_KEY)!!
        _isDefault = requireArguments().getBoolean(IS_DEFAULT_KEY)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDefaultBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the view is recreated, so the view model receives this card's state again
        // after every view rebuild.
        _viewModel.inputs.boxtimes.onNext(_boxtimes)

        _binding.cityCountryButton.setOnClickListener {
            openActionDialog()
        }

        _binding.settingsButton.background = IconicsDrawable(requireActivity(), "gmd-settings")
            .color(Color.BLACK)
            .actionBar()
        _binding.settingsButton.setOnClickListener {
            openActionDialog()
        }

        // In a right-to-left locale the arrows are swapped so that upDate always points toward
        // reading direction: right in LTR, left in RTL.
        val isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        if (isRTL) {
            _binding.upDateButton.background = IconicsDrawable(requireActivity(), "gmd-keyboard-arrow-left")
                .color(Color.WHITE)
                .actionBar()
        } else {
            _binding.upDateButton.background = IconicsDrawable(requireActivity(), "gmd-keyboard-arrow-right")
                .color(Color.WHITE)
                .actionBar()
        }
        if (isRTL) {
            _binding.downDateButton.background = IconicsDrawable(requireActivity(), "gmd-keyboard-arrow-right")
                .color(Color.WHITE)
                .actionBar()
        } else {
            _binding.downDateButton.background = IconicsDrawable(requireActivity(), "gmd-keyboard-arrow-left")
                .color(Color.WHITE)
                .actionBar()
        }

        _binding.upDateButton.setOnClickListener {
            // Moves the cursor first so that refresh recomputes the times for the new day.
            boxtimes.upDate()
            refresh()
        }
        _binding.downDateButton.setOnClickListener {
            boxtimes.downDate()
            refresh()
        }

        if (_isDefault) {

            // A null result leaves the icon and listener untouched; otherwise first is the event
            // id opened in the settings screen and second holds the mode that picks the icon.
            eventsSettingsManager.getAlarm(TimeName.Fajr)?.let {
                setIconMode(_binding.alarmFajr, it.second)
                _binding.alarmFajrButton.setOnClickListener { _ ->
                    openEventDialog(it.first)
                }
            }

            eventsSettingsManager.getNotification(TimeName.Fajr)?.let {
                setIconMode(_binding.notificationFajr, it.second)
                // Here the click handler sits on the icon itself, while the Fajr alarm uses the
                // separate alarmFajrButton.
                _binding.notificationFajr.setOnClickListener { _ ->
                    openEventDialog(it.first)
                }
            }

            eventsSettingsManager.getNotification(TimeName.Dhuhr)?.let {
                setIconMode(_binding.notificationDhuhr, it.second)
                _binding.notificationDhuhr.setOnClickListener { _ ->
                    openEventDialog(it.first)
                }
            }

            eventsSettingsManager.getNotification(TimeName.Asr)?.let {
                setIconMode(_binding.notificationAsr, it.second)
                _binding.notificationAsr.setOnClickListener { _ ->
                    openEventDialog(it.first)
                }
            }

            eventsSettingsManager.getNotification(TimeName.Maghrib)?.let {
                setIconMode(_binding.notificationMaghrib, it.second)
                _binding.notificationMaghrib.setOnClickListener { _ ->
                    openEventDialog(it.first)
                }
            }

            eventsSettingsManager.getNotification(TimeName.Isha)?.let {
                setIconMode(_binding.notificationIsha, it.second)
                _binding.notificationIsha.setOnClickListener { _ ->
                    openEventDialog(it.first)
                }
            }
        } else {
            // Only the alarm button is hidden; the notification icons keep their layout state and
            // get no click handlers.
            _binding.alarmFajrButton.visibility = View.GONE
        }

        // Created last, so every arrow click, which can only happen after this method returns,
        // finds it initialized before refresh reads it.
        boxtimes = Boxtimes(_boxtimes)
        refresh()
    }

    override fun onDestroy() {
        _compositeDisposable.clear()
        super.onDestroy()
    }

    private fun setIconMode(imageView: ImageView, eventSettings: EventSettings) {
        imageView.setImageDrawable(iconsManager.getIconMode(eventSettings.mode))
    }

    private fun openActionDialog() {
        messagesManager.createActionDialog(requireActivity(), boxtimesManager, _boxtimes, _isDefault)
            .show(requireActivity().supportFragmentManager, "ActionDialogFragment")
    }

    /**
     * Started from the activity, so the result with request code 0 goes to the activity's
     * onActivityResult, not to this fragment.
     */
    private fun openEventDialog(id: String) {
        val intent = Intent(activity, EventSettingsActivity::class.java)
        intent.putExtra("id", id)
        requireActivity().startActivityForResult(intent, 0)
    }

    private fun refresh() {
        // Recomputes the prayer times for the cursor's current date before any getPrayertime call
        // below.
        boxtimes.initTimes()

        // City and country come from the original state, so they stay the same while the date
        // moves.
        _binding.cityView.text = _boxtimes.city.toUpperCase()
        _binding.countryView.text = translateManager.getTranslateCountry(_boxtimes.country)

        if (_isDefault) {

            // Unlike onViewCreated, this asserts non-null, so refresh throws on the default card
            // if no Fajr alarm exists.
            eventsSettingsManager.getAlarm(TimeName.Fajr)!!.let {
                val fajrTime = boxtimes.getPrayertime(TimeName.Fajr)
                // The displayed alarm time is the current day's Fajr time offset by the alarm's
                // configured interval.
                val alarmTime = DateUtils.timeWithInterval(fajrTime, it.second.interval)
                _binding.alarmFajrTextView.text = regionSettingsManager.stringTime(alarmTime)
            }
        }

        // The primary and secondary dates format the same day with the two calendar choices from
        // the general settings, both using the hijri adjustment from the cursor's state.
        _binding.datePrimaryView.text = regionSettingsManager.stringDate(
            boxtimes.date,
            generalSettingsManager.getPrimaryDate(),
            boxtimes.boxtimesState.adjustment.hijri
        )
        _binding.dateSecondaryView.text = regionSettingsManager.stringDate(
            boxtimes.date,
            generalSettingsManager.getSecondaryDate(),
            boxtimes.boxtimesState.adjustment.hijri
        )

        _binding.fajrTimeView.text = regionSettingsManager.stringTime(boxtimes.getPrayertime(TimeName.Fajr))
        _binding.sunriseTimeView.text = regionSettingsManager.stringTime(boxtimes.getPrayertime(TimeName.Sunrise))
        _binding.dhuhrTimeView.text = regionSettingsManager.stringTime(boxtimes.getPrayertime(TimeName.Dhuhr))
        _binding.asrTimeView.text = regionSettingsManager.stringTime(boxtimes.getPrayertime(TimeName.Asr))
        _binding.maghribTimeView.text = regionSettingsManager.stringTime(boxtimes.getPrayertime(TimeName.Maghrib))
        _binding.ishaTimeView.text = regionSettingsManager.stringTime(boxtimes.getPrayertime(TimeName.Isha))

        _binding.cityView.isSelected = true

    }

    companion object {

        private const val BOXTIMES_KEY = "boxtimes"
        private const val IS_DEFAULT_KEY = "isDefault"
        private const val TAG = "BoxtimesFragment"

        /**
         * Packs the state and flag into the arguments so that they survive fragment re-creation;
         * isDefault defaults to false, which hides the alarm button.
         */
        fun newInstance(boxtimes: BoxtimesState, isDefault: Boolean = false): BoxtimesFragment {
            return BoxtimesFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BOXTIMES_KEY, boxtimes)
                    putBoolean(IS_DEFAULT_KEY, isDefault)
                }
            }
        }
    }
}
