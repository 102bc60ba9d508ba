/*
 * Keeps one router per key and builds it with the factory on the first get. The lookup and the
 * creation run inside lock.
 */
package io.melvimex.kompass.core

import io.melvimex.kompass.core.internal.Lock

class MultiRouter<K: Any, T: Route>(private val factory: (K) -> Router<T>) {

    private val routers = mutableMapOf<K, Router<T>>()
    private val lock = Lock()

    fun get(key: K): Router<T> {
        return lock {
            routers.getOrPut(key) { factory(key) }
        }
    }
}
