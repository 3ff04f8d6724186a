/*
 * No-op handler wired to the item1 card's change-email button.
 */
package com.sysabex.preview.ui.card

internal object ComposableSingletonsCardContainersComponentsKt47_3 : Function0<Unit> {
    override fun invoke() {
    }
}
