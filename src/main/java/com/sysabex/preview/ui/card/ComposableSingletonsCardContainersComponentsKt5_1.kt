/*
 * No-op handler for the limit card's Kaydet button.
 */
package com.sysabex.preview.ui.card

internal object ComposableSingletonsCardContainersComponentsKt5_1 : Function0<Unit> {
    override fun invoke() {
    }
}
