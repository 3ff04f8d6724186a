/*
 * Callback for the continue button that first reports an analytics event built from three string
 * resources, then runs the supplied click handler.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

import android.content.Context

import com.ralvetro.android.onlineislem.R
import com.sysabex.analytics.AnalyticsUtil

internal class SetupContinueAction(
    private val localContext: Context,
    private val onBottomButtonClick: () -> Unit
) :
    () -> Unit {
    override fun invoke() {
        // Resolves the category, preferences label and continue label from resources on every
        // call, before the event is sent.
        AnalyticsUtil.sendGAEvent(
            localContext.getString(
                R.string.ga_event_sol_transfer_category
            ), localContext.getString(
                R.string.ga_event_sol_transfer_label_preferences
            ), localContext.getString(
                R.string.ga_event_sol_transfer_label_continue
            )
        )
        onBottomButtonClick()
    }
}
