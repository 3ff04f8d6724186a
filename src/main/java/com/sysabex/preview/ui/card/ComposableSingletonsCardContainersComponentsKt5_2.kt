/*
 * Gets the new toggle state as a Boolean and ignores it.
 */
package com.sysabex.preview.ui.card

internal object ComposableSingletonsCardContainersComponentsKt5_2 : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
    }
}
