package com.solravel.library.android.analytics.events

import android.os.Bundle

/**
 * A category/action/label hit. The category is the event name; action and label travel as
 * parameters, since labels such as "About App" are not valid event names.
 */
class EventBuilder(category: String, action: String, label: String)
    : Builder(category, Bundle().apply {
        putString("action", action)
        putString("label", label)
    })
