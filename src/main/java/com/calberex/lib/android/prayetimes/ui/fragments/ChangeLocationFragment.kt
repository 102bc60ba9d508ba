/*
 * Shows and edits one saved location's coordinates, city, country and time zone, loaded from
 * BoxtimesManager by the id in the arguments. Each list row opens SelectActivity tagged with
 * SUBSCRIBER; the chosen value comes back over RxBus into onEvent, which writes it into the held
 * BoxtimesState, saves through the manager and redraws the list and the map. The MapView gets
 * every lifecycle callback forwarded, and the fragment stays registered on RxBus from onCreate to
 * onDestroy, which spans the time SelectActivity covers it.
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
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.databinding.FragmentChangeLocationBinding
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.calberex.library.android.uimobiletoolbox.preference.SimplePreferenceAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import com.solravel.library.android.toolbox.validator.Max
import com.solravel.library.android.toolbox.validator.Min
import com.solravel.library.android.toolbox.validator.Validator
import com.solravel.library.android.uimobiletoolbox.preference.DividerDecoration
import com.solravel.library.android.uimobiletoolbox.select.EditItem
import com.solravel.library.android.uimobiletoolbox.select.SelectActivity
import com.solravel.library.android.uimobiletoolbox.select.SelectModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Edits where a saved location (argument "boxtimes_id") is: its position, city, country and time
 * zone, on a map. The two buttons run the automatic or manual detection again through the host's
 * events; the host posts REFRESH on RxBus when the location was replaced.
 */
class ChangeLocationFragment : Fragment() {

    @Inject
    lateinit var translateManager: TranslateBase

    @Inject
    lateinit var regionSettingsManager: RegionSettingsManager

    @Inject
    lateinit var boxtimesManager: BoxtimesManager

    @Inject
    lateinit var eventsSettingsManager: EventsSettingsManager

    private lateinit var _binding: FragmentChangeLocationBinding
    private lateinit var _id: String
    private lateinit var _boxtimes: BoxtimesState
    /**
     * Null until getMapAsync delivers the map; refreshMap does nothing before that, and the map
     * callback draws once it arrives.
     */
    private var _map: GoogleMap? = null
    /**
     * Both callbacks come from the host; if one is never set, its button does nothing because of
     * the ?.invoke.
     */
    private var _automaticEvent: (() -> Unit)? = null
    private var _manualEvent: (() -> Unit)? = null

    fun setAutomaticEvent(event: () -> Unit) {
        _automaticEvent = event
    }

    fun setManualEvent(event: () -> Unit) {
        _manualEvent = event
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes boxtimesManager available to onCreate, which reads
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _id = arguments!!.getString("boxtimes_id")!!
        // Either !! fails at once if the argument is missing or the manager finds no location with
        // this id.
        _boxtimes = boxtimesManager.getBoxtimes(_id)!!
        RxBus.get().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChangeLocationBinding.inflate(inflater, container, false)
        // The MapView needs onCreate with the saved state before use; the other lifecycle calls
        // are forwarded further down.
        _binding.mapview.onCreate(savedInstanceState)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.automaticButton.setOnClickListener { _automaticEvent?.invoke() }
        _binding.manualButton.setOnClickListener { _manualEvent?.invoke() }
        _binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        _binding.recyclerView.addItemDecoration(DividerDecoration(_binding.recyclerView.context, 1))
        _binding.mapview.getMapAsync { map ->
            map.uiSettings.setAllGesturesEnabled(false)
            _map = map
            refreshMap()
        }
        // refresh also calls refreshMap, which is a no-op until the map is ready; the async
        // callback above redraws in that case.
        refresh()
    }

    private fun refresh() {
        // The adapter is rebuilt on every refresh, so each row's value text follows the current
        // _boxtimes.
        _binding.recyclerView.adapter = SimplePreferenceAdapter.Builder()
            .createSimpleItem(
                key = ChangeLocationEvent.GPS_COORDINATES,
                title = getString(R.string.change_location_gps_title),
                detail = getString(R.string.change_location_gps_detail),
                value = String.format("%.4f°, %.4f°", _boxtimes.latitude, _boxtimes.longitude)
            ) {
                // Index 0 is the latitude, index 1 the longitude.
                select(R.string.change_location_gps_title, ChangeLocationEvent.GPS_COORDINATES) {
                    // onEvent reads the result list by position, so these two items must stay in
                    // this order; the validators bound latitude to -90..90 and longitude to
                    // -180..180.
                    it.edit(listOf(
                        EditItem("Latitude", _boxtimes.latitude.toString(),
                            Validator.Number(listOf(Min(-90.0), Max(90.0)), getString(R.string.validator_latitude_error_message))),
                        EditItem("Longitude", _boxtimes.longitude.toString(),
                            Validator.Number(listOf(Min(-180.0), Max(180.0)), getString(R.string.validator_longitude_error_message)))))
                }
            }.createSimpleItem(
                key = ChangeLocationEvent.CITY,
                title = getString(R.string.change_location_city_title),
                detail = getString(R.string.change_location_city_detail),
                value = _boxtimes.city
            ) {
                select(R.string.change_location_city_title, ChangeLocationEvent.CITY) {
                    // The city comes back as a one-item list, which onEvent reads at index 0.
                    it.edit(listOf(EditItem(getString(R.string.change_location_city_title), _boxtimes.city,
                        Validator.String(errorMessage = getString(R.string.validator_city_error_message)))))
                }
            }.createSimpleItem(
                key = ChangeLocationEvent.COUNTRY,
                title = getString(R.string.change_location_country_title),
                detail = getString(R.string.change_location_country_detail),
                value = translateManager.getTranslateCountry(_boxtimes.country)
            ) {
                // The pair from getCountries fills the two arguments of list; a list choice comes
                // back in onEvent as a single String, unlike the edit rows.
                val list = translateManager.getCountries(_boxtimes.country)
                select(R.string.change_location_country_title, ChangeLocationEvent.COUNTRY) { it.list(list.first, list.second) }
            }.createSimpleItem(
                key = ChangeLocationEvent.TIMEZONE,
                title = getString(R.string.change_location_timezone_title),
                detail = getString(R.string.change_location_timezone_detail),
                value = translateManager.getTranslateTimezone(_boxtimes.timezone)
            ) {
                val list = translateManager.getTimezones(_boxtimes.timezone)
                select(R.string.change_location_timezone_title, ChangeLocationEvent.TIMEZONE) { it.list(list.first, list.second) }
            }.createAdapter()
        refreshMap()
    }

    private fun refreshMap() {
        _map?.let { map ->
            val position = LatLng(_boxtimes.latitude, _boxtimes.longitude)
            // Clearing first keeps a single marker; the camera then centres on the saved position
            // at zoom level 10.
            map.clear()
            map.addMarker(MarkerOptions().position(position))
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 10f))
        }
    }

    private fun select(title: Int, key: ChangeLocationEvent, type: (SelectModel) -> SelectModel) {
        // activity!! fails if a row is clicked while the fragment is detached.
        SelectActivity.Builder(activity!!).create(
            model = type(SelectModel(title = getString(title), tag = ChangeLocationEvent.SUBSCRIBER, key = key))
        ).start()
    }

    override fun onStart() {
        super.onStart()
        _binding.mapview.onStart()
    }

    override fun onResume() {
        super.onResume()
        _binding.mapview.onResume()
    }

    override fun onPause() {
        // Pause and stop are forwarded before super, start and resume after it, so the map stops
        // before the fragment and starts after it.
        _binding.mapview.onPause()
        super.onPause()
    }

    override fun onStop() {
        _binding.mapview.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The MapView is destroyed with the view, since the view goes away here even when the
        // fragment itself lives on.
        _binding.mapview.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register in onCreate; without it the bus would keep delivering events to a
        // destroyed fragment.
        RxBus.get().unregister(this)
    }

    // Applies a value chosen in SelectActivity and saves it; REFRESH re-reads the location the
    // detection screens replaced
    @Subscribe(
        thread = EventThread.MAIN_THREAD,
        tags = [Tag(ChangeLocationEvent.SUBSCRIBER)]
    )
    internal fun onEvent(event: Pair<ChangeLocationEvent, Any?>) {
        when (event.first) {
            ChangeLocationEvent.GPS_COORDINATES -> {
                val result = event.second as List<String>
                _boxtimes.latitude = result[0].toDouble()
                _boxtimes.longitude = result[1].toDouble()
            }
            ChangeLocationEvent.CITY -> _boxtimes.city = (event.second as List<String>)[0]
            // Country and time zone arrive as plain Strings from list selection, so they need no
            // index.
            ChangeLocationEvent.COUNTRY -> _boxtimes.country = event.second as String
            ChangeLocationEvent.TIMEZONE -> _boxtimes.timezone = event.second as String
            // The empty branch keeps the when covering every case; the reload happens below.
            ChangeLocationEvent.REFRESH -> {}
        }
        // REFRESH reloads by _id and skips saving, so the state held here never overwrites what
        // the detection screens stored; every other event saves first. Both paths then redraw.
        if (event.first == ChangeLocationEvent.REFRESH) {
            _boxtimes = boxtimesManager.getBoxtimes(_id)!!
        } else {
            boxtimesManager.saveBoxtimesSettings()
        }
        refresh()
    }
}
