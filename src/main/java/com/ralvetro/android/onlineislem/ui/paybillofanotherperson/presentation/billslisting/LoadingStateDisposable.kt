/*
 * Resets the loading state to false when the owning disposable effect is disposed.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.billslisting

import androidx.compose.runtime.DisposableEffectResult

private class LoadingStateDisposable(private val setLoadingState: (Boolean) -> Unit)
    : DisposableEffectResult {
  override fun dispose() {
    setLoadingState(false)
  }
}
