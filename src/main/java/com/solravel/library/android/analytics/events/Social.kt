package com.solravel.library.android.analytics.events

/**
 * The social networks a SocialBuilder names.
 */
enum class Social {
    FACEBOOK,
    TWITTER,
    INSTAGRAM,
    PINTEREST,
    YOUTUBE,
}
