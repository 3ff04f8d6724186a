/*
 * Ends a loading state when a Compose disposable effect is disposed, by passing false to an
 * optional setter.
 */
package com.sysabex.payment.presentation.paymentConfirm

import androidx.compose.runtime.DisposableEffectResult

class LoadingStateDisposable(
    private val setLoadingState: ((Boolean) -> Unit)?
) : DisposableEffectResult {
    override fun dispose() {
        setLoadingState?.invoke(false)
    }
}
