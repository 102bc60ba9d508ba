package com.calberex.app.android.prayertimes

import com.calberex.app.android.prayertimes.managers.main.MainManager
import com.calberex.app.android.prayertimes.managers.main.MainStore
import com.calberex.lib.android.prayetimes.managers.DetectionManager
import com.calberex.lib.android.prayetimes.managers.MessagesManager

/**
 * Robolectric keeps static state from one test to the next while each test gets a new
 * Application: forget the singletons built over an earlier test's Application.
 */
object TestState {
    fun reset() {
        listOf(MainManager::class.java to "INSTANCE", MainStore::class.java to "INSTANCE",
                DetectionManager::class.java to "instance", MessagesManager::class.java to "instance").forEach { (type, name) ->
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
