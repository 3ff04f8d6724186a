/*
 * Shared no-op () -> Unit; calling it has no effect.
 */
package com.sysabex.tourist.main.presentation.order

object EmptyAction6 : () -> Unit {
    override fun invoke() {}
}
