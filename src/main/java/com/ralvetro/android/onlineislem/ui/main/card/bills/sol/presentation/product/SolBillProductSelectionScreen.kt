/*
 * Renders a product selection screen for a bill flow from a given UI state and passes every user
 * action back through callbacks, keeping no state of its own. On first composition it sends one
 * analytics impression event. It then shows either the loading dialog alone or the full layout,
 * with an error dialog drawn over the layout when flagged. The layout is a scrollable list of
 * product cards placed between the top bar and a bottom box that holds the continue button.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.product.component.SolProductCard
import com.ralvetro.core.dialog.model.ButtonUIState

@Composable
fun SolBillProductSelectionScreen(
    uiState: SolBillProductSelectionUIState,
    onProductSelected: (SolProductUiModel) -> Unit,
    onContinueClick: () -> Unit,
    onBackClick: () -> Unit,
    onSendGA4Event: (eventNameStringId: Int) -> Unit
) {
    // Keyed on Unit, this runs once each time the screen enters composition, so recompositions
    // from state changes do not resend the event; sitting above the loading check, it fires even
    // while loading.
    LaunchedEffect(Unit) {
        onSendGA4Event(R.string.ga_event_name_sol_faturaanaliz_urun_secimi_impression)
    }
    if (uiState.isLoading) {
        TLoadingDialogCompose()
        // Returning here means that while loading, neither the error dialog nor the layout is
        // composed.
        return
    }
    // The dialog is composed in addition to the layout, not instead of it; its single button
    // leaves through onBackClick, and a null message is shown as an empty string.
    if (uiState.isShowErrorDialog) {
        DialogMessage(
            title = uiState.errorTitle,
            description = uiState.errorMessage.orEmpty(),
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.errorButtonText,
                    onClick = onBackClick
                )
            )
        )
    }
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.C_FF3FB0E8,
        topBarButtonViewId = "ui-main-card-bills-sol-presentation-product-top-bar-button",
        topBarButtonImageId = R.drawable.icons_arrow_large_back,
        topBarButtonOnClick = onBackClick,
        topBarTitleViewId = "ui-main-card-bills-sol-presentation-product-top-bar-title",
        topBarTitle = uiState.topBarTitle
    ) { topBarRef ->
        val (listRef, bottomButtonRef) = createRefs()
        Column(
            modifier = Modifier
                .constrainAs(listRef) {
                    top.linkTo(topBarRef.bottom)
                    bottom.linkTo(bottomButtonRef.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The column's height becomes exactly the gap between the top bar's bottom and
                    // the button box's top, which gives the list's weight(1f) a bounded height, so
                    // long lists scroll instead of running under the button.
                    height = Dimension.fillToConstraints
                }
                .background(Color.paleGray)
                .padding(horizontal = dimens.spacing.m2)
                .padding(top = dimens.spacing.m2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = uiState.bottomTitle,
                modifier = Modifier
                    .padding(
                        bottom = dimens.spacing.m2
                    ),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = dimens.fontSize.m2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff
                )
            )
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.spacedBy(dimens.spacing.m2)
            ) {
                // No key is given, so cards are matched to products by their position in the list.
                items(uiState.products) {
                    SolProductCard(
                        product = it,
                        isSelected = uiState.selectedProduct == it,
                        onSelect = {
                            onProductSelected(it)
                        }
                    )
                }
            }
        }
        Box(
            modifier = Modifier
                .constrainAs(bottomButtonRef) {
                    // The box is pinned only at the bottom, so its height comes from the 54dp
                    // button plus padding and navigation bar insets, and the list's bottom edge
                    // follows it.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = dimens.spacing.m2)
                .padding(
                    top = dimens.spacing.m2,
                    bottom = dimens.spacing.m2
                )
                .navigationBarsPadding()
        ) {
            TButton(
                text = uiState.buttonTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp),
                enabled = uiState.selectedProduct != null,
                onClick = onContinueClick
            )
        }
    }
}
