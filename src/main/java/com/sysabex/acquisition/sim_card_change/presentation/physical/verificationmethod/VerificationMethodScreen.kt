/*
 * Renders the verification-method step of the SIM card change flow: a top bar with a back button,
 * a scrolling description and option cards, and a pinned continue button. The screen keeps no
 * state of its own. Everything shown comes from VerificationMethodUIState, and each tap is passed
 * up through a callback. A selection only shows once the caller sends back a uiState whose
 * selectedCardId matches the tapped option's order. The continue button always navigates to the
 * identity scan permission route, whichever option is selected.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.verificationmethod

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Text
import androidx.constraintlayout.compose.Dimension

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SelectableOptionCard
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.acquisition.sim_card_change.R
import com.sysabex.acquisition.sim_card_change.navigation.SimCardChangeScreens

@Composable
fun VerificationMethodScreen(
    modifier: Modifier = Modifier,
    uiState: VerificationMethodUIState,
    onOptionSelected: (Int) -> Unit,
    onBackClick: () -> Unit,
    navigateToScreen: (String) -> Unit
) {
    // The modifier order matters here: background comes before systemBarsPadding, so the pale gray
    // fills the area behind the system bars, and only the layout's content is inset by the
    // padding.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color.paleGray)
            .systemBarsPadding()
            .setId("ui-digital-subscription-sim-card-change-verification-method-top-bar"),
        topBarColor = Color.primary,
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonViewId = "ui-digital-subscription-sim-card-change-verification-method-top-bar-button",
        topBarTitleViewId = "ui-digital-subscription-sim-card-change-verification-method-top-bar-title",
        topBarTitle = uiState.topBarTitle,
        topBarButtonOnClick = { onBackClick() },
        content = {
            val main = createRef()
            val button = createRef()
            VerificationMethodContent(
                modifier = Modifier.constrainAs(main) {
                    // The list's top is anchored to the bottom of the reference that the layout
                    // passes into the content lambda as it, so the list starts below that
                    // reference.
                    top.linkTo(it.bottom)
                    bottom.linkTo(button.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints makes the list take exactly the room between the top bar
                    // and the action card, so it scrolls inside that space rather than measuring
                    // its full height.
                    height = Dimension.fillToConstraints
                }.padding(dimens.spacing.m2),
                uiState = uiState,
                onOptionSelected = onOptionSelected
            )
            BottomActionCard(
                modifier = Modifier.constrainAs(button) {
                    // The action card is pinned to the bottom, and the list ends at its top edge
                    // so the last cards stay visible above it.
                    start.linkTo(parent.start)
                    // Linking both start and end to the parent centres the card horizontally
                    // across the full width.
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                cardElevation = dimens.elevation.xl,
            ) {
                // weight(1f) gives the button all the free space inside the action card's content.
                // Its enabled state follows uiState.continueButtonEnabled only, not selectedCardId
                // directly.
                TButton(
                    modifier = Modifier
                        .weight(1f)
                        .setId("ui-digital-subscription-sim-card-change-verification-method-button-primary"),
                    text = uiState.buttonText,
                    enabled = uiState.continueButtonEnabled,
                    onClick = {
                        navigateToScreen(SimCardChangeScreens.IdentityScanPermissionScreen.route)
                    }
                )
            }
        }
    )

}

/**
 * Lays out the description and the option cards as one LazyColumn, spaced by the same m2 step used
 * for the outer padding.
 */
@Composable
private fun VerificationMethodContent(
    modifier: Modifier = Modifier,
    uiState: VerificationMethodUIState,
    onOptionSelected: (Int) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.m2)
    ) {
        // The description is the first lazy item, so it scrolls away together with the cards
        // instead of staying fixed above them.
        item {
            Text(
                modifier = Modifier.setId("ui-digital-subscription-sim-card-change-verification-method-description"),
                text = uiState.description,
                style = TextStyle(
                    color = Color.grey600,
                    fontSize = dimens.fontSize.m1,
                    fontFamily = greyCliff
                )
            )
        }

        // An option is selected when its order equals selectedCardId. An option with a null order
        // can never look selected, and its tap is dropped by the let. The view id uses the list
        // index, not the order, so the ids follow position. For example, the third card always
        // gets the id ending in card-2.
        itemsIndexed(uiState.verificationMethodList) { index, it ->
            SelectableOptionCard(
                title = it.title.orEmpty(),
                description = it.description.orEmpty(),
                tagText = it.badgeTitle,
                selected = uiState.selectedCardId == it.order,
                borderColor = Color.primary,
                viewIdPrefix = "ui-digital-subscription-sim-card-change-verification-method-card-$index",
                onClick = { it.order?.let { onOptionSelected(it) } }
            )
        }

    }
}
