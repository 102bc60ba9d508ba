/*
 * Names the general setting that a selection event refers to; SUBSCRIBER is the bus tag those
 * events are posted under.
 */
package com.calberex.app.android.prayertimes.settings.fragment

import java.io.Serializable

enum class GeneralSettingsEvent(val value: Int) : Serializable {
    REGION(0),
    PRIMARY_DATE(1),
    SECONDARY_DATE(2),
    THEME(3);

    companion object {
        const val SUBSCRIBER = "GeneralSettingsEvent"
    }
}
