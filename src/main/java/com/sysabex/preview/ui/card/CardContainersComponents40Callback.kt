package com.sysabex.preview.ui.card

/**
 * Stateless no-op click handler, matching the other preview callbacks.
 */
object CardContainersComponents40Callback : Function0<Unit> {
    override fun invoke() {
        // No-op click handler for the preview
    }
}
