/*
 * Builds the app's ready-made message screens as MessageFragment instances. Each factory method
 * pairs a JSON file name with title and detail texts from string resources. The permission and
 * location-disabled variants also pass retry and settings button labels, and the connection error
 * passes one button label. Strings are resolved on every call through the context given to the
 * first getInstance call, so they follow that context's resources at that moment.
 */
package com.calberex.lib.android.prayetimes.managers

import android.content.Context

import com.calberex.lib.android.prayetimes.R
import com.solravel.library.android.uimobiletoolbox.fragments.MessageFragment

import kotlin.jvm.JvmStatic

class MessagesManager private constructor(private val mContext: Context) {

    companion object {

        @Volatile
        private lateinit var instance: MessagesManager

        @JvmStatic
        fun getInstance(context: Context): MessagesManager {
            // Only the first context is stored; later calls return the same instance whatever
            // context they pass.
            if (!this::instance.isInitialized) {
                synchronized(MessagesManager::class.java) {
                    if (!this::instance.isInitialized) {
                        instance = MessagesManager(context)
                    }
                }
            }

            return instance
        }
    }

    private val TAG = "MessagesManager"

    /**
     * The only factory that uses detection.json; every other one uses error.json.
     */
    fun createLocationDetection(): MessageFragment {
        return MessageFragment.newInstance("detection.json",
                mContext.getString(R.string.message_block_location_detection_title),
                mContext.getString(R.string.message_block_location_detection_detail))
    }

    /**
     * Five-argument form: after title and detail come the retry label and then the settings label,
     * in that order.
     */
    fun createPermissionErrorAccessFine(): MessageFragment {
        return MessageFragment.newInstance("error.json",
                mContext.getString(R.string.message_block_permission_error_access_fine_title),
                mContext.getString(R.string.message_block_permission_error_access_fine_detail),
                mContext.getString(R.string.message_block_permission_error_access_fine_retry_button),
                mContext.getString(R.string.message_block_permission_error_access_fine_settings_button))
    }

    /**
     * Four-argument form with a single button label taken from the connection-error strings.
     */
    fun createError(): MessageFragment {
        return MessageFragment.newInstance("error.json",
                mContext.getString(R.string.message_block_connection_error_title),
                mContext.getString(R.string.message_block_connection_error_detail),
                mContext.getString(R.string.message_block_connection_error_button))
    }

    /**
     * No button labels, like the location detection and compass messages.
     */
    fun createLocationNotAvailable(): MessageFragment {
        return MessageFragment.newInstance("error.json",
                mContext.getString(R.string.message_block_location_not_available_title),
                mContext.getString(R.string.message_block_location_not_available_detail))
    }

    fun createLocationDisabled(): MessageFragment {
        return MessageFragment.newInstance("error.json",
                mContext.getString(R.string.message_block_location_disabled_title),
                mContext.getString(R.string.message_block_location_disabled_detail),
                mContext.getString(R.string.message_block_location_disabled_retry_button),
                mContext.getString(R.string.message_block_location_disabled_settings_button))
    }

    fun createCompassNotAvailable(): MessageFragment {
        return MessageFragment.newInstance("error.json",
                mContext.getString(R.string.message_block_sensor_compass_unavailable_title),
                mContext.getString(R.string.message_block_sensor_compass_unavailable_detail))
    }
}
