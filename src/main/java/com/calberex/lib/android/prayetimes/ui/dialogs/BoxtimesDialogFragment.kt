/*
 * Shows one day's prayer times for a saved location whose BoxtimesState arrives in the arguments
 * bundle. onAttach injects the region settings manager, onCreate wraps the state in a Boxtimes,
 * and onViewCreated sets the title and wires the two day-step buttons. Every change on screen goes
 * through refresh, which recomputes the times for the Boxtimes date and formats both dates and all
 * seven times through the region settings manager.
 */
package com.calberex.lib.android.prayetimes.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.databinding.DialogBoxtimesBinding
import com.calberex.lib.android.prayetimes.time.Boxtimes
import com.solravel.library.android.toolbox.date.DateType
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A saved location's timetable for one day, with the Gregorian and Hijri dates; the buttons step
 * a day back or forward.
 */
class BoxtimesDialogFragment : DialogFragment() {

    @Inject
    lateinit var _regionSettingsManager: RegionSettingsManager

    private lateinit var _binding: DialogBoxtimesBinding
    private lateinit var _boxtimes: Boxtimes

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets _regionSettingsManager ahead of onViewCreated and
        // refresh, which read it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold a BoxtimesState under BOXTIMES, as newInstance stores it; a
        // dialog built any other way fails here on the two !! checks.
        _boxtimes = Boxtimes(arguments!!.getParcelable<BoxtimesState>(BOXTIMES)!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogBoxtimesBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.titleView.text = _boxtimes.boxtimesState.city
        _binding.upDateButton.setOnClickListener {
            // Moving the date changes no view by itself; refresh recomputes the times for the new
            // date and rewrites every label.
            _boxtimes.upDate()
            refresh()
        }
        _binding.downDateButton.setOnClickListener {
            _boxtimes.downDate()
            refresh()
        }
        refresh()
    }

    private fun refresh() {
        // initTimes comes first on each refresh, before the date and any time are read for the
        // labels.
        _boxtimes.initTimes()
        val date = _boxtimes.date
        _binding.datePrimaryView.text = _regionSettingsManager.stringDate(date, DateType.Gregorian)
        // Only the Hijri date gets an extra argument, the location adjustment's hijri value; the
        // Gregorian date is formatted without it.
        _binding.dateSecondaryView.text = _regionSettingsManager.stringDate(date, DateType.Islamic, _boxtimes.boxtimesState.adjustment.hijri)
        _binding.fajrTimeView.text = time("Fajr", TimeName.Fajr)
        _binding.sunriseTimeView.text = time("Sunrise", TimeName.Sunrise)
        _binding.dhuhrTimeView.text = time("Dhuhr", TimeName.Dhuhr)
        _binding.asrTimeView.text = time("Asr", TimeName.Asr)
        _binding.sunsetTimeView.text = time("Sunset", TimeName.Sunset)
        _binding.maghribTimeView.text = time("Maghrib", TimeName.Maghrib)
        _binding.ishaTimeView.text = time("Isha", TimeName.Isha)
    }

    /**
     * Label and time are joined by two spaces, e.g. "Fajr" followed by two spaces and the
     * manager's text for the Fajr time.
     */
    private fun time(label: String, timeName: TimeName) =
        "$label  ${_regionSettingsManager.stringTime(_boxtimes.getPrayertime(timeName))}"

    companion object {
        private const val BOXTIMES = "boxtimes"

        /**
         * The state is stored as a parcelable under BOXTIMES, the only place onCreate looks for
         * it.
         */
        fun newInstance(boxtimes: BoxtimesState) = BoxtimesDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(BOXTIMES, boxtimes) }
        }
    }
}
