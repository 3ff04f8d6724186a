/*
 * Shared singleton zero-argument function that does nothing and returns Unit.
 */
package com.mirovia

internal object NoOpUnitFunction : Function0<Unit> {
    override fun invoke() = Unit
}
