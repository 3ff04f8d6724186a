/*
 * Renders a gold membership detail screen from a view model's UI state and opens activation-offer
 * dialogs as side effects of composition. Inside one column it shows a spinner while loading, the
 * detail screen once its response exists, and an error text when the detail request failed. These
 * checks are independent, so more than one of them can show at the same time. After the column, an
 * activation response or an activation error in the state opens a dialog. The view model's clear
 * method is called before each of those dialogs is built.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.gold

import android.app.Dialog
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF8F8E94
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.ui.loyalty.privilege.component.NotListScreen
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.getActivity
import com.ralvetro.core.model.PopupType
import com.ralvetro.data.model.loyalty.LoyaltyGiftBoxInformationDto
import com.ralvetro.data.model.loyalty.goldmembership.GoldMembershipCongratulationsPopUpDto
import com.ralvetro.data.model.loyalty.goldmembership.TaskInformation
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

@Composable
fun GiftBoxGoldMembershipScreen(
    viewModel: GiftBoxGoldMembershipViewModel,
    onClickGiftCard: (LoyaltyGiftBoxInformationDto) -> Unit,
    onClickTaskCard: (TaskInformation) -> Unit,
    showCongratulationsPopupCallback: (GoldMembershipCongratulationsPopUpDto) -> Unit
) {

    // collectAsState subscribes to the view model's flow. Each new state value recomposes this
    // function and reruns the dialog checks below.
    val state = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val activity = context.getActivity()
    // This local is set back to null on every composition. The dismiss lambdas capture the
    // variable itself rather than its current value. A click therefore closes the dialog that was
    // assigned to it later in the same pass.
    var loyaltyActivateOfferPopup: Dialog? = null

    Column {

        val uiState = state.value
        // The loading spinner does not hide the branches below it. If a detail response or an
        // error message is also present, it is drawn in the same column.
        if (uiState.isLoading) {
            NotListScreen {
                CircularProgressIndicator(
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }

        val goldMembershipDetailResponseDto = uiState.goldMembershipDetailResponseDto
        if (goldMembershipDetailResponseDto != null) {
            GoldMembershipDetailScreen(
                goldMembershipDetailResponseDto,
                viewModel,
                { onClickGiftCard(it) },
                { onClickTaskCard(it) }
            )
            // The callback runs directly during composition, with no effect wrapper. It fires on
            // every recomposition in which both the detail response and the congratulations DTO
            // are non-null.
            val congratulationsPopupDto = uiState.congratulationsPopupDto
            if (congratulationsPopupDto != null) {
                showCongratulationsPopupCallback(congratulationsPopupDto)
            }
        }

        val goldMembershipDetailErrorMessage = uiState.getGoldMembershipDetailErrorMessage
        if (goldMembershipDetailErrorMessage != null) {
            NotListScreen {
                Text(
                    text = goldMembershipDetailErrorMessage,
                    color = Color.C_FF8F8E94,
                    fontSize = getDimens().fontSize.m3,
                    textAlign = TextAlign.Center
                )
            }
        }

    }
    // A dialog opens only when the response carries popup content. With a null popupContent
    // nothing is shown and the dialog variable stays null.
    state.value.loyaltyActivateOfferResponseDto?.let {
        viewModel.clearLoyaltyActivateOfferPopup()
        // For an ERROR popup, both the button and the close icon only dismiss the dialog. For any
        // other type, the button also logs a screen view and opens the account deeplink.
        loyaltyActivateOfferPopup = it.popupContent?.let { popupContent ->
            if (popupContent.popupType == PopupType.ERROR) {
                TDialogFactoryCommon.showPopUpDialog(
                    activity,
                    popupContent,
                    { loyaltyActivateOfferPopup?.dismiss() },
                    onCloseIconClickListener = { loyaltyActivateOfferPopup?.dismiss() }
                )
            } else {
                TDialogFactoryCommon.showPopUpDialog(
                    activity,
                    popupContent,
                    {
                        loyaltyActivateOfferPopup?.dismiss()
                        // The screen-view name is looked up from CMS by key at click time, not
                        // when the dialog is built.
                        AnalyticsUtil.sendGTMScreenView(
                            viewModel.cmsHelper.getCmsValueAsString(
                                PageManager.NativeLoyaltyCampaignPageManager,
                                "goldmembership.ga.event.goldUyelik.hediyeTamam"
                            )
                        )
                        context.redirectDeeplink("tcellhesabim://myaccount")
                    },
                    onCloseIconClickListener = { loyaltyActivateOfferPopup?.dismiss() }
                )
            }
        }
    }
    // If both a response and an error message are present, this block runs in the same composition
    // as the one above. When the response or its popupContent is null, it falls back to a
    // one-button error dialog that uses the error message as its description.
    state.value.activateLoyaltyOfferErrorMessage?.let {
        viewModel.clearLoyaltyActivateOfferPopup()
        // The popup content comes from loyaltyActivateOfferResponseDto, not from the error
        // message. When that response is null, an error dialog with the message is shown.
        loyaltyActivateOfferPopup = state.value.loyaltyActivateOfferResponseDto?.popupContent?.let { popupContent ->
            if (popupContent.popupType == PopupType.ERROR) {
                TDialogFactoryCommon.showPopUpDialog(
                    activity,
                    popupContent,
                    { loyaltyActivateOfferPopup?.dismiss() },
                    onCloseIconClickListener = { loyaltyActivateOfferPopup?.dismiss() }
                )
            } else {
                TDialogFactoryCommon.showPopUpDialog(
                    activity,
                    popupContent,
                    {
                        loyaltyActivateOfferPopup?.dismiss()
                        AnalyticsUtil.sendGTMScreenView(
                            viewModel.cmsHelper.getCmsValueAsString(
                                PageManager.NativeLoyaltyCampaignPageManager,
                                "goldmembership.ga.event.goldUyelik.hediyeTamam"
                            )
                        )
                        context.redirectDeeplink("tcellhesabim://myaccount")
                    },
                    onCloseIconClickListener = { loyaltyActivateOfferPopup?.dismiss() }
                )
            }
        } ?: TDialogFactoryCommon.showOneButtonErrorDialog(activity, description = it)
    }
}
