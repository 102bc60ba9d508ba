package com.calberex.lib.android.prayetimes.common.states

import com.calberex.lib.android.prayetimes.models.adjustment.CreatorType
import java.io.Serializable

/**
 * Who made an adjustment.
 */
class CreatorState(
        var type: CreatorType = CreatorType.Admin,
        var name: String = ""
) : Serializable
