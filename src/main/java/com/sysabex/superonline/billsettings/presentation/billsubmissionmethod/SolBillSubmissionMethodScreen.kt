/*
 * Renders the bill delivery-method screen: three selectable delivery cards (e-mail, SMS, post), a
 * pinned save button, a loading dialog and up to three dialogs, all driven by the caller's
 * BillSubmissionMethodScreenUiState. The chosen delivery type is kept in a local MutableState
 * seeded once from uiState.selectedBillType. ColumnContent writes to it when a card's radio button
 * is tapped, an effect forwards each non-null value to onSelectedValueChange, and DialogsContent
 * reads it to pick the confirmation text. Taps on save, back, dismiss, confirm and the change
 * links only invoke callbacks, so the screen moves on only when the caller supplies new uiState
 * values such as showChangeBillSendTypePopup or shouldNavigateToSuccessScreen.
 */
package com.sysabex.superonline.billsettings.presentation.billsubmissionmethod

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BillSettingsDeliverySelectionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.sysabex.superonline.bill_settings.R
import com.sysabex.superonline.billsettings.data.model.SolBillType

/**
 * Stateless except for the local selection and scroll position; every other visible value and flag
 * comes from uiState, and every user action leaves through one of the callbacks.
 */
@Composable
fun SolBillSubmissionMethodScreen(
    modifier: Modifier = Modifier,
    uiState: BillSubmissionMethodScreenUiState,
    onBackButtonClick: () -> Unit,
    onDismissPopupRequest: () -> Unit,
    onSaveButtonClick: () -> Unit,
    onEmailChange: (String) -> Unit,
    onChangeEmailOrGsmNoButtonClick: (String) -> Unit,
    onSelectedValueChange: (SolBillType) -> Unit,
    updateBillSubmissionMethod: () -> Unit,
    navigateToSuccessScreen: () -> Unit,
) {
    // Prefix for every test id set below; each id is this string plus a suffix, e.g.
    // "${viewId}top-bar-title" or "${viewId}bottom-action-card".
    val viewId = "superonline-ui-billSettings-solbillsubmissionmethodscreen-"
    // remember has no key, so uiState.selectedBillType is read only on first composition; later
    // changes to it do not reset the local selection. The value may be null, in which case no card
    // shows as selected.
    val selectedValue = remember {
        mutableStateOf(uiState.selectedBillType)
    }

    val scrollState = rememberScrollState()

    // Forward every local selection change to the caller
    LaunchedEffect(selectedValue.value) {
        // The effect also runs on first composition, so a non-null seeded type is reported once
        // immediately, while a null seed is skipped until the user taps a card.
        selectedValue.value?.let {
            onSelectedValueChange(it)
        }
    }

    // Keyed on the flag, so this runs on first composition and on each change; navigation happens
    // once per transition to true (or an initial true), not on every recomposition while it stays
    // true.
    LaunchedEffect(uiState.shouldNavigateToSuccessScreen) {
        if (uiState.shouldNavigateToSuccessScreen) {
            navigateToSuccessScreen()
        }
    }

    // Shown on top of the normal content rather than replacing it; the layout below is still
    // composed while loading.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
    }

    // Dialog visibility is decided entirely by uiState flags; selectedValue is passed only so the
    // change-type dialog can word its message for the chosen type.
    DialogsContent(
        uiState = uiState,
        selectedValue = selectedValue,
        onDismissPopupRequest = onDismissPopupRequest,
        updateBillSubmissionMethod = updateBillSubmissionMethod
    )

    // Back taps go straight to onBackButtonClick; the title text comes from uiState. The content
    // lambda below runs in a constraint-layout scope that provides createRefs and constrainAs.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.c_FF3FB0E8,
        topBarButtonViewId = "${viewId}top-bar-button",
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = onBackButtonClick,
        topBarTitle = uiState.topBarTitle,
        topBarTitleViewId = "${viewId}top-bar-title",
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(Color.paleGray)
            .systemBarsPadding()
            .setId("${viewId}top-bar")
    ) {
        // One reference for the scrolling column of cards and one for the bottom save card, so
        // each can be constrained separately.
        val (contentColumnRef, bottomCardRef) = createRefs()
        Column(
            modifier = Modifier
                .constrainAs(contentColumnRef) {
                    // it is the value this layout passes into its content lambda; anchoring to its
                    // bottom places the cards directly under it.
                    top.linkTo(anchor = it.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .setId("${viewId}column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both change links funnel into the single onChangeEmailOrGsmNoButtonClick callback;
            // the string passed is the URL from uiState, not the e-mail or number itself.
            ColumnContent(
                uiState = uiState,
                selectedValue = selectedValue,
                viewId = viewId,
                onEmailChange = onEmailChange,
                onChangeEmailButtonClick = { onChangeEmailOrGsmNoButtonClick(it) },
                onChangeGsmNoButtonClick = { onChangeEmailOrGsmNoButtonClick(it) }
            )
        }

        // Pinned to the bottom and stretched across the parent width; enablement and label come
        // from uiState, not from the local selection.
        BottomActionCardContent(
            modifier = Modifier
                .constrainAs(bottomCardRef) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            viewId = viewId,
            saveButtonText = uiState.saveButtonText,
            saveButtonEnabled = uiState.saveButtonEnabled,
            onSaveButtonClick = onSaveButtonClick
        )
    }
}

/**
 * The three checks are independent, so if the caller sets several flags at once, several dialogs
 * are composed together. Every dismiss and negative button calls onDismissPopupRequest, and both
 * confirmation dialogs call updateBillSubmissionMethod on their positive button.
 */
@Composable
private fun DialogsContent(
    uiState: BillSubmissionMethodScreenUiState,
    selectedValue: MutableState<SolBillType?>,
    onDismissPopupRequest: () -> Unit,
    updateBillSubmissionMethod: () -> Unit
) {
    if (uiState.showErrorDialog) {
        DialogMessage(
            title = uiState.errorDialogTitle,
            description = uiState.errorDialogDesc,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.errorDialogButtonText,
                    onClick = onDismissPopupRequest
                )
            ),
            onDismissRequest = onDismissPopupRequest
        )
    }

    if (uiState.showChangeBillSendTypePopup) {
        DialogMessage(
            title = uiState.changeBillSendTypePopupTitle,
            description = if (selectedValue.value == SolBillType.POST) {
                uiState.changeBillSendTypePopupPostDescription
            } else {
                uiState.changeBillSendTypePopupDescription
            },
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.changeBillSendTypePopupNegativeButtonText,
                    buttonType = ButtonType.SECONDARY,
                    onClick = onDismissPopupRequest
                ),

                ButtonUIState(
                    buttonText = uiState.changeBillSendTypePopupPositiveButtonText,
                    onClick = updateBillSubmissionMethod
                )
            ),
            onDismissRequest = onDismissPopupRequest
        )
    }

    // Reuses the change-type dialog's title and both button texts; only the description differs.
    if (uiState.showChangeEmailPopup) {
        DialogMessage(
            title = uiState.changeBillSendTypePopupTitle,
            description = uiState.changeEmailPopupDescription,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.changeBillSendTypePopupNegativeButtonText,
                    buttonType = ButtonType.SECONDARY,
                    onClick = onDismissPopupRequest
                ),

                ButtonUIState(
                    buttonText = uiState.changeBillSendTypePopupPositiveButtonText,
                    onClick = updateBillSubmissionMethod
                )
            ),
            onDismissRequest = onDismissPopupRequest
        )
    }
}

/**
 * isSelected on each card compares against the one shared selectedValue, so at most one card is
 * selected at a time. Tapping a card's radio button overwrites that value, which recomposes the
 * cards and triggers the forwarding effect in the screen.
 */
@Composable
private fun ColumnContent(
    uiState: BillSubmissionMethodScreenUiState,
    selectedValue: MutableState<SolBillType?>,
    viewId: String,
    onEmailChange: (String) -> Unit,
    onChangeEmailButtonClick: (String) -> Unit,
    onChangeGsmNoButtonClick: (String) -> Unit,
) {
        BillSettingsDeliverySelectionCard(
            modifier = Modifier.padding(
                horizontal = dimens.spacing.m1,
                vertical = dimens.spacing.xs
            ),
            enabled = uiState.eInvoiceOptionEnabled,
            title = uiState.eInvoiceText,
            viewId = "${viewId}eInvoiceText",
            description = uiState.eInvoiceDesc,
            isSelected = selectedValue.value == SolBillType.EMAIL,
            iconDrawableId = R.drawable.leaf,
            onEditableValueChange = {
                onEmailChange(it)
            },
            emailDesc = uiState.emailText,
            email = uiState.email,
            changeEmailText = uiState.changeEmailText,
            onClickToSelectionRadioButton = {
                selectedValue.value = SolBillType.EMAIL
            },
            onChangeEmailButton = {
                onChangeEmailButtonClick(uiState.changeMailUrl)
            }
        )

        BillSettingsDeliverySelectionCard(
            modifier = Modifier.padding(
                horizontal = dimens.spacing.m1,
                vertical = dimens.spacing.xs
            ),
            enabled = uiState.smsInvoiceOptionEnabled,
            title = uiState.smsInvoiceText,
            viewId = "${viewId}smsInvoiceText",
            description = uiState.smsInvoiceDesc,
            isSelected = selectedValue.value == SolBillType.SMS,
            iconDrawableId = R.drawable.leaf,
            gsmNoDesc = if (uiState.smsInvoiceOptionEnabled) uiState.gsmNoText else null,
            gsmNo = uiState.gsmNo,
            changeGsmNoText = if (uiState.smsInvoiceOptionEnabled) uiState.changeGsmNoText else null,
            onClickToSelectionRadioButton = {
                selectedValue.value = SolBillType.SMS
            },
            onChangeGsmNoButton = {
                onChangeGsmNoButtonClick(uiState.changeGsmNoUrl)
            }
        )

        // The post card gets no icon, contact field or change link; only selection and enablement
        // apply.
        BillSettingsDeliverySelectionCard(
            modifier = Modifier.padding(
                horizontal = dimens.spacing.m1,
                vertical = dimens.spacing.xs
            ),
            enabled = uiState.printedInvoiceOptionEnabled,
            title = uiState.printedInvoiceText,
            viewId = "${viewId}printedInvoiceText",
            description = uiState.printedInvoiceDesc,
            isSelected = selectedValue.value == SolBillType.POST,
            onClickToSelectionRadioButton = {
                selectedValue.value = SolBillType.POST
            }
        )
}

/**
 * Thin wrapper that places the full-width primary save button inside an elevated bottom card and
 * tags both with test ids.
 */
@Composable
private fun BottomActionCardContent(
    modifier: Modifier = Modifier,
    viewId: String,
    saveButtonText: String,
    saveButtonEnabled: Boolean,
    onSaveButtonClick: () -> Unit,
) {
    BottomActionCard(
        modifier = modifier.setId("${viewId}bottom-action-card"),
        cardElevation = dimens.spacing.m2
    ) {
        TButton(
            modifier = Modifier
                .padding(vertical = dimens.spacing.xxxs)
                .fillMaxWidth()
                .setId("${viewId}button-primary"),
            text = saveButtonText,
            style = TButtonStyle.PRIMARY,
            enabled = saveButtonEnabled,
            onClick = onSaveButtonClick
        )
    }
}
