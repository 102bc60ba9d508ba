package io.melvimex.kompass.core

/**
 * Navigates between routes of type T. MultiRouter keeps one per key.
 */
interface Router<T : Route>
