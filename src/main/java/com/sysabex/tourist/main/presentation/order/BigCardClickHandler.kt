/*
 * Adapts a click callback into a function object that forwards every invocation unchanged.
 */
package com.sysabex.tourist.main.presentation.order

internal class BigCardClickHandler(private val onBigCardClick: () -> Unit) : () -> Unit {
    override fun invoke() = onBigCardClick()
}
