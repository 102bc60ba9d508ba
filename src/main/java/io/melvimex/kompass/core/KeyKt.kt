/*
 * randomKeyValue turns 16 random bytes into unpadded hex, and Key(value) creates a DefinedKey.
 */
@file:JvmName("KeyKt")

package io.melvimex.kompass.core

import kotlin.random.Random

internal fun Key.Factory.randomKeyValue(): String {
    return Random.nextBytes(16).map { byte -> byte.toInt().and(0xFF) }
        .joinToString(separator = "") { number -> number.toString(16) }
}

operator fun Key.Factory.invoke(value: String): Key = DefinedKey(value)
