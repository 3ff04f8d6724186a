/*
 * Launch step that copies the card id from the more-detail navigation arguments into the screen's
 * view model through setCardId.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail.Superbox5GMoreCampaignDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.setMoreCampaignDetailCardId(
    viewModel: Superbox5GMoreCampaignDetailViewModel,
    args: Superbox5GTransformationDestinations.MoreCampaignDetail,
) {
    viewModel.setCardId(args.cardId)
}
