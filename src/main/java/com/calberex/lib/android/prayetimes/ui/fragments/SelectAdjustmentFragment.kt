/*
 * Ends a detection by turning one downloaded adjustment into a saved location. onCreate reads the
 * AllData passed through newInstance. onViewCreated shows the place, lists the adjustments found
 * and centres a fixed map on the position. A tap goes to select, which builds the new state with
 * createBoxtimes and hands it to the activity if the activity implements
 * OnBoxtimesSelectedListener; the activity then finishes. The MapView works only because the
 * fragment forwards its lifecycle calls to it.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberex.lib.android.prayetimes.common.states.AdjustmentState
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.common.states.CreatorState
import com.calberex.lib.android.prayetimes.common.states.ManualState
import com.calberex.lib.android.prayetimes.common.states.MethodState
import com.calberex.lib.android.prayetimes.databinding.FragmentSelectAdjustmentBinding
import com.calberex.lib.android.prayetimes.models.AllData
import com.calberex.lib.android.prayetimes.models.adjustment.Adjustment
import com.calberex.lib.android.prayetimes.models.adjustment.AngleBasedMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.AsrMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.CreatorType
import com.calberex.lib.android.prayetimes.models.adjustment.MethodAngleAngle
import com.calberex.lib.android.prayetimes.models.adjustment.MethodAngleTime
import com.calberex.lib.android.prayetimes.models.adjustment.MethodType
import com.calberex.lib.android.prayetimes.models.adjustment.MidnightMethodType
import com.calberex.lib.android.prayetimes.ui.views.AdjustmentsAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import dagger.android.support.AndroidSupportInjection
import java.util.UUID
import javax.inject.Inject

/**
 * The end of a detection: the place found, on a map, and the adjustments to choose from (near
 * it, for its country, for the world). The chosen one becomes a saved location handed to the host
 * activity, which closes.
 */
class SelectAdjustmentFragment : Fragment() {

    /**
     * The host activity implements this to receive the new location.
     */
    interface OnBoxtimesSelectedListener {
        fun onBoxtimesSelected(boxtimes: BoxtimesState)
    }

    @Inject
    lateinit var _regionSettingsManager: RegionSettingsManager

    private lateinit var _binding: FragmentSelectAdjustmentBinding
    private lateinit var _allData: AllData

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only newInstance sets this argument; a fragment created any other way throws here.
        _allData = arguments!!.getSerializable(ALL_DATA) as AllData
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSelectAdjustmentBinding.inflate(inflater, container, false)
        // MapView needs its lifecycle forwarded. onCreate goes here because the view exists only
        // from this point, and the matching onDestroy is in onDestroyView.
        _binding.mapView.onCreate(savedInstanceState)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.cityView.text = _allData.reverse?.city
        _binding.countryView.text = _allData.reverse?.country

        // Missing responses and null result lists add nothing. The order is near the position,
        // then country, then world, and an adjustment returned by more than one lookup appears
        // once per lookup.
        val adjustments = listOfNotNull(_allData.adjustmentCoordinates, _allData.adjustmentCountry, _allData.adjustmentWorld)
            .flatMap { it.results ?: emptyList() }
        _binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // A method type that MethodType does not know gets an empty label.
        _binding.recyclerView.adapter = AdjustmentsAdapter(adjustments,
            { type -> MethodType.forValue(type)?.name ?: "" },
            { adjustment -> select(adjustment) })

        val location = _allData.location!!
        _binding.mapView.getMapAsync { map ->
            val position = LatLng(location.latitude!!, location.longitude!!)
            // The map is only a preview: gestures are off, one marker sits on the position, and
            // the zoom is 12.
            map.uiSettings.setAllGesturesEnabled(false)
            map.addMarker(MarkerOptions().position(position))
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 12f))
        }
    }

    private fun select(adjustment: Adjustment) {
        (activity as? OnBoxtimesSelectedListener)?.onBoxtimesSelected(createBoxtimes(_allData, adjustment))
        // The activity finishes even when it does not implement the listener, and the choice is
        // then not delivered.
        activity?.finish()
    }

    override fun onStart() {
        super.onStart()
        _binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        _binding.mapView.onResume()
    }

    override fun onPause() {
        _binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        _binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        _binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        _binding.mapView.onLowMemory()
    }

    companion object {
        private const val ALL_DATA = "all_data"

        fun newInstance(allData: AllData) = SelectAdjustmentFragment().apply {
            arguments = Bundle().apply { putSerializable(ALL_DATA, allData) }
        }

        /**
         * A new saved location at the detected place (position, city, ISO country code, time
         * zone) calculated as the adjustment says. An adjustment whose high-latitude rule is -1
         * (automatic) gets the 1/7 of the night rule beyond 50° of latitude, none elsewhere.
         */
        internal fun createBoxtimes(allData: AllData, adjustment: Adjustment): BoxtimesState {
            // Requires a detected position and, further down, a time zone; if either is missing,
            // this throws.
            val latitude = allData.location!!.latitude!!
            val params = adjustment.method.methodParams
            // Parameters given as angles take precedence over the type. A MethodAngleAngle keeps
            // both angles, and a MethodAngleTime keeps the Fajr angle and the Isha time. Otherwise
            // the type is looked up, and an unknown type falls back to Mwl.
            val method = when {
                params is MethodAngleAngle -> MethodState.createAngleAngle(params.fajrAngle.toDouble(), params.ishaAngle.toDouble())
                params is MethodAngleTime -> MethodState.createAngleTime(params.fajrAngle.toDouble(), params.ishaTime)
                else -> MethodState.create(MethodType.forValue(adjustment.method.type) ?: MethodType.Mwl)
            }
            // Any value that AngleBasedMethodType does not know takes the fallback. At latitude
            // -52.3 the absolute value 52.3 reaches 50, which gives 1/7 of the night; at 48.8 it
            // gives None.
            val angleBasedMethod = AngleBasedMethodType.forValue(adjustment.angleBasedMethod)
                ?: if (Math.abs(latitude) >= 50) AngleBasedMethodType.Angle1_7OfNight else AngleBasedMethodType.None
            // An unknown creator type becomes Admin, and a missing name becomes an empty string.
            val creator = CreatorState(
                CreatorType.values().firstOrNull { it.value == adjustment.creator.type } ?: CreatorType.Admin,
                adjustment.creator.name ?: "")
            val manual = ManualState(
                fajr = adjustment.fajrManualAdjustment,
                dhuhr = adjustment.dhuhrManualAdjustment,
                asr = adjustment.asrManualAdjustment,
                maghrib = adjustment.maghribManualAdjustment,
                isha = adjustment.ishaManualAdjustment)
            // Missing text fields become empty strings, and unknown Asr and midnight values fall
            // back to Standard.
            val adjustmentState = AdjustmentState(
                adjustment.uuid ?: "",
                adjustment.name ?: "",
                adjustment.description ?: "",
                AdjustmentsAdapter.locationLabel(adjustment),
                creator,
                method,
                angleBasedMethod,
                AsrMethodType.forValue(adjustment.asrMethod) ?: AsrMethodType.Standard,
                MidnightMethodType.forValue(adjustment.midnightMethod) ?: MidnightMethodType.Standard,
                adjustment.hijri,
                manual)
            // Each choice creates a new entry with a random UUID, so picking the same adjustment
            // twice gives two locations. City and country code are empty when no place was found.
            return BoxtimesState(
                UUID.randomUUID().toString(),
                2,
                latitude,
                allData.location!!.longitude!!,
                allData.reverse?.city ?: "",
                allData.reverse?.countryCode ?: "",
                allData.timezone!!.timeZoneId,
                adjustmentState)
        }
    }
}
