package com.solravel.library.android.toolbox.util

import java.util.UUID

/**
 * Makes the unique ids that key the saved settings.
 */
class Generator private constructor() {

    fun random(): String = UUID.randomUUID().toString()

    companion object {
        private val INSTANCE = Generator()

        @JvmStatic
        fun getInstance(): Generator = INSTANCE
    }
}
