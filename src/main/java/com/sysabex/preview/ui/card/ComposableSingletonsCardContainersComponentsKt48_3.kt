/*
 * No-op handler wired to the item2 card's change-email button.
 */
package com.sysabex.preview.ui.card

internal object ComposableSingletonsCardContainersComponentsKt48_3 : Function0<Unit> {
    override fun invoke() {
    }
}
