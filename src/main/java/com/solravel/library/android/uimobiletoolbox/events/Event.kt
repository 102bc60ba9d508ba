package com.solravel.library.android.uimobiletoolbox.events

/**
 * An event posted on an event bus (greenrobot EventBus) to report an outcome.
 */
interface Event
