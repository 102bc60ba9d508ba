package com.calberex.lib.android.prayetimes.managers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import com.solravel.library.android.uimobiletoolbox.events.PermissionEvent
import com.solravel.library.android.uimobiletoolbox.managers.PermissionsManager
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationParams
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class DetectionManager private constructor(context: Context) {

    /**
     * Replaced on every getLocation call; the callback always emits into the most recent subject.
     */
    private lateinit var _subject: PublishSubject<Location>
    private val mContext: Context = context

    /**
     * Delivers one fix, completes the subject, then stops location updates.
     */
    private val mLocationDetectionCallback = { location: Location ->
        _subject.onNext(location)
        _subject.onComplete()
        SmartLocation.with(mContext).location().stop()
    }

    fun getLocation(): Observable<Location> {
        _subject = PublishSubject.create<Location>()
        val locationControl = SmartLocation.with(mContext)
                .location()
                .config(LocationParams.NAVIGATION)
                .oneFix()
        locationControl.start { location -> mLocationDetectionCallback(location) }
        // A PublishSubject: the caller must subscribe before the fix arrives to receive it.
        return _subject
    }

    fun isAllowed(activity: Activity): Observable<PermissionEvent> {
        val permissionObject = PermissionsManager.getInstance(activity)
                .checkPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, 0)
        return permissionObject
    }

    companion object {

        @Volatile private var instance: DetectionManager? = null

        @JvmStatic fun getInstance(context: Context): DetectionManager {
            if (instance == null) {
                synchronized(DetectionManager::class.java) {
                    if (instance == null) {
                        instance = DetectionManager(context)
                    }
                }
            }
            return instance!!
        }
    }
}
