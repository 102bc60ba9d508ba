package io.melvimex.kompass.core.internal

/**
 * Runs a block while holding this lock, so blocks run through one Lock never overlap.
 */
internal class Lock {
    operator fun <T> invoke(block: () -> T): T = synchronized(this, block)
}
