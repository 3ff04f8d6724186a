/*
 * Gets the slider value as a Double, not a Float, and discards it.
 */
package com.sysabex.preview.ui.card

internal object ComposableSingletonsCardContainersComponentsKt5_3 : Function1<Double, Unit> {
    override fun invoke(it: Double) {
    }
}
