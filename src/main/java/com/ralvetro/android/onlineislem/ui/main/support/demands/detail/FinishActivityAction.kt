package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

/**
 * A null activity makes this a no-op instead of a crash.
 */
private class FinishActivityAction(private val activity: DemandDetailActivity?) : () -> Unit {
    override fun invoke() {
        activity?.finish()
    }
}
