package com.solravel.library.android.informationandhelp.common.managers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build

import com.solravel.library.android.informationandhelp.R

/**
 * Mails the maker's help contact.
 */
class ContactManager private constructor() {

    companion object {
        private val instance = ContactManager()

        @Suppress("UNUSED_PARAMETER")
        fun getInstance(context: Context): ContactManager = instance
    }

    /**
     * Opens a mail composer addressed to the help contact. The subject carries the app name,
     * Android release, three-letter language and version code so that reports can be sorted, for
     * example "Prayer Times [Android] [14] [eng] [42]". A Gmail-like handler is preferred; without
     * one the intent is left to the system.
     */
    fun sendMail(activity: Activity) {
        val information = InformationManager.getInstance(activity)
        val language = activity.resources.configuration.locale.isO3Language

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/html"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(activity.getString(R.string.help_contact_url)))
        intent.putExtra(Intent.EXTRA_SUBJECT, information.appName + " [Android] [" + Build.VERSION.RELEASE +
                "] [" + language + "] [" + information.versionCode + "]")

        // The last matching entry wins.
        val best = activity.packageManager.queryIntentActivities(intent, 0).lastOrNull {
            it.activityInfo.packageName.endsWith(".gm") || it.activityInfo.name.lowercase().contains("gmail")
        }
        if (best != null) {
            intent.setClassName(best.activityInfo.packageName, best.activityInfo.name)
        }

        activity.startActivity(intent)
    }
}
