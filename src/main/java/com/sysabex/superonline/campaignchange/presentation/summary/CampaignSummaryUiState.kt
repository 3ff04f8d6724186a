/*
 * Holds everything the campaign order summary screen shows as one immutable value: ids, the built
 * summary rows, price plan, OKD and early-termination notes, dialog contents and flags, and the
 * contract approval inputs. It is replaced through copy on each change. The screen reads the
 * pending navigation route from destination, which stays set until it is cleared.
 */
package com.sysabex.superonline.campaignchange.presentation.summary

import com.sysabex.superonline.campaignchange.domain.model.CampaignPaymentPlanModel
import com.sysabex.superonline.core.model.OneButtonDialogInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default, so a bare constructor call gives an empty, non-loading state with no
 * dialogs and no route. Only the constructor parameters take part in equality, so any change to a
 * field produces a new, unequal state.
 */
data class CampaignSummaryUiState(
    val selectedCardId: String? = null,
    val isInfoDialog: Boolean = false,
    val oneButtonErrorDialog: OneButtonDialogInfo? = null,
    val isLoading: Boolean = false,
    val cancelledItemsDialog: OneButtonDialogInfo? = null,
    val productId: String? = null,
    val campaignId: String? = null,
    val okdCampaign: Boolean = false,
    val hasIpTv: Boolean = false,
    val hasWebTv: Boolean = false,
    val commitmentPeriod: String? = null,
    val summaryPropertiesList: ImmutableList<SummaryDetailProperty> = persistentListOf(),
    val campaignPriceDetails: CampaignPaymentPlanModel? = null,
    val showAllButtonText: String? = null,
    val okdCampaignDescriptions: ImmutableList<CampaignChangeDescription> = persistentListOf(),
    val earlyTerminationDescription: CampaignChangeDescription? = null,
    val completeProcessButtonText: String? = null,
    val shouldShowAgreementTextWithCheckBox: Boolean = false,
    val contractIdList: List<String> = listOf(),
    val gsmNumber: String? = null,
    val contractsApproved: Boolean = false,
    val contractDescription: String? = null,
    val showCancelledItemsDialog: Boolean = false,
    val destination: String? = null,
)
