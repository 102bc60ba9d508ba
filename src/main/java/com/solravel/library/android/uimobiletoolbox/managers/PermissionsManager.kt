package com.solravel.library.android.uimobiletoolbox.managers

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.solravel.library.android.uimobiletoolbox.events.PermissionEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Runtime permissions. checkPermission answers at once when the permission is already granted;
 * otherwise it asks the user and answers when the activity hands the result to
 * onRequestPermissionsResult with the same request code.
 */
class PermissionsManager private constructor() {

    private val _pending = mutableMapOf<Int, PublishSubject<PermissionEvent>>()

    companion object {

        @Volatile
        private var instance: PermissionsManager? = null

        @JvmStatic
        fun getInstance(activity: Activity): PermissionsManager {
            return instance ?: synchronized(PermissionsManager::class.java) {
                instance ?: PermissionsManager().also { instance = it }
            }
        }
    }

    fun checkPermission(activity: Activity, permission: String, requestCode: Int): Observable<PermissionEvent> {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return Observable.just(PermissionEvent.Granted)
        }
        val subject = PublishSubject.create<PermissionEvent>()
        _pending[requestCode] = subject
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        return subject
    }

    /**
     * Answers the check waiting on requestCode: Granted only when every asked permission was
     * granted.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val subject = _pending.remove(requestCode) ?: return
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        subject.onNext(if (granted) PermissionEvent.Granted else PermissionEvent.Denied)
        subject.onComplete()
    }

    /**
     * Opens this app's details page in the system settings, where the user can grant permissions.
     */
    fun mySettingsApps(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }
}
