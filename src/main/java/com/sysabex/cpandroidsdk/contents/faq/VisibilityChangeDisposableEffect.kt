/*
 * Returned from a DisposableEffect so that leaving composition removes the lifecycle observer it
 * added.
 */
package com.sysabex.cpandroidsdk.contents.faq

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class VisibilityChangeDisposableEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() = lifecycleOwner.lifecycle.removeObserver(observer)
}
