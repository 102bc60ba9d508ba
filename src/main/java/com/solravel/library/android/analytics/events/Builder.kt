package com.solravel.library.android.analytics.events

import android.os.Bundle

/**
 * One analytics hit: an event name and its parameters, as handed to the analytics service
 * (`logEvent(name, parameters)`).
 */
open class Builder(val name: String, val parameters: Bundle?)
