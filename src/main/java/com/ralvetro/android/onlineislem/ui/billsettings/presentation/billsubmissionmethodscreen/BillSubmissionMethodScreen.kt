/*
 * Renders a bill-delivery settings screen where the user picks one of four methods (email, SMS,
 * voice, paper) and saves the choice. The chosen method is kept in local Compose state, seeded
 * once from the view model's `uiState` and pushed back to the view model on every change. The view
 * model answers through `uiState`: loading and error flags, a confirmation popup, and one-shot
 * navigation flags. The screen clears each navigation flag through the view model before it calls
 * the matching navigation callback. Every tappable element gets a test id built from one shared
 * prefix.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsubmissionmethodscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BillSettingsDeliverySelectionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillType
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType

/**
 * Stateless apart from the local selection. Navigation is left to the caller's lambdas, so
 * `navigateToSuccessScreen` receives the method the user picked on this screen.
 */
@Composable
fun BillSubmissionMethodScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    navigateToSuccessScreen: (billType: BillType) -> Unit,
    navigateToOtpScreen: () -> Unit,
    viewModel: BillSubmissionMethodViewModel
) {
    // Collection pauses while the lifecycle is below STARTED. Each new state then triggers a
    // recomposition, which re-evaluates every dialog flag below.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Prefix for all `setId` values on this screen. For example, the save button ends up as
    // `ui-billSettings-billsubmissionmethodscreen-button-primary`.
    val baseId = remember { "ui-billSettings-billsubmissionmethodscreen-" }

    // `remember` has no key, so this takes `state.selectedBillType` only on the first composition.
    // Later changes to that field in the view model do not overwrite the user's local pick. The
    // value may be null until a card is tapped.
    var selectedMethod by remember { mutableStateOf(state.selectedBillType) }

    // Runs on first composition and again whenever the selection changes, so a non-null seeded
    // value is sent straight back to the view model. While the value is null, nothing is sent.
    LaunchedEffect(selectedMethod) {
        selectedMethod?.let {
            viewModel.onSelectedValueChange(it)
        }
    }

    // The flag is cleared before navigating so the effect does not fire again when this screen
    // recomposes or returns with the same state. If `selectedMethod` is null, the flag is still
    // cleared but no navigation happens.
    LaunchedEffect(state.navigateToSuccessScreen) {
        if (state.navigateToSuccessScreen) {
            viewModel.resetNavigateToSuccessScreenFlag()
            selectedMethod?.let {
                navigateToSuccessScreen(it)
            }
        }
    }

    // Same one-shot pattern as above, for the OTP route. This one needs no selection.
    LaunchedEffect(state.navigateToOtpScreen) {
        if (state.navigateToOtpScreen) {
            viewModel.resetNavigateToOtpScreenFlag()
            navigateToOtpScreen()
        }
    }

    // `apply` brings every state field into scope unqualified. All the reads below come from the
    // same snapshot of `uiState`.
    state.apply {
        // The loading dialog is drawn in addition to the layout, not instead of it.
        if (isLoading) {
            TLoadingDialogCompose()
        }

        // Tapping the single button and dismissing from outside both go through the same
        // view-model handler. Either way the error closes in the same manner.
        if (showErrorDialog) {
            DialogMessage(
                popupType = PopupType.INFORMATION,
                title = errorDialogTitle,
                description = errorDialogDesc,
                buttonList = listOf(
                    ButtonUIState(buttonText = errorDialogButtonText) {
                        viewModel.onErrorDialogDismissRequest()
                    }
                ),
                onDismissRequest = {
                    viewModel.onErrorDialogDismissRequest()
                }
            )
        }

        // The popup text depends on `selectedBillType` from state, not on the local
        // `selectedMethod`. Example: EMAIL asks the view model for an email-specific text, PAPER
        // uses the printed text, and SMS, VOICE or null fall to the general text.
        if (showChangeBillSendTypePopup) {
            DialogMessage(
                title = changeBillSendTypePopupTitle,
                description = when (selectedBillType) {
                    BillType.EMAIL -> viewModel.getEmailDescription()
                    BillType.PAPER -> changeBillSendTypePrintedPopupDescription
                    else -> changeBillSendTypeGeneralPopupDescription
                },
                buttonList = listOf(
                    ButtonUIState(
                        buttonText = changeBillSendTypePopupNegativeButtonText,
                        buttonType = ButtonType.SECONDARY,
                    ) {
                        viewModel.onChangeBillSendTypePopupDismissRequest()
                    },
                    ButtonUIState(buttonText = changeBillSendTypePopupPositiveButtonText) {
                        // Confirms using the locally held selection, which must be non-null when
                        // this button is pressed.
                        viewModel.onClickChangeBillSendTypePopupPositiveButton(selectedMethod!!)
                    }
                ),
                onDismissRequest = {
                    viewModel.onChangeBillSendTypePopupDismissRequest()
                },
            )
        }

        // The back button only calls `onBackClick`. The trailing lambda runs in a
        // constraint-layout scope, where `parentConstraint` is the reference the content is
        // anchored under.
        TopBarWithColoredStatusBarLayout(
            topBarColor = Color.primary,
            statusBarColor = Color.primary,
            topBarButtonViewId = "${baseId}top-bar-button",
            topBarTitleViewId = "${baseId}top-bar-title",
            topBarTitle = topBarTitle,
            topBarButtonOnClick = { onBackClick() },
            topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
            modifier = modifier
                .fillMaxSize()
                .background(Color.paleGray)
                .systemBarsPadding()
                .setId("${baseId}top-bar"),
        ) { parentConstraint ->
            Column(
                modifier = Modifier
                    .constrainAs(createRef()) {
                        // Starts the option list directly below `parentConstraint` and stretches
                        // it between the parent's start and end edges.
                        top.linkTo(parentConstraint.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .setId("${baseId}column"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Email option. It is the only card with an editable field, and each edit is
                // forwarded to `onEmailChange`. Tapping its radio button changes `selectedMethod`,
                // which restarts the effect above and notifies the view model.
                BillSettingsDeliverySelectionCard(
                    modifier = Modifier.padding(
                        horizontal = dimens.spacing.m1,
                        vertical = dimens.spacing.xs,
                    ),
                    viewId = "${baseId}eInvoiceText",
                    isSelected = selectedMethod == BillType.EMAIL,
                    title = eInvoiceText,
                    description = eInvoiceDesc,
                    iconDrawableId = R.drawable.leaf,
                    emailDesc = emailText,
                    email = email,
                    onClickToSelectionRadioButton = {
                        selectedMethod = BillType.EMAIL
                    },
                    onEditableValueChange = {
                        viewModel.onEmailChange(it)
                    },
                    enabled = eInvoiceOptionEnabled,
                )
                // SMS option. It has no editable field, and state decides whether it is enabled.
                BillSettingsDeliverySelectionCard(
                    modifier = Modifier.padding(
                        horizontal = dimens.spacing.m1,
                        vertical = dimens.spacing.xs,
                    ),
                    viewId = "${baseId}smsInvoiceText",
                    isSelected = selectedMethod == BillType.SMS,
                    title = smsInvoiceText,
                    description = smsInvoiceDesc,
                    iconDrawableId = R.drawable.leaf,
                    onClickToSelectionRadioButton = {
                        selectedMethod = BillType.SMS
                    },
                    enabled = smsInvoiceOptionEnabled,
                )
                // Voice option. It is built the same way as the SMS card, with its own texts and
                // enable flag.
                BillSettingsDeliverySelectionCard(
                    modifier = Modifier.padding(
                        horizontal = dimens.spacing.m1,
                        vertical = dimens.spacing.xs,
                    ),
                    viewId = "${baseId}voiceText",
                    isSelected = selectedMethod == BillType.VOICE,
                    title = voiceText,
                    description = voiceDesc,
                    iconDrawableId = R.drawable.leaf,
                    onClickToSelectionRadioButton = {
                        selectedMethod = BillType.VOICE
                    },
                    enabled = voiceOptionEnabled,
                )
                // Paper option. It is the only card that does not pass `iconDrawableId`.
                BillSettingsDeliverySelectionCard(
                    modifier = Modifier.padding(
                        horizontal = dimens.spacing.m1,
                        vertical = dimens.spacing.xs,
                    ),
                    viewId = "${baseId}printedInvoiceText",
                    isSelected = selectedMethod == BillType.PAPER,
                    title = printedInvoiceText,
                    description = printedInvoiceDesc,
                    onClickToSelectionRadioButton = {
                        selectedMethod = BillType.PAPER
                    },
                    enabled = printedInvoiceOptionEnabled,
                )
            }

            // Anchored to the parent's bottom edge. It has no constraint tying it to the option
            // list above.
            BottomActionCard(
                modifier = Modifier
                    .constrainAs(createRef()) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .setId("${baseId}bottom-action-card"),
                cardElevation = dimens.elevation.m,
                cardPaddingValues = PaddingValues(horizontal = 14.dp, vertical = dimens.spacing.m2),
            ) {
                // `onClickButton` takes no argument. The view model therefore works from the
                // values already sent through `onSelectedValueChange` and `onEmailChange`, and
                // `saveButtonEnabled` comes from state.
                TButton(
                    modifier = Modifier
                        .padding(
                            vertical = dimens.spacing.xxxs
                        )
                        .fillMaxWidth()
                        .setId("${baseId}button-primary"),
                    text = saveButtonText,
                    style = TButtonStyle.PRIMARY,
                    enabled = saveButtonEnabled,
                    onClick = {
                        viewModel.onClickButton()
                    },
                )
            }
        }
    }
}
