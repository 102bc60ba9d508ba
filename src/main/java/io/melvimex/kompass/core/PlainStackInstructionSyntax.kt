/*
 * Declares an instruction that maps the stack's element list to new elements and returns R.
 */
package io.melvimex.kompass.core

@RoutingStackInstructionMarker
interface PlainStackInstructionSyntax<T : Route, R> {
    fun plainStackInstruction(
        instruction: (List<RoutingStack.Element<T>>) -> Iterable<RoutingStack.Element<T>>
    ): R
}
