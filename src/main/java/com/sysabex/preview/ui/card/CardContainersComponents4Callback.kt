package com.sysabex.preview.ui.card

/**
 * Stateless no-op passed as the card's callback in the preview.
 */
object CardContainersComponents4Callback : Function0<Unit> {
    override fun invoke() {
        // No-op click handler for the preview
    }
}
