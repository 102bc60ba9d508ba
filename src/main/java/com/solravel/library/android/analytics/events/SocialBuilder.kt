package com.solravel.library.android.analytics.events

import android.os.Bundle

/**
 * A hit for a social network followed from the screen named by category.
 */
class SocialBuilder(category: String, social: Social)
    : Builder(category, Bundle().apply {
        putString("action", "social")
        putString("label", social.name.lowercase())
    })
