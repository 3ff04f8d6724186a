/*
 * Renders the bill settings screen: a column of clickable setting cards under a coloured top bar,
 * driven by the view model's UI state. The state decides which cards appear, what each card says,
 * and whether a loading or error dialog is drawn over the content. When a card is clicked, the
 * screen reads the saved values it needs from the view model and passes them to a navigation
 * callback from the caller, so the screen holds no state of its own. The system back gesture and
 * the top bar button both call onBackClick.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsettingsscreen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ClickableSettingsCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillCycle
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillType
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.GetBillAddressResponseDto
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType

/**
 * Each click callback gets the view model's values as they are at click time, not as they were at
 * the last recomposition, so the target screen opens with the latest saved settings.
 */
@Composable
fun BillSettingsScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onSmartBillClick: (isBillActive: Boolean) -> Unit,
    onRecurringPaymentClick: () -> Unit,
    onInvoiceWarningCheckLimitClick: (isLimitEnabled: Boolean, currentLimit: Int, possibleLimits: List<Int>) -> Unit,
    onInvoiceSubmissionMethodClick: (savedBillType: BillType, savedEmail: String) -> Unit,
    onInvoiceCuttingDateClick: (savedBillCycle: BillCycle) -> Unit,
    onDetailedInvoiceClick: (savedDetailedBillStatus: Boolean) -> Unit,
    onUpdateBillingAddressClick: (savedAddress: GetBillAddressResponseDto?) -> Unit,
    viewModel: BillSettingsScreenViewModel
) {
    // The state is collected only while the lifecycle is at least STARTED, and reading value makes
    // every new state emission recompose the whole screen.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    // This intercepts the system back press so it takes the same path as the top bar arrow, not
    // the default activity back behaviour.
    BackHandler(
        onBack = { onBackClick() }
    )

    // The loading dialog is drawn over the content, which is still composed and laid out
    // underneath it.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
    }

    // The button and an outside dismiss both report to the view model, and the dialog stays
    // visible until the view model sets showErrorDialog back to false.
    if (uiState.showErrorDialog) {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.errorDialogTitle,
            description = uiState.errorDialogDesc,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.errorDialogButtonText,
                    onClick = { viewModel.onErrorDialogDismissRequest() }
                )
            ),
            onDismissRequest = { viewModel.onErrorDialogDismissRequest() }
        )
    }

    // This prefix is combined with a suffix to form each view id, for example id + "top-bar" gives
    // "ui-billSettings-billsettingsscreen-top-bar".
    val id = "ui-billSettings-billsettingsscreen-"

    // The content lambda runs in a constraint layout scope and receives the top bar's reference,
    // so the list below can be anchored to the top bar's bottom edge.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.primary,
        modifier = modifier
            .fillMaxSize()
            .background(Color.paleGray)
            .systemBarsPadding()
            .setId(id + "top-bar"),
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = { onBackClick() },
        topBarTitleViewId = id + "top-bar-title",
        topBarButtonViewId = id + "top-bar-button",
        topBarTitle = uiState.topBarTitle
    ) { topBarRef ->
        val spacingM1 = dimens.spacing.m1
        // The column has a spacingM1 margin on the start, top and end sides, and its bottom is
        // linked to the parent with no margin.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(createRef()) {
                    start.linkTo(parent.start, margin = spacingM1)
                    top.linkTo(topBarRef.bottom, margin = spacingM1)
                    end.linkTo(parent.end, margin = spacingM1)
                    bottom.linkTo(parent.bottom)

                    // fillToConstraints stretches the column's height from the top bar's bottom
                    // edge to the parent's bottom edge instead of wrapping its content.
                    height = Dimension.fillToConstraints
                }
                .setId(id + "bill-settings-list-column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The corporate note, when shown, is always the first item in the column, above every
            // setting card.
            if (uiState.showCorporateInfoText) {
                Text(
                    text = uiState.corporateInfoText,
                    modifier = Modifier
                        .padding(
                            start = dimens.spacing.m1,
                            end = dimens.spacing.m1,
                            bottom = dimens.spacing.xs
                        )
                        .setId(id + "-corporate-info-text"),
                    color = colorResource(id = R.color.c_5f6b76),
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.l2
                )
            }

            // The active flag is read from uiState inside the lambda, so the value passed is the
            // one from the most recent composition.
            if (uiState.isShowSmartBillSetting) {
                ClickableSettingsCardItem(
                    title = uiState.smartBillText,
                    description = uiState.smartBillStatusText,
                    viewId = id + "item-smartBillText",
                    onClick = { onSmartBillClick(uiState.isSmartBillActive) }
                )
            }

            if (uiState.isShowRecurringPaymentSetting) {
                ClickableSettingsCardItem(
                    title = uiState.recurringPaymentText,
                    description = uiState.recurringPaymentStatusText,
                    viewId = id + "item-paymentRecurringText",
                    onClick = { onRecurringPaymentClick() }
                )
            }

            // The limit values are read from view model properties rather than from uiState; the
            // list of possible limits is passed on as it is.
            if (uiState.isShowControlLimitSetting) {
                ClickableSettingsCardItem(
                    title = uiState.invoiceWarningCheckLimitText,
                    description = uiState.controlLimitStatusText,
                    viewId = id + "item-invoiceWarningCheckLimitText",
                    onClick = {
                        onInvoiceWarningCheckLimitClick(
                            viewModel.isLimitEnabled,
                            viewModel.currentLimit,
                            viewModel.possibleLimits
                        )
                    }
                )
            }

            // The card's description shows the text form of the bill type, while the click passes
            // on the saved enum value.
            if (uiState.isShowBillTypeSetting) {
                ClickableSettingsCardItem(
                    title = uiState.invoiceSubmissionMethodText,
                    description = uiState.billTypeText,
                    viewId = id + "item-invoiceSubmissionMethodText",
                    onClick = {
                        val savedBillType = viewModel.savedBillType
                        if (savedBillType != null) {
                            // When no bill type has been saved, the click does nothing; a missing
                            // email is passed on as an empty string.
                            onInvoiceSubmissionMethodClick(
                                savedBillType,
                                viewModel.savedEmail.orEmpty()
                            )
                        }
                    }
                )
            }

            if (uiState.isShowBillCycleSetting) {
                ClickableSettingsCardItem(
                    title = uiState.invoiceCuttingDateText,
                    description = uiState.billCycleText,
                    viewId = id + "item-invoiceCuttingDateText",
                    onClick = {
                        val savedBillCycle = viewModel.savedBillCycle
                        if (savedBillCycle != null) {
                            // When no bill cycle has been saved, the click is ignored, so the
                            // cutting date screen never opens without a cycle.
                            onInvoiceCuttingDateClick(savedBillCycle)
                        }
                    }
                )
            }

            // The saved detailed bill status goes to the callback, and uiState supplies only the
            // status text shown on the card.
            if (uiState.isShowDetailedBillSetting) {
                ClickableSettingsCardItem(
                    title = uiState.detailedInvoiceText,
                    description = uiState.detailedInvoiceStatusText,
                    viewId = id + "item-detailedInvoiceText",
                    onClick = { onDetailedInvoiceClick(viewModel.savedDetailedBillStatus) }
                )
            }

            // The saved address may be null, and it is passed through unchanged; the callback's
            // parameter type allows null for this case.
            if (uiState.isShowBillingAddressSetting) {
                ClickableSettingsCardItem(
                    title = uiState.updateBillingAddressText,
                    description = uiState.addressText,
                    viewId = id + "item-updateBillingAddressText",
                    onClick = { onUpdateBillingAddressClick(viewModel.savedAddress) }
                )
            }
        }
    }
}
