package com.calberex.app.android.prayertimes.managers

/**
 * Posted on the default EventBus when exact alarms may not be scheduled (API 31 and later);
 * HomeActivity then offers the permission dialog.
 */
class ExactAlarmsEvent(val message: String)
