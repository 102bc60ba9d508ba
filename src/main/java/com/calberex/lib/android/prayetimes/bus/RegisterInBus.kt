package com.calberex.lib.android.prayetimes.bus

import rx.Subscription

/**
 * Keeps this subscription until Bus.unregister(subscriber).
 */
fun Subscription.registerInBus(subscriber: Any) = Bus.register(subscriber, this)
