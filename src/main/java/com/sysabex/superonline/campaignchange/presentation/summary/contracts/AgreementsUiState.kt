/*
 * Holds one snapshot of a screen's state: the selected campaign and card, a loading flag, an
 * optional one-button error dialog, the contract list and the approve button text.
 */
package com.sysabex.superonline.campaignchange.presentation.summary.contracts

import com.sysabex.superonline.campaignchange.data.network.response.Contract
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.core.model.OneButtonDialogInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every property has a default, so AgreementsUiState() gives a state that is not loading and has
 * no selection, no dialog and an empty contract list.
 */
data class AgreementsUiState(
    val selectedCampaign: CampaignModel? = null,
    val selectedCardId: String? = null,
    val isLoading: Boolean = false,
    val oneButtonErrorDialog: OneButtonDialogInfo? = null,
    val contractList: ImmutableList<Contract> = persistentListOf(),
    val approveButtonText: String? = null
)
