package com.sysabex.preview.ui.card

/**
 * Empty handler; selecting the card in this preview has no effect.
 */
object CardContainersComponents39Callback : Function0<Unit> {
    override fun invoke() {
        // No-op click handler for the preview
    }
}
