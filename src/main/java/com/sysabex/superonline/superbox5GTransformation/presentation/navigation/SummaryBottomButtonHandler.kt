/*
 * Adapts the summary screen's bottom-button result to the outer callback, adding the campaign from
 * the Summary destination arguments after resetting the view model's default state.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.domain.model.CampaignCardUIModel
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.summary.Superbox5GSummaryViewModel

/**
 * Handles the bottom button click on the summary screen.
 */
internal class SummaryBottomButtonHandler(
    private val viewModel: Superbox5GSummaryViewModel,
    private val onBottomButtonClick: (Boolean, String, CampaignCardUIModel) -> Unit,
    private val args: Superbox5GTransformationDestinations.Summary
) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, errorMessage: String?) {
        // This runs before the callback, so the reset is already done even if the callback throws.
        viewModel.setDefaultStateToUagOrderCompleted()
        // A null errorMessage becomes an empty string because the callback takes a non-null
        // String. For example, (true, null) is passed on as (true, "", campaign).
        onBottomButtonClick(success, errorMessage.orEmpty(), args.campaign)
    }
}
