/*
 * Turns a gift click into a no-argument callback. It bundles the context, the launcher, the view
 * model and the analytics flags so that onGiftClickAction receives them all in one call. The
 * handler also wraps the dialog state in a DialogStateSetter.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.util

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.sysabex.base.GiftBoxViewModel

class GiftClickHandler(
    private val context: Context,
    private val uiModel: GiftBoxUiModel,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val viewModel: GiftBoxViewModel,
    private val isAnalyticForBizPlus: Boolean,
    private val isAnalyticForGiftEligible: Boolean,
    private val bizPlusCategoryName: String?,
    private val bizPlusOfferId: String?,
    private val enabled: MutableState<Boolean>,
    private val dialogState: MutableState<DialogState>
) : () -> Unit {
    override fun invoke() {
        // Disables the button before the action runs, so repeated taps are blocked. The only shown
        // code that sets it back to true is EnableAfterDelay in this package.
        enabled.value = false
        onGiftClickAction(
            context,
            uiModel,
            launcher,
            viewModel,
            isAnalyticForBizPlus,
            isAnalyticForGiftEligible,
            bizPlusCategoryName,
            bizPlusOfferId,
            DialogStateSetter(dialogState)
        )
    }
}
