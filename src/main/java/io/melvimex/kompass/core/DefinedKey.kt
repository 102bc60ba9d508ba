/*
 * A key whose value comes from the caller instead of being random.
 */
package io.melvimex.kompass.core

internal class DefinedKey(override val value: String) : Key()
