/*
 * Exposes a Qibla screen's state as Rx streams. Each Activity pushed into detection starts a chain
 * that checks permission, location availability and location enablement, then reads the device
 * location and reverse-geocodes it, emitting either the filled model or the first error into
 * allData. Independently, a Geomagnetic source started at construction feeds sensor with pairs of
 * negated azimuth and zero. All subscriptions share one CompositeDisposable, which onCleared
 * empties after stopping the sensor updates.
 */
package com.calberex.app.android.prayertimes.qibla

import android.app.Activity
import android.util.Log

import androidx.lifecycle.ViewModel

import com.calberex.app.android.prayertimes.PrayertimesApplication
import com.calberex.app.android.prayertimes.managers.GeneralSettingsManager
import com.calberex.app.android.prayertimes.qibla.common.Geomagnetic
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.managers.DetectionManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.OpenStreetMapManager
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.calberex.lib.android.prayetimes.models.AllData
import com.calberex.lib.android.prayetimes.models.LocationData
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import com.solravel.library.android.uimobiletoolbox.events.PermissionEvent
import com.solravel.library.android.uimobiletoolbox.exceptions.FeatureException
import com.solravel.library.android.uimobiletoolbox.exceptions.PermissionException
import com.solravel.library.android.uimobiletoolbox.events.FeatureEvent
import com.solravel.library.android.uimobiletoolbox.managers.FeaturesManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlin.Pair

class QiblaViewModelImpl @Inject constructor(
        private val boxtimesManager: BoxtimesManager,
        private val regionSettingsManager: RegionSettingsManager,
        private val translateManager: TranslateBase,
        private val generalSettingsManager: GeneralSettingsManager,
        private val eventsSettingsManager: EventsSettingsManager,
) : ViewModel(), QiblaViewModel, InputQiblaViewModel, OutputQiblaViewModel {
    /**
     * Both inputs and outputs point at this same instance, so callers reach the same subjects
     * through either view.
     */
    override var inputs: InputQiblaViewModel = this

    override var outputs: OutputQiblaViewModel = this

    //input
    override var detection = PublishSubject.create<Activity>()

    //output
    override var allData =  BehaviorSubject.create<QiblaResponse>()
    /**
     * Like allData, this is a BehaviorSubject, so an observer that subscribes late at once
     * receives the latest value.
     */
    override var sensor =  BehaviorSubject.create<Pair<Double, Double>>()

    /**
     * Holds the detection subscription, the sensor subscription and one subscription per
     * launchDetection call, so clearing it disposes every one of them together.
     */
    private val _compositeDisposable = CompositeDisposable()
    private var _geomagneticManager: Geomagnetic? = null


    init {
        // Each Activity emitted later starts its own independent chain; emitting twice runs
        // detection twice.
        _compositeDisposable.add(
            detection.subscribe(::launchDetection)
        )

        _geomagneticManager = Geomagnetic(PrayertimesApplication.context)
        _geomagneticManager?.startUpdates()

        // If events is null, no subscription exists and nothing is added to the composite.
        val geomagneticDisposable = _geomagneticManager?.events?.
                subscribe{ qiblaEvent ->
                    // Geomagnetic's azimuth is negated; the pair's first is the heading itself.
                    sensor.onNext(Pair(-qiblaEvent.azimuth, 0.0))
                }
        geomagneticDisposable?.let { _compositeDisposable.add(it) }
    }

    private fun launchDetection(context: Activity) {
        // Filled step by step by the chain below: location first, then reverse, and emitted only
        // on success.
        val dataModel = AllData()
        // The !! here runs before the Rx chain exists, so a null instance throws to the caller of
        // onNext instead of reaching allData.
        val disposable = DetectionManager.getInstance(context)!!.isAllowed(context)
                .map {
                    Log.d("QiblaActivity", "Event = $it")
                    // Throwing inside map turns into onError, so every later stage is skipped and
                    // the error handler below runs.
                    if (it != PermissionEvent.Granted) {
                        throw PermissionException()
                    }
                    it
                }
                .flatMap { FeaturesManager.getInstance(context).isLocationAvailable() }
                .map {
                    if (it != FeatureEvent.Available) {
                        throw FeatureException.createLocationNotAvailable()
                    }
                    it
                }
                .flatMap {
                    FeaturesManager.getInstance(context).isLocationEnabled()
                }
                .map {
                    if (it != FeatureEvent.Enabled) {
                        throw FeatureException.createLocationDisabled()
                    }
                    it
                }
                .flatMap {
                    // This lookup uses the application context, not the Activity passed in.
                    DetectionManager.getInstance(PrayertimesApplication.context)!!.location
                }
                .map {
                    val location = LocationData(it.latitude, it.longitude)
                    dataModel.location = location
                    location
                }
                .flatMap {
                    // The preceding map has already set dataModel.location, so the !! holds here.
                    OpenStreetMapManager
                            .getInstance()
                            .getCountryAndCity(dataModel.location!!, "en")
                }
                .map {
                    dataModel.reverse = it
                    dataModel
                }
                .subscribe({
                    allData.onNext(QiblaResponse(dataModel))
                }, {
                    // Any failure in the chain ends it; there is no retry, only an error response.
                    allData.onNext(QiblaResponse(error = it))
                })
        _compositeDisposable.add(disposable)
    }


    override fun onCleared() {
        super.onCleared()
        // Sensor updates stop before the subscriptions are cleared.
        _geomagneticManager?.stopUpdates()
        _compositeDisposable.clear()
    }
}
