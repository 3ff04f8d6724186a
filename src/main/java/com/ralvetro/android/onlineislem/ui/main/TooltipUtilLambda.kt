/*
 * Shows the chatbot tooltip after a short delay, but only when an offer exists that has not yet
 * been shown.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class TooltipUtilLambda(private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() {
        if (mainActivity.binding.chatbotView.offer != null && !mainActivity.binding.chatbotView.offerShown) {
            // Launched in the activity's lifecycle scope, so the 200 ms delay is cancelled if the
            // activity is destroyed first.
            mainActivity.lifecycleScope.launch {
                delay(200)
                mainActivity.binding.chatbotView.setTooltipVisible(true)
            }
        }
    }
}
