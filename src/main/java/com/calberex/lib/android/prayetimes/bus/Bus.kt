/*
 * A process-wide event bus. `send` pushes any object through one shared subject, and `observe`
 * gives each caller a stream filtered to a single type. Separately, `register` groups
 * subscriptions under a subscriber key so that `unregister` can cancel them all at once. Because
 * the subject is a PublishSubject, a subscriber only sees events sent after it subscribed.
 */
package com.calberex.lib.android.prayetimes.bus

import android.util.Log
import rx.Observable
import rx.Subscription
import rx.subjects.PublishSubject
import rx.subjects.SerializedSubject
import rx.subscriptions.CompositeSubscription

object Bus {

    private val TAG = Bus::class.java.simpleName

    /**
     * Wrapping in SerializedSubject serializes `onNext` calls made from different threads.
     */
    val bus = SerializedSubject(PublishSubject.create<Any>())

    private val subscriptionsMap: HashMap<Any, CompositeSubscription> by lazy {
        HashMap<Any, CompositeSubscription>()
    }

    fun send(event: Any) {
        bus.onNext(event)
    }

    /**
     * The function is inline with a reified T so that T's class is available at runtime. `ofType`
     * both filters and casts, so subtypes of T pass too.
     */
    inline fun <reified T : Any> observe(): Observable<T> {
        return bus.ofType(T::class.java)
    }

    /**
     * `clear` unsubscribes every grouped subscription. An unknown key only logs a warning.
     */
    fun unregister(subscriber: Any) {
        val subscription: CompositeSubscription? = subscriptionsMap[subscriber]
        if (subscription != null) {
            subscription.clear()
            subscriptionsMap.remove(subscriber)
        } else {
            Log.w(TAG, "Trying to unregister subscriber that wasn't registered")
        }
    }

    /**
     * The first call for a subscriber creates its group. Later calls add to that same group.
     */
    internal fun register(subscriber: Any, subscription: Subscription) {
        var registeredSubscriptions: CompositeSubscription? = subscriptionsMap[subscriber]
        if (registeredSubscriptions == null) {
            registeredSubscriptions = CompositeSubscription()
        }
        registeredSubscriptions.add(subscription)
        subscriptionsMap[subscriber] = registeredSubscriptions
    }
}
