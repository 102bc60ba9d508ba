package io.melvimex.kompass.core

/**
 * The stack of routes a Router shows; stack instructions rewrite its elements.
 */
class RoutingStack<T : Route> {

    /**
     * One entry of the stack.
     */
    class Element<T : Route>
}
