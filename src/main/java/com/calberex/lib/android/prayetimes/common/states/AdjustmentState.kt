package com.calberex.lib.android.prayetimes.common.states

import com.calberex.lib.android.prayetimes.models.adjustment.AngleBasedMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.AsrMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.MidnightMethodType
import java.io.Serializable

/**
 * How a location's times are calculated: the adjustment it was made from (id, name, description
 * and location label), who made it, the method and its rules, the Hijri day offset and the
 * minutes added to each time.
 */
class AdjustmentState(
        var id: String = "",
        var name: String = "",
        var description: String = "",
        var location: String = "",
        var creator: CreatorState = CreatorState(),
        var method: MethodState = MethodState(),
        var angleBasedMethod: AngleBasedMethodType = AngleBasedMethodType.None,
        var asrMethod: AsrMethodType = AsrMethodType.Standard,
        var midnightMethod: MidnightMethodType = MidnightMethodType.Standard,
        var hijri: Int = 0,
        var manual: ManualState = ManualState()
) : Serializable
