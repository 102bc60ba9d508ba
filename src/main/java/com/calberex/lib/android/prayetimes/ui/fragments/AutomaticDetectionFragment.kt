/*
 * Runs location-based detection and shows its progress, errors and result as one child fragment at
 * a time. onStart calls detectionTask, which builds RxJava chains: a permission, location and
 * services chain feeds several subjects, and each subject drives one request-and-check pipeline.
 * zip joins the outputs of those pipelines into an AllData that is handed to
 * SelectAdjustmentFragment. Any failure goes to errorResponse, which picks a message screen by
 * exception type and may rerun detectionTask from a button. Every subscription sits in
 * _compositeDisposable, which is cleared at the start of each run and in onDestroy. changeFragment
 * swaps the single child tracked in _currentFragment.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.calberex.lib.android.prayetimes.R
import com.calberex.lib.android.prayetimes.managers.MessagesManager
import com.calberex.lib.android.prayetimes.models.AllData
import com.calberex.lib.android.prayetimes.models.LocationData
import com.calberex.lib.android.prayetimes.models.openstreetmap.ReverseResponse
import com.solravel.library.android.uimobiletoolbox.events.FeatureEvent
import com.solravel.library.android.uimobiletoolbox.exceptions.FeatureException
import com.solravel.library.android.uimobiletoolbox.exceptions.PermissionException
import com.solravel.library.android.uimobiletoolbox.fragments.MessageFragmentEvent
import com.solravel.library.android.uimobiletoolbox.managers.PermissionsManager

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class AutomaticDetectionFragment : Fragment() {

    /**
     * The child shown now, null until the first changeFragment; onStart reads its type to decide
     * whether detection must run again.
     */
    private var _currentFragment: Fragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_automatic_detection, container, false)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning from the settings screens restarts detection from
        // the beginning; once the adjustments to choose are shown, they stay.
        if (_currentFragment !is SelectAdjustmentFragment) {
            detectionTask()
        }
    }

    private fun detectionTask() {
        // The run before this one, if any, is stopped so that only one run swaps the children.
        _compositeDisposable.clear()
        // May be null once the fragment is detached, and the `!!` below then throws.
        val activity = getActivity()

        val manager = MessagesManager.getInstance(activity!!)
        // The progress screen goes up before anything is requested.
        changeFragment(manager.createLocationDetection())

        // Shared by the whole run: it is passed to keepLocation, keepServices and the request
        // methods, and the zip combiner copies its services and location.
        val allData = AllData()
        // Drawn once per run from 0 to 2 inclusive and passed to every request that takes it, so
        // they all receive the same value within one run.
        val random = (0..2).random()

        // A PublishSubject does not replay, so it only emits at the end of setup, once every
        // downstream subscription exists.
        val startSubject = PublishSubject.create<Boolean>()

        // Each step feeds the next, and a throw inside a map becomes onError, which flows to every
        // subject subscribed below. publish().refCount() shares one upstream among the four
        // subscribers, so permission checks and location requests run once and not four times.
        val featureSource = startSubject
            .flatMap { checkLocationPermission(activity, it) }
            .map { requirePermission(it) }
            .flatMap { checkLocationAvailable(activity, it) }
            .map { featureEvent ->
                if (featureEvent != FeatureEvent.Available) {
                    // Any event other than Available ends the chain with a FeatureException, which
                    // errorResponse handles.
                    throw FeatureException.createLocationNotAvailable()
                }
                featureEvent
            }
            .flatMap { checkLocationEnabled(activity, it) }
            .map { featureEvent ->
                if (featureEvent != FeatureEvent.Enabled) {
                    throw FeatureException.createLocationDisabled()
                }
                featureEvent
            }
            .flatMap { requestLocation(activity, it) }
            .map { bestLocation -> keepLocation(allData, bestLocation) }
            .flatMap { requestServices(it) }
            .map { keepServices(allData, it) }
            .publish()
            .refCount()

        // Bridges from the shared sources to the lookups. They stay silent until startSubject
        // emits, by which time zip has subscribed to the sources built on them.
        val timezoneSubject = PublishSubject.create<LocationData>()
        val geolocationSubject = PublishSubject.create<LocationData>()
        val reverseSubject = PublishSubject.create<ReverseResponse>()

        val timezoneSource = timezoneSubject
            .flatMap { requestTimezone(activity, allData, random, it) }
            .map { timezone -> checkTimezone(timezone) }

        // Shared because it has two subscribers, the country lookup and reverseSubject; without
        // publish().refCount() requestReverse would run once per subscriber.
        val reverseSource = geolocationSubject
            .flatMap { requestReverse(it) }
            .map { reverse -> reverseResult(reverse) }
            .publish()
            .refCount()

        val adjustmentCoordinatesSubject = PublishSubject.create<LocationData>()
        val adjustmentCoordinatesSource = adjustmentCoordinatesSubject
            .flatMap { requestAdjustmentsCoordinates(activity, allData, random, it) }
            .map { response -> checkAdjustmentsCoordinates(response) }

        val adjustmentCountrySubject = PublishSubject.create<ReverseResponse>()
        val adjustmentCountrySource = adjustmentCountrySubject
            .flatMap { requestAdjustmentsCountry(activity, allData, random, it) }
            .map { response -> checkAdjustmentsCountry(response) }

        val adjustmentWorldSubject = PublishSubject.create<LocationData>()
        val adjustmentWorldSource = adjustmentWorldSubject
            .flatMap { requestAdjustmentsWorld(activity, allData, random, it) }
            .map { response -> checkAdjustmentsWorld(response) }

        // The reverse geocoding result feeds the country lookup; the detected location feeds the other lookups.
        // Kept with the run so that disposing it also stops the detection and the lookups.
        _compositeDisposable.addAll(
            reverseSource.subscribe(adjustmentCountrySubject::onNext, adjustmentCountrySubject::onError, adjustmentCountrySubject::onComplete),
            reverseSource.subscribe(reverseSubject::onNext, reverseSubject::onError, reverseSubject::onComplete),
            featureSource.subscribe(timezoneSubject::onNext, timezoneSubject::onError, timezoneSubject::onComplete),
            featureSource.subscribe(geolocationSubject::onNext, geolocationSubject::onError, geolocationSubject::onComplete),
            featureSource.subscribe(adjustmentCoordinatesSubject::onNext, adjustmentCoordinatesSubject::onError, adjustmentCoordinatesSubject::onComplete),
            featureSource.subscribe(adjustmentWorldSubject::onNext, adjustmentWorldSubject::onError, adjustmentWorldSubject::onComplete)
        )

        // zip emits only after each of the five sources has produced a value, pairing them in
        // order. The first error from any of them ends it and reaches errorResponse.
        val fullSource = Observable.zip(
            timezoneSource,
            reverseSubject,
            adjustmentCoordinatesSource,
            adjustmentCountrySource,
            adjustmentWorldSource,
            { timezone, geolocation, adjustmentCoordinates, adjustmentCountry, adjustmentWorld ->
                val localAllData = AllData()

                localAllData.services = allData.services
                localAllData.location = allData.location
                localAllData.timezone = timezone
                localAllData.reverse = geolocation
                localAllData.adjustmentCoordinates = adjustmentCoordinates
                localAllData.adjustmentCountry = adjustmentCountry
                localAllData.adjustmentWorld = adjustmentWorld

                return@zip localAllData
            }
        )

        val fullSourceDisposable = fullSource.subscribe(
            { allData ->
                val timezone = allData.timezone!!
                Log.d(TAG, "Timezone = ${timezone.timeZoneId}")

                val reverse = allData.reverse!!
                Log.d(TAG, "Reverse = $reverse")

                val adjustmentCoordinates = allData.adjustmentCoordinates!!
                Log.d(TAG, "Adjustment Coordinates = $adjustmentCoordinates")

                val adjustmentCountry = allData.adjustmentCountry!!
                Log.d(TAG, "Adjustment Country = $adjustmentCountry")

                // Once this child is shown, onStart no longer restarts detection.
                val fragment = SelectAdjustmentFragment.newInstance(allData)
                changeFragment(fragment)
            },
            { error ->
                errorResponse(error)
            }
        )

        // Added here so onDestroy, or the next run of detectionTask, clears it.
        _compositeDisposable.add(fullSourceDisposable)

        // Emitting and then completing lets completion travel down to the subjects and zip after
        // the single start signal.
        startSubject.onNext(true)
        startSubject.onComplete()
    }

    override fun onDestroy() {
        // clear() disposes every subscription but leaves the composite usable for later runs,
        // whereas dispose() would reject later additions.
        _compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Logs the error, then picks a message screen by exception type. A retry button calls
     * detectionTask, whose clear() also disposes the button subscription made here.
     */
    private fun errorResponse(error: Throwable) {
        error.printStackTrace()
        Log.d(TAG, "Error = ${error.message}")

        val activity = getActivity()

        if (error is PermissionException) {
            val manager = MessagesManager.getInstance(activity!!)

            val fragment = manager.createPermissionErrorAccessFine()
            // Kept in the composite so the next run or onDestroy disposes it.
            val fragmentDisposable = fragment.events.subscribe {
                if (it == MessageFragmentEvent.Button1) {
                    detectionTask()
                } else if (it == MessageFragmentEvent.Button2) {
                    // After returning from the app settings, onStart reruns detection because the
                    // current child is this message screen.
                    PermissionsManager
                        .getInstance(activity)
                        .mySettingsApps(activity)
                }
            }
            _compositeDisposable.add(fragmentDisposable)
            changeFragment(fragment)
        } else if (error is FeatureException) {
            // Only codes 0 and 1 show a screen; any other code leaves the current child in place.
            if (error.code == 0) {
                val manager = MessagesManager.getInstance(activity!!)
                val fragment = manager.createLocationNotAvailable()
                changeFragment(fragment)
            } else if (error.code == 1) {
                val manager = MessagesManager.getInstance(activity!!)
                val fragment = manager.createLocationDisabled()
                val fragmentDisposable = fragment.events.subscribe {
                    if (it == MessageFragmentEvent.Button1) {
                        detectionTask()
                    } else if (it == MessageFragmentEvent.Button2) {
                        // Opens the system location settings; coming back triggers onStart and a
                        // new run.
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivity(intent)
                    }
                }
                _compositeDisposable.add(fragmentDisposable)
                changeFragment(fragment)
            }
        } else if (error is HttpException) {
            val manager = MessagesManager.getInstance(activity!!)
            val fragment = manager.createError()
            val fragmentDisposable = fragment.events.subscribe {
                if (it == MessageFragmentEvent.Button1) {
                    detectionTask()
                }
            }
            _compositeDisposable.add(fragmentDisposable)
            changeFragment(fragment)
        } else {
            val manager = MessagesManager.getInstance(activity!!)
            val fragment = manager.createError()
            val fragmentDisposable = fragment.events.subscribe {
                if (it == MessageFragmentEvent.Button1) {
                    detectionTask()
                }
            }
            _compositeDisposable.add(fragmentDisposable)
            changeFragment(fragment)
        }
    }

    /**
     * Detaches and removes the old child and adds the new one in one transaction.
     * addToBackStack(null) records every swap. commitAllowingStateLoss lets results arriving after
     * the state is saved still be shown, but such a swap can be lost on restore.
     */
    private fun changeFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()

        _currentFragment?.let {
            transaction.detach(it)
            transaction.remove(it)
        }

        _currentFragment = fragment

        transaction.add(R.id.child_fragment, _currentFragment!!)
        transaction.attach(_currentFragment!!)
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Property initializers run at construction, before any lifecycle callback, so this exists
     * before detectionTask uses it even though it is declared below.
     */
    private val _compositeDisposable = CompositeDisposable()

    companion object {

        private const val TAG = "AutomaticDetectionFragment"

        // Sets an empty arguments Bundle, so arguments is non-null from creation.
        fun newInstance() = AutomaticDetectionFragment().apply { arguments = Bundle() }
    }
}
