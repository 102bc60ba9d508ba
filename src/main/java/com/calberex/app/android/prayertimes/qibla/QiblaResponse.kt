/*
 * Carries either AllData or a Throwable, and both default to null.
 */
package com.calberex.app.android.prayertimes.qibla

import com.calberex.lib.android.prayetimes.models.AllData

class QiblaResponse(
    var allData: AllData? = null,
    var error: Throwable? = null
)
