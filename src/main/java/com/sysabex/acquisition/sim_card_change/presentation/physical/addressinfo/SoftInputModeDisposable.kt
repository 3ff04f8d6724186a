package com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo

import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.DisposableEffectResult

/**
 * A null activity makes dispose a no-op, so the soft input mode stays whatever it was.
 */
internal class SoftInputModeDisposable(private val activity: AppCompatActivity?) :
    DisposableEffectResult {
    // Leaving the screen stops the window from adjusting to the soft keyboard.
    override fun dispose() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }
}
