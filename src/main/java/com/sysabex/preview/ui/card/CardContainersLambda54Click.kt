package com.sysabex.preview.ui.card

// No-op click handler used by previews.
internal object CardContainersLambda54Click : Function0<Unit> {
    /**
     * The body is empty, so calling this callback with no arguments has no effect.
     */
    override fun invoke() {
    }
}
