/*
 * Provides single GPS fixes through a process-wide singleton. Each read of `location` creates a
 * new subject and registers the shared listener on the main looper. The first fix emits into the
 * newest subject, completes it, and removes the listener. Reading `location` again before a fix
 * arrives replaces the subject, so the earlier observable never receives a value.
 */
package com.calberex.lib.android.prayetimes.managers

import android.Manifest
import android.app.Activity
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.solravel.library.android.uimobiletoolbox.events.PermissionEvent
import com.solravel.library.android.uimobiletoolbox.managers.PermissionsManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class DetectionManager private constructor(context: Context) {

    /**
     * Replaced on every read of location; the callback always emits into the most recent subject.
     */
    private lateinit var _subject: PublishSubject<Location>
    /**
     * The singleton keeps the context from the first `getInstance` call. Contexts passed in later
     * calls are ignored.
     */
    private val mContext: Context = context

    private val mLocationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val mLocationDetectionCallback = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            _subject.onNext(location)
            // Removing the listener after the first fix keeps each read to exactly one value.
            _subject.onComplete()
            mLocationManager.removeUpdates(this)
        }
    }

    /**
     * One GPS fix, read as the property `location`.
     */
    val location: Observable<Location>
        @SuppressLint("MissingPermission")
        get() {
            _subject = PublishSubject.create<Location>()
            // A zero time and zero distance interval asks for the first fix as soon as possible.
            // Fixes are delivered on the main looper, so a caller that subscribes right after
            // reading will not miss the fix. The location permission must already be granted, or
            // this call throws SecurityException.
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, mLocationDetectionCallback, Looper.getMainLooper())
            return _subject
        }

    fun isAllowed(activity: Activity): Observable<PermissionEvent> {
        return PermissionsManager.getInstance(activity)
                .checkPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, 0)
    }

    companion object {

        @Volatile private var instance: DetectionManager? = null

        /**
         * Double-checked locking: the volatile field plus the second null check inside the lock
         * means only one instance is ever created.
         */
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
