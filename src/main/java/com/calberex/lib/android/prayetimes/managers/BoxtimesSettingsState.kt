package com.calberex.lib.android.prayetimes.managers

import com.calberex.lib.android.prayetimes.common.states.BoxtimesState

/**
 * All saved locations by id, in the order they were added, and the id of the default one; stored
 * as JSON by BoxtimesManager.
 */
class BoxtimesSettingsState {
    var allBoxtimes: MutableMap<String, BoxtimesState> = LinkedHashMap()
    var defaultBoxtimes: String? = null
}
