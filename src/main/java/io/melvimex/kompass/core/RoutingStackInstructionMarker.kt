package io.melvimex.kompass.core

/**
 * Marks the stack-instruction DSL, so inner blocks cannot call an outer receiver implicitly.
 */
@DslMarker
@Target(AnnotationTarget.CLASS)
annotation class RoutingStackInstructionMarker
