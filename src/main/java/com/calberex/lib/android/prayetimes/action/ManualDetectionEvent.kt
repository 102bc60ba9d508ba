package com.calberex.lib.android.prayetimes.action

import com.calberex.lib.android.prayetimes.models.LocationData

/**
 * Sent on Bus when a searched place is picked.
 */
class ManualDetectionEvent(val locationData: LocationData)
