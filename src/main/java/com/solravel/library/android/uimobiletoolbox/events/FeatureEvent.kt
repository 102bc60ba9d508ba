package com.solravel.library.android.uimobiletoolbox.events

/**
 * Outcome of a device feature check: whether the feature exists (Available / NotAvailable) or,
 * for a feature that can be switched, whether it is on (Enabled / Disabled).
 */
enum class FeatureEvent {
    Available,
    NotAvailable,
    Enabled,
    Disabled
}
