package com.sysabex.preview.ui.card

/**
 * Shared as a singleton so the sample card always gets the same handler instance.
 */
object CardContainersComponents34Callback : Function0<Unit> {
    override fun invoke() {
        // No-op click handler for the preview
    }
}
