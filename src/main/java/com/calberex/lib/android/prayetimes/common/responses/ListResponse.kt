package com.calberex.lib.android.prayetimes.common.responses

import com.calberex.lib.android.prayetimes.models.AdjustmentResponse

/**
 * A page of adjustments from the adjustments server: the same shape as AdjustmentResponse.
 */
typealias ListResponse = AdjustmentResponse
