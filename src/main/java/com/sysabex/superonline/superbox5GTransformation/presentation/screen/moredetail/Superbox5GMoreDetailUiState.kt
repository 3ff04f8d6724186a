/*
 * Holds one immutable snapshot of the more-detail screen: loading and error-dialog flags, the
 * selected tab index, section titles and the tab list; the defaults describe an empty, non-loading
 * screen at tab index 0.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail

import com.sysabex.superonline.core.model.OneButtonDialogInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * As a data class it gets equals and copy, so changing any field through copy yields a new state
 * that compares unequal to the old one.
 */
data class Superbox5GMoreDetailUiState(
    val isLoading: Boolean = false,
    val errorDialog: OneButtonDialogInfo? = null,
    val selectedTabIndex: Int = 0,
    val conditionsOfParticipationTitle: String = "",
    val moreInformationTitle: String = "",
    val faqDescriptionsTitle: String = "",
    val isInfoDialog: Boolean = false,
    val showErrorDialog : Boolean = false,
    val errorMessage : String? = null,
    val campaignMoreDetailTabs: ImmutableList<CampaignMoreDetail> = persistentListOf(),
)
