/*
 * One shared ShareManager is returned whatever context is passed. launch builds a plain-text SEND
 * intent whose subject and body come from string resources, the body being the description, a
 * space and the store link. It always goes through the system chooser rather than a default app.
 */
package com.solravel.library.android.informationandhelp.common.managers

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.solravel.library.android.informationandhelp.R

/**
 * Shares the app: a text with its store link, through the system chooser.
 */
class ShareManager private constructor() {

    companion object {
        private val instance = ShareManager()

        @Suppress("UNUSED_PARAMETER")
        fun getInstance(context: Context): ShareManager = instance
    }

    fun launch(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.share_message_title))
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_message_description) + " " +
                activity.getString(R.string.share_message_link_googleplay))
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.information_preference_share_title)))
    }
}
