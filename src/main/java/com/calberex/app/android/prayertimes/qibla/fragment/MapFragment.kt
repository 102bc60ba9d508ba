/*
 * Shows the user's position relative to Mecca: a map with a marker at the user's location and a
 * geodesic line to Mecca, plus text rows for distance, bearing, coordinates, city and country.
 * Data comes from the activity-scoped view model's allData stream, and the map comes separately
 * from getMapAsync. Each path stores its result in a field and calls updateMap, which draws only
 * once both are present, so either may arrive first. The fragment forwards its lifecycle callbacks
 * to the MapView and clears the subscription when its view is destroyed.
 */
package com.calberex.app.android.prayertimes.qibla.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.calberex.app.android.prayertimes.PrayertimesApplication
import com.calberex.app.android.prayertimes.R
import com.calberex.app.android.prayertimes.databinding.ContentQiblaMapBinding
import com.calberex.app.android.prayertimes.managers.themes.ThemePosition
import com.calberex.app.android.prayertimes.managers.themes.ThemesManager
import com.calberex.app.android.prayertimes.qibla.QiblaViewModel
import com.calberex.app.android.prayertimes.qibla.QiblaViewModelImpl
import com.calberex.lib.android.prayetimes.managers.QiblaManager
import com.calberex.lib.android.prayetimes.models.LocationData
import com.pixplicity.sharp.Sharp
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MapFragment : Fragment() {

    /**
     * Set by AndroidSupportInjection in onAttach, before onCreate reads it to build the view
     * model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var _binding: ContentQiblaMapBinding
    /**
     * Stays null until the getMapAsync callback runs; updateMap skips drawing while it is null.
     */
    private var _googleMap: GoogleMap? = null
    private lateinit var _viewModel: QiblaViewModel
    private val _compositeDisposable = CompositeDisposable()
    /**
     * Latest location from allData; updateMap needs both this and the map before it draws.
     */
    private var _location: LocationData? = null;
    private val themesManager = ThemesManager(PrayertimesApplication.context)
    private val _markers = mutableListOf<Marker>()

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means the factory is ready for every later callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments of that activity share this view model and
        // its allData stream.
        _viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(QiblaViewModelImpl::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit; any access before this line throws.
        _binding = ContentQiblaMapBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.compassImageView.setImageDrawable(themesManager.icons("cmd-compass", ThemePosition.MAIN).sizeDp(25))
        _binding.latitudeImageView.setImageDrawable(themesManager.icons("faw-arrows-v", ThemePosition.MAIN).sizeDp(25))
        _binding.longitudeImageView.setImageDrawable(themesManager.icons("faw-arrows-h", ThemePosition.MAIN).sizeDp(25))
        _binding.cityImageView.setImageDrawable(themesManager.icons("faw-building", ThemePosition.MAIN).sizeDp(25))
        _binding.countryImageView.setImageDrawable(themesManager.icons("cmd-earth", ThemePosition.MAIN).sizeDp(25))
        _binding.beginArrowImageView.setImageDrawable(themesManager.icons("cmd-ray-end-arrow", ThemePosition.MAIN).sizeDp(25))
        _binding.endArrowImageView.setImageDrawable(themesManager.icons("cmd-ray-start-arrow", ThemePosition.MAIN).sizeDp(25))

        // Sharp renders the vector raw resources into the two image views.
        Sharp.loadResource(resources, R.raw.ic_marker).into(_binding.userImageView)
        Sharp.loadResource(resources, R.raw.ic_makkah2).into(_binding.makkahImageView)

        // create map
        _binding.mapView.onCreate(savedInstanceState)

        // The filter drops emissions whose allData is null, so the subscriber runs only for
        // populated responses.
        val disposable = _viewModel.outputs.allData
            .filter { it.allData != null }
            .subscribe { response ->
                val location = response.allData?.location
                this._location = location

                val locationMecca = LocationData(QiblaManager.MECCA_LATITUDE, QiblaManager.MECCA_LONGITUDE)
                // Only successful responses reach here: they carry the location and the reverse
                // data.
                val distance =
                    QiblaManager.instance.calculationByDistance(this._location!!, locationMecca)
                // A distance of 2500, for example, is shown as "2500 Km".
                this._binding.distanceTextView.text = String.format("%s%s", distance, " Km")

                // A bearing of 45 is shown as "45°"; the !! throws if the response carries no
                // location.
                val compass = QiblaManager.instance.calculationCompass(location!!)
                _binding.compassTextView.text = String.format("%s%s", compass, "\u00B0")

                _binding.latitudeTextView.text =
                    String.format("%s%s", location.latitude!!.toString(), "\u00B0")
                _binding.longitudeTextView.text =
                    String.format("%s%s", location.longitude!!.toString(), "\u00B0")
                // The !! on reverse throws if the response has no reverse data.
                _binding.cityTextView.text = response.allData?.reverse!!.city

                _binding.countryTextView.text = response.allData?.reverse!!.country

                // Draws now if the map is already ready; otherwise the getMapAsync callback draws
                // later.
                updateMap()
            }
        _compositeDisposable.add(disposable)

        //set map ready
        _binding.mapView.getMapAsync { googleMap ->
            googleMap.uiSettings.setAllGesturesEnabled(false)
            googleMap.uiSettings.isZoomControlsEnabled = true

            MapsInitializer.initialize(requireActivity());

            // Stored before updateMap so it can draw a location that arrived earlier.
            this._googleMap = googleMap
            updateMap()
        }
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
        // The MapView is paused and stopped before super, the reverse of the order used for start
        // and resume.
        _binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        _binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        if (_binding.mapView != null) {
            // Destroying the MapView with the view releases the map along with the binding it
            // belongs to.
            _binding.mapView.onDestroy()
        }

        // Disposes the allData subscription so it stops writing to this view's binding.
        _compositeDisposable.clear()

        super.onDestroyView()
    }

    private fun updateMap() {
        val map = _googleMap
        val location = _location

        // updateMap is called from both callbacks in either order, so it needs both values before
        // it draws.
        if (map != null && location !== null) {
            // A later location replaces the marker and line drawn for an earlier one.
            map.clear()
            // The coordinates are nullable; the !! throws if either is missing.
            val coord = LatLng(location.latitude!!, location.longitude!!)

            val marker = map.addMarker(MarkerOptions()
                .position(coord)
                .title("")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker)))

            if (marker != null) {
                _markers.add(marker)
            }

            // Because geodesic is true, the line follows the great-circle path to Mecca instead of
            // a straight line on the flat projection.
            map.addPolyline(
                PolylineOptions().add(
                    LatLng(
                        location.latitude!!,
                        location.longitude!!
                    ), LatLng(
                        QiblaManager.MECCA_LATITUDE,
                        QiblaManager.MECCA_LONGITUDE
                    )
                )
                    .width(20f)
                    .color(Color.BLUE)
                    .geodesic(true)
            )

            // move camera
            val position = CameraPosition.Builder()
                .target(coord)
                .zoom(4f)
                .build()
            // The camera centers on the user at zoom 4, and moveCamera jumps there without
            // animation.
            val update = CameraUpdateFactory.newCameraPosition(position)
            map.moveCamera(update)
        }
    }
}
