/*
 * Takes the String it is given and ignores it; it is the item2 card's resend callback.
 */
package com.sysabex.preview.ui.card

internal object ComposableSingletonsCardContainersComponentsKt48_2 : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
