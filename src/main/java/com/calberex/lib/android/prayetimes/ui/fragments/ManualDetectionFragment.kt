/*
 * Shows a location search child screen and, when a ManualDetectionEvent arrives on the Bus, runs
 * an RxJava graph for that location and then hands the filled AllData to
 * makeDownloadResultHandler. The location goes through one shared reverse chain whose result fans
 * out to five subjects. Four of those subjects feed builder chains, and a zip joins all five into
 * one AllData. Failures are routed by exception type to message child screens, whose retry buttons
 * rerun the download with the last saved location. The subscriptions live in a
 * CompositeDisposable, and both it and the Bus registration are released in onDestroy.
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
import com.calberex.lib.android.prayetimes.action.ManualDetectionEvent
import com.calberex.lib.android.prayetimes.bus.Bus
import com.calberex.lib.android.prayetimes.bus.registerInBus
import com.calberex.lib.android.prayetimes.common.responses.ListResponse
import com.calberex.lib.android.prayetimes.common.responses.TimezoneResponse
import com.calberex.lib.android.prayetimes.managers.MessagesManager
import com.calberex.lib.android.prayetimes.models.AllData
import com.calberex.lib.android.prayetimes.models.LocationData
import com.calberex.lib.android.prayetimes.models.openstreetmap.ReverseResponse
import com.solravel.library.android.uimobiletoolbox.exceptions.FeatureException
import com.solravel.library.android.uimobiletoolbox.exceptions.PermissionException
import com.solravel.library.android.uimobiletoolbox.fragments.MessageFragmentEvent
import com.solravel.library.android.uimobiletoolbox.managers.PermissionsManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

internal class ManualDetectionFragment : Fragment() {

    /**
     * Child currently shown in R.id.fragment; changeFragment removes it before adding the next
     * one.
     */
    private var _currentFragment: Fragment? = null
    private val _compositeDisposable = CompositeDisposable()
    /**
     * Last location received from the Bus, kept so retry buttons can rerun downloadTask; while it
     * is null, retry does nothing.
     */
    private var _locationData: LocationData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // event subscriber
        Bus.bus.ofType(ManualDetectionEvent::class.java).subscribe {
            Log.d(TAG, "Receive Event........... ")
            _locationData = it.locationData
            downloadTask(it.locationData)
        }.registerInBus(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_manual_detection, container, false)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every start, so returning to this fragment always puts the search screen
        // back, replacing any message that was shown.
        changeFragment(SearchLocationFragment.newInstance())
    }

    override fun onDestroy() {
        Bus.unregister(this)
        _compositeDisposable.clear()
        super.onDestroy()
    }

    private fun downloadTask(locationData: LocationData) {
        // getActivity() is null when the fragment is detached, and the !! then throws.
        val activity = getActivity()
        changeFragment(MessagesManager.getInstance(activity!!).createLocationDetection())

        // One AllData instance is shared: the builders receive it, the zip fills its fields, and
        // the result handler gets the same object.
        val data = AllData()
        data.location = locationData

        val locationDataPublishSubject = PublishSubject.create<LocationData>()
        val publishLocationData = locationDataPublishSubject.publish().refCount()

        // IntRange is inclusive, so this yields 0, 1 or 2; the same value goes to all four
        // builders of this run.
        val random = (0..2).random()

        val timezonePublishResponsePublishSubject = PublishSubject.create<ReverseResponse>()
        val allSuccessPublishSubject = PublishSubject.create<LocationData>()

        val reverseResponsePublishSubject = PublishSubject.create<ReverseResponse>()
        val adjustmentCoordinatesPublishSubject = PublishSubject.create<ReverseResponse>()
        val adjustmentCountryPublishSubject = PublishSubject.create<ReverseResponse>()
        val adjustmentWorldPublishSubject = PublishSubject.create<ReverseResponse>()

        val timezoneAdjuster = timezonePublishResponsePublishSubject.flatMap (makeTimezoneSubscriber(activity, data, random))
            .map(timezoneMapper)

        // Location → sourceMapsSubscriber → makeReverseMapper → reverseSubscriber →
        // makeReverseFallbackMapper; publish().refCount() lets the five subscribers below share
        // one run of this chain instead of each starting its own.
        val reverse = allSuccessPublishSubject
            .flatMap (sourceMapsSubscriber)
            .map(makeReverseMapper(data))
            .flatMap(reverseSubscriber)
            .map(makeReverseFallbackMapper(data))
            .publish().refCount()

        val adjustmentCoordinatesAdjuster = adjustmentCoordinatesPublishSubject
            .flatMap (makeCoordinatesSubscriber(activity, data, random))
            .map (coordinatesMapper)

        val adjustmentCountryAdjuster = adjustmentCountryPublishSubject
            .flatMap (makeCountrySubscriber(data, activity, random))
            .map (countryMapper)

        val adjustmentWorldAdjuster = adjustmentWorldPublishSubject
            .flatMap (makeWorldSubscriber(activity, data, random))
            .map(worldMapper)


        // The wiring must be complete before locationDataPublishSubject.onNext, because
        // PublishSubject does not replay and an earlier emission would be lost.
        reverse.subscribe(adjustmentCountryPublishSubject)
        reverse.subscribe(reverseResponsePublishSubject)
        reverse.subscribe(timezonePublishResponsePublishSubject)
        reverse.subscribe(adjustmentCoordinatesPublishSubject)
        reverse.subscribe(adjustmentWorldPublishSubject)
        // Connecting this last means the reverse fan-out already has all five subscribers when the
        // location flows in.
        publishLocationData.subscribe(allSuccessPublishSubject)

        // zip emits only once every source has produced an item, pairing them in order, so one
        // location gives at most one AllData. If any source completes empty, zip completes with no
        // result, and an error from any source goes to errorResponse.
        val allData = Observable.zip(
            timezoneAdjuster,
            reverseResponsePublishSubject,
            adjustmentCoordinatesAdjuster,
            adjustmentCountryAdjuster,
            adjustmentWorldAdjuster
        ) { timezoneResponse: TimezoneResponse, reverseResponse: ReverseResponse, adjustmentCoordinatesResponse: ListResponse, adjustmentCountryResponse: ListResponse, adjustmentWorldResponse: ListResponse ->
            data.timezone = timezoneResponse
            data.reverse = reverseResponse
            data.adjustmentCoordinates = adjustmentCoordinatesResponse
            data.adjustmentCountry = adjustmentCountryResponse
            data.adjustmentWorld = adjustmentWorldResponse
            data
        }

        // Each call adds its own subscription here; the composite keeps them until onDestroy
        // clears it.
        _compositeDisposable.add(
            allData
                .subscribe (
                    makeDownloadResultHandler(data, this),
                    { error -> errorResponse(error) }
                )
        )

        // Completing right after the single value lets completion reach the zip once its one
        // result is out.
        locationDataPublishSubject.onNext(locationData)
        locationDataPublishSubject.onComplete()
    }

    private fun errorResponse(error: Throwable) {
        error.printStackTrace()

        Log.d(TAG, "Error = ${error.message}")
        val activity = getActivity()

        // The exception type picks which message screen replaces the detection screen.
        when (error) {
            is PermissionException -> {
                val messagePermissionFragment =
                    MessagesManager.getInstance(activity!!).createPermissionErrorAccessFine()

                _compositeDisposable.add(
                    messagePermissionFragment.events.subscribe {
                        // Button1 retries with the saved location; Button2 opens settings through
                        // PermissionsManager.
                        if (it == MessageFragmentEvent.Button1) {
                            _locationData?.run {
                                downloadTask(this)
                            }
                        } else if (it == MessageFragmentEvent.Button2) {
                            PermissionsManager.getInstance(activity).mySettingsApps(activity)
                        }
                    }
                )
                changeFragment(messagePermissionFragment)
            }
            is FeatureException -> {
                // Code 0 shows a message with no button handling, code 1 offers retry or the
                // system location settings, and any other code shows nothing new, so the detection
                // screen stays up.
                if (error.code == 0) {
                    changeFragment(MessagesManager.getInstance(activity!!).createLocationNotAvailable())
                } else if (error.code == 1) {
                    val locationDisabledFragment =
                        MessagesManager.getInstance(activity!!).createLocationDisabled()

                    _compositeDisposable.add(
                        locationDisabledFragment.events.subscribe {
                            if (it == MessageFragmentEvent.Button1) {
                                _locationData?.run {
                                    downloadTask(this)
                                }
                            } else if (it == MessageFragmentEvent.Button2) {
                                val intent =
                                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                startActivity(intent)
                            }
                        }
                    )
                    changeFragment(locationDisabledFragment)
                }
            }
            is HttpException -> {
                val httpErrorFragment =
                    MessagesManager.getInstance(activity!!).createError()

                _compositeDisposable.add(
                    httpErrorFragment.events.subscribe {
                        if (it == MessageFragmentEvent.Button1) {
                            _locationData?.run {
                                downloadTask(this)
                            }
                        }
                    }
                )
                changeFragment(httpErrorFragment)
            }
            else -> {
                val messageFragment =
                    MessagesManager.getInstance(activity!!).createError()

                _compositeDisposable.add(
                    messageFragment.events.subscribe {
                        if (it == MessageFragmentEvent.Button1) {
                            _locationData?.run {
                                downloadTask(this)
                            }
                        }
                    }
                )
                changeFragment(messageFragment)
            }
        }
    }

    internal companion object {
        const val TAG = "ManualDetectionFragment"

        /**
         * The arguments Bundle is set empty; this class reads nothing from it.
         */
        fun newInstance(): ManualDetectionFragment {
            return ManualDetectionFragment()
                .apply {
                    arguments = Bundle()
                }
        }
    }


    /**
     * Swaps the single child inside R.id.fragment. addToBackStack makes each swap a child
     * back-stack entry. commitAllowingStateLoss lets swaps made from asynchronous callbacks run
     * after state is saved, though such a change may be lost when the fragment is restored.
     */
    internal fun changeFragment(fragment: Fragment) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        _currentFragment?.run {
            fragmentTransaction.detach(this)
            fragmentTransaction.remove(this)
        }
        _currentFragment = fragment
        fragmentTransaction.add(R.id.fragment, fragment)
        fragmentTransaction.attach(fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commitAllowingStateLoss()
    }
}
