/*
 * A key is a string value, random by default. The final equals and hashCode compare only that
 * value, across all subclasses.
 */
package io.melvimex.kompass.core

open class Key {

    companion object Factory
    open val value: String = Factory.randomKeyValue()

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Key) return false
        return value == other.value
    }

    final override fun hashCode(): Int {
        return value.hashCode()
    }
}
