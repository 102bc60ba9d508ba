package io.melvimex.kompass.core

/**
 * A destination a Router can show; routers and routing stacks are typed by it.
 */
interface Route
