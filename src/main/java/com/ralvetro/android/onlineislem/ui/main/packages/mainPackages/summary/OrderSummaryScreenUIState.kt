/*
 * Holds the values the order summary screen works from in one snapshot. These include loading and
 * success flags, error texts, the fetched summary, term-of-use and price DTOs, many display
 * strings, checkbox and switch states, permission flags and identifiers. A new state is usually
 * made with the data class copy function, so any field not named in a copy call keeps its previous
 * value. A freshly built instance starts loading, with no response and no error message, and its
 * strings default to empty.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

import com.ralvetro.data.model.postpaid.ordersummary.BaseOrderSummaryDto
import com.ralvetro.data.model.postpaid.ordersummary.SummaryPriceDto
import com.ralvetro.data.model.postpaid.ordersummary.TermOfUseDto

/**
 * Two fields, checkAndSendSuccess and checkMSOTPResult, are var and can be reassigned on an
 * existing instance without copy. textStateForUpsell defaults to the isUpsellOffText argument of
 * the same constructor call. So OrderSummaryScreenUIState(isUpsellOffText = "Off") starts with
 * "Off", and a later copy(isUpsellOffText = "Gone") still keeps "Off" because copy passes the
 * current textStateForUpsell. The Boolean? flags default to null, a third value apart from true
 * and false. priceTotal is nullable but defaults to an empty string.
 */
data class OrderSummaryScreenUIState(
    val isLoading: Boolean = true,
    val showSuccessScreen: Boolean = false,
    val errorPopupTitle: String = "",
    var checkAndSendSuccess: Boolean = false,
    var checkMSOTPResult: Boolean = false,
    val errorMessage: String? = null,
    val superBoxErrorMessage: String? = null,
    val responseDto: BaseOrderSummaryDto? = null,
    val termOfUse: List<TermOfUseDto>? = null,
    val priceDto: SummaryPriceDto? = null,
    val topBarTitle: String = "",
    val reRateable: String = "",
    val campaignUsePeriod: String = "",
    val completeTransactionButton: String = "",
    val priceTotal: String? = "",
    val contractTopBarTitle: String = "",
    val continueButtonText: String = "",
    val isButtonEnabled: Boolean = false,
    val checkBoxStateForReRateable: Boolean = false,
    val checkBoxForSelectUpsellUpgradeOption: Boolean = false,
    val isSwitchOtpOn: Boolean? = null,
    val otpVersionControl: String = "",
    val otpPopupPositiveButtonText: String = "",
    val otpPopupTitleText: String = "",
    val socialSupportText: String = "",
    val isUpsellActiveText: String = "",
    val isUpsellOffText: String = "",
    val textStateForUpsell: String = isUpsellOffText,
    val shouldShowTwoButtonInfoDialog: Boolean? = null,
    val shouldShowOneButtonInfoDialog: Boolean? = null,
    val isSentForApproval: Boolean? = null,
    val hasNotPermissionToBuyDescription: String = "",
    val reviewPayableAdditionalPackageWithCreditCard: String = "",
    val generalInfoPopupTitle: String = "",
    val sendApprovalButtonText: String = "",
    val hasNotPermissionSendToOsy: String = "",
    val otpPopupDescription: String = "",
    val hasActivatePermission: Boolean? = null,
    val hasOsySendPermission: Boolean? = null,
    val superboxPopupTitle: String = "",
    val superboxProfilPopupLink: String = "",
    val superboxProfilPopupText: String = "",
    val superboxProfilApproveButton: String = "",
    val superboxProfilChangeButton: String = "",
    val packageIsNotEligiblePopupTitle: String = "",
    val packageIsNotEligiblePopupDescription: String = "",
    val packageIsNotEligiblePopupButtonText: String = "",
    val packageIsNotEligiblePopupButtonUrl: String = "",
    val packageIsNotEligibleErrorCode: String? = null,
    val packageId: String = "",
    val currentSuperBoxNetworkType: String? = null,
    val alertCardDescription: String = "",
    val cometCampaignId: String = "",
    val cometOfferId: String = "",
    val isFourGToFiveG: Boolean = false,
    val isErrorCurrentPackageType: Boolean = false,
    val superBoxErrorPopupButtonText: String = "",
    val dynamicScreenKey: String? = null,
    val isOtpError: Boolean = false,
    val twelveMonthsPeriodText: String = "",
    val offerDeadlineText: String = "",
    val shouldShowCheckoutDialog: Boolean = false
)
