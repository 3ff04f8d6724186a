package com.ralvetro.android.onlineislem.ui.shakeWin.fragments

import com.ralvetro.android.onlineislem.databinding.LayoutShakeWinSurpriseBinding
import com.ralvetro.android.onlineislem.ui.dialog.TBaseDialog
import kotlinx.coroutines.delay

// Keeps the surprise dialog on screen for the CMS-configured delay (3000 ms by default), then dismisses it.
suspend fun ShakeWinSuccessFragment.showSurpriseDialogFor(shakeWinSurpriseDialog: TBaseDialog<LayoutShakeWinSurpriseBinding>) {
    // The dialog must be showing before the delay starts, so the configured time is how long it
    // stays visible.
    shakeWinSurpriseDialog.show()
    // Suspends rather than blocks, so cancelling the calling coroutine skips the dismiss below and
    // leaves the dialog showing.
    delay(getCmsValueAsInt("dergilik.videodelay.minsecond", 3000).toLong())
    shakeWinSurpriseDialog.dismiss()
}
