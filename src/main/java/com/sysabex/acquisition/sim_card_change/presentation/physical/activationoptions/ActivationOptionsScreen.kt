/*
 * Renders the step where the user picks how a physical SIM replacement is activated, driven
 * entirely by an ActivationOptionsUIState and callbacks from the caller. The public screen owns
 * the navigation side effect: when the created order id in state changes, it routes by the
 * selected option and then asks the caller to clear that selection. While loading it shows only a
 * loading dialog. Otherwise it draws an optional error dialog, a top bar, the option list from the
 * private content composable and a bottom continue button.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.activationoptions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SelectableOptionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.sysabex.acquisition.sim_card_change.R
import com.sysabex.acquisition.sim_card_change.navigation.SimCardChangeScreens

/**
 * Every value comes from uiState and every user action or navigation goes upward through the
 * lambdas, so the caller's state holder decides what changes.
 */
@Composable
fun ActivationOptionsScreen(
    modifier: Modifier = Modifier,
    uiState: ActivationOptionsUIState,
    onBackClick: () -> Unit,
    onOptionSelected: (String) -> Unit,
    navigateToScreen: (String) -> Unit,
    onContinueButtonClick: () -> Unit,
    setNullSelectedOptionId: () -> Unit,
    dismissErrorDialog: () -> Unit,
    getCreateOrderId: (String?) -> Unit
) {
    // Navigates according to the selected option whenever the created order id changes
    LaunchedEffect(uiState.createdOrderId) {
        // Keyed on the order id, the effect also runs once on first composition. The literal ids
        // here must equal the id values of the options in activationOptions. Any other selection
        // skips navigation but still reaches the reset below.
        if (uiState.selectedOptionId == "KURYE_NET") {
            // The id is handed to the caller before navigating to the verification screen, and it
            // may still be null at this point.
            getCreateOrderId(uiState.createdOrderId)
            navigateToScreen(SimCardChangeScreens.VerificationMethodScreen.route)
        } else if (uiState.selectedOptionId == "DIJITAL_KURYE") {
            // The placeholder text in the success route is replaced with the id. For example, an
            // id of 12345 turns the physicalOrderId segment into 12345, while a null id leaves an
            // empty segment.
            navigateToScreen(
                SimCardChangeScreens.PhysicalSimCardSuccessScreen.route.replace(
                    "physicalOrderId", uiState.createdOrderId ?: ""
                )
            )
        }
        // Clearing the selection afterwards means a later change of createdOrderId navigates again
        // only if the user selects an option anew.
        setNullSelectedOptionId()
    }

    // Returning early means nothing below, including the error dialog and the layout, is composed
    // while loading. The effect above is still registered because it comes before this check.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
        return
    }

    // The dialog is composed on top of the screen layout, not instead of it, and stays until
    // dismissErrorDialog makes the state flag false.
    if (uiState.showErrorDialog) {
        val displayActionButton = listOf(
            ButtonUIState(
                buttonText = uiState.errorDialogButtonText,
                onClick = { dismissErrorDialog() }
            )
        )

        DialogMessage(
            title = uiState.errorDialogTitle,
            description = uiState.errorDialogMessage,
            buttonList = displayActionButton
        )
    }

    // The trailing lambda receives the top bar reference inside a constraint scope, so createRef
    // and constrainAs below place children relative to it.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.Primary,
        topBarButtonViewId = "ui-digital-subscription-sim-card-change-activation-options-top-bar-button",
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = onBackClick,
        topBarTitleViewId = "ui-digital-subscription-sim-card-change-activation-options-top-bar-title",
        topBarTitle = uiState.topBarTitle,
        modifier = modifier
            .fillMaxSize()
            .background(Color.PaleGray)
            .systemBarsPadding().setId(
                "ui-digital-subscription-sim-card-change-activation-options-top-bar"
            )
    ) { topBar ->
        ActivationOptionsContent(
            modifier = Modifier
                .constrainAs(createRef()) {
                    // Anchoring the content under the top bar and to both horizontal edges keeps
                    // it clear of the bar.
                    top.linkTo(topBar.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = dimens.spacing.m2),
            state = uiState,
            onOptionSelected = onOptionSelected
        )
        // The card is pinned to the parent bottom and holds the single continue button. Its
        // enabled flag comes from state, so the caller controls when continuing is allowed.
        BottomActionCard(
            modifier = Modifier.constrainAs(createRef()) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            cardElevation = dimens.elevation.xl,
            content = {
                TButton(
                    modifier = Modifier
                        .weight(1f)
                        .setId(
                            "ui-digital-subscription-sim-card-change-activation-options-button-primary"
                        ),
                    text = uiState.continueButtonText,
                    enabled = uiState.continueButtonEnabled,
                    onClick = onContinueButtonClick
                )
            }
        )
    }
}

/**
 * Shows the description text, then one card per activation option in list order, all spaced
 * evenly.
 */
@Composable
private fun ActivationOptionsContent(
    modifier: Modifier = Modifier,
    state: ActivationOptionsUIState,
    onOptionSelected: (String) -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.m2),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = state.screenDescription,
            modifier = Modifier
                .padding(horizontal = dimens.spacing.m2)
                .setId(
                    "ui-digital-subscription-sim-card-change-activation-options-description"
                ),
            style = TextStyle(
                color = Color.Grey600,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
            )
        )
        // A card shows as selected only when its id equals selectedOptionId, so a null selection
        // highlights none. Tapping a card reports its id upward instead of changing any local
        // state.
        state.activationOptions.forEach { option ->
            SelectableOptionCard(
                modifier = Modifier
                    .padding(horizontal = dimens.spacing.m2)
                    .setId(
                        "ui-digital-subscription-sim-card-change-activation-options-card-${option.id}"
                    ),
                title = option.title,
                description = option.description,
                selected = state.selectedOptionId == option.id,
                onClick = {
                    onOptionSelected(option.id)
                },
                viewIdPrefix = "ui-digital-subscription-sim-card-change-activation-options-"
            )
        }
    }
}
