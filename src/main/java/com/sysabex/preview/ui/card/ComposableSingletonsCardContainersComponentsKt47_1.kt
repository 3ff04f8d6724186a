/*
 * No-op handler passed as the item1 card's radio-button selection callback.
 */
package com.sysabex.preview.ui.card

internal object ComposableSingletonsCardContainersComponentsKt47_1 : Function0<Unit> {
    override fun invoke() {
    }
}
