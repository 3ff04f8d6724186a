/*
 * Finishes the given activity when invoked; with a null activity the call does nothing.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

internal class FinishActivityAction(private val activity: DemandDetailActivity?) : () -> Unit {
    override fun invoke() {
        activity?.finish()
    }
}
