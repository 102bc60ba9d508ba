package com.calberex.lib.android.prayetimes.events

import com.calberex.lib.android.prayetimes.common.states.TimeName

/**
 * Starts an event at a time of the day.
 */
class TimeNameEventTrigger(var timeName: TimeName = TimeName.Fajr) : EventTrigger()
