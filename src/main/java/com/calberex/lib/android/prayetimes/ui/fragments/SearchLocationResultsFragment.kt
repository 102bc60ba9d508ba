/*
 * Shows a list of geocoding results handed over by SearchLocationFragment and reports the tapped
 * one as a manual location. The results travel through the arguments bundle: newInstance writes
 * them, onCreate reads them back, and onViewCreated binds them to a LocationsAdapter. A row tap
 * looks up the result at the position stored in the row's tag and posts a ManualDetectionEvent
 * with its coordinates on Bus. An empty list shows emptyView instead of the list.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberex.lib.android.prayetimes.action.ManualDetectionEvent
import com.calberex.lib.android.prayetimes.bus.Bus
import com.calberex.lib.android.prayetimes.databinding.FragmentSearchLocationResultsBinding
import com.calberex.lib.android.prayetimes.models.LocationData
import com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse
import com.calberex.lib.android.prayetimes.ui.views.LocationsAdapter

class SearchLocationResultsFragment: Fragment() {
    private lateinit var _binding: FragmentSearchLocationResultsBinding
    /**
     * Read once in onCreate from the arguments, and indexed by adapter position when a row is
     * tapped.
     */
    private lateinit var _geocodeResponses: List<GeocodeResponse>
    private lateinit var _adapter: LocationsAdapter

    companion object {
        private val TAG = "SearchLocationResultsFragment"

        fun newInstance(geocodeResponses: List<GeocodeResponse>): SearchLocationResultsFragment {
            val fragment = SearchLocationResultsFragment()
            val args = Bundle()
            // The list sits in the arguments bundle as a Serializable ArrayList; the key must
            // match the one read in onCreate.
            args.putSerializable("geocode_responses", ArrayList(geocodeResponses))
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the fragment to be built through newInstance, since a missing bundle or key
        // makes this line throw.
        _geocodeResponses = arguments!!.getSerializable("geocode_responses") as List<GeocodeResponse>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentSearchLocationResultsBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(activity)
        _binding.recyclerView.layoutManager = layoutManager
        _binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter is expected to tag each clicked row with a LocationsAdapter.Click whose
        // position indexes _geocodeResponses. The chosen result must have both latitude and
        // longitude set, or the !! checks throw before anything is sent.
        val callback: (View) -> Unit = { view ->
            Log.d(TAG, "On Click .....")
            val click = view.tag as LocationsAdapter.Click
            val response = _geocodeResponses[click.position]
            val locationData = LocationData(response.latitude!!, response.longitude!!)
            Bus.send(ManualDetectionEvent(locationData))
        }
        _adapter = LocationsAdapter(_geocodeResponses, callback)
        // Chooses which view is visible. For example, a search with no matches gives itemCount 0,
        // which hides the list and shows emptyView.
        if (_adapter.itemCount > 0) {
            _binding.recyclerView.visibility = View.VISIBLE
            _binding.emptyView.visibility = View.GONE
        } else {
            _binding.recyclerView.visibility = View.GONE
            _binding.emptyView.visibility = View.VISIBLE
        }
        // to do not remove it
        _binding.recyclerView.adapter = _adapter
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
