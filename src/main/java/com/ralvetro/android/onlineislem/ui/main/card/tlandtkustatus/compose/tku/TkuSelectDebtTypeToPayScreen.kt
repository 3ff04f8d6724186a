/*
 * Draws a screen where the user picks one of three ways to pay a debt. The first two rows show the
 * first and second entries of uiState.debts, and the third row takes a custom amount. The second
 * row switches to a discounted layout when uiState.discountedTotalDebt is present. Every value
 * comes from uiState, and every tap goes out through a callback with a fixed row index (0, 1 or
 * 2). The radio state is therefore only what uiState.selectedIndex says, since the screen keeps no
 * selection of its own. A ConstraintLayout stacks the rows from the top and anchors the bottom bar
 * to the bottom edge, with the optional info box sitting just above the bar.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.BottomInfoBoxWithIcon
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.TopBar
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.component.tkuselectdebttypetopay.TkuDebtTypeCustomAmountRadioButton
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.component.tkuselectdebttypetopay.TkuDebtTypeDiscountedTotalDebtRadioButton
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.component.tkuselectdebttypetopay.TkuDebtTypeSelectionRadioButton
import com.sysabex.payment.presentation.common.PaymentBottomBar

/**
 * Stateless screen whose row indexes 0, 1 and 2 are used in three places: for reading debts, for
 * matching selectedIndex, and as the argument passed to onClickToSelectionRadioButton and
 * onInfoIconClicked. A change to the row order must update all three together.
 */
@Composable
fun TkuSelectDebtTypeToPayScreen(
    uiState: TkuSelectDebtTypeToPayUiModel,
    goBack: () -> Unit,
    onClickToSelectionRadioButton: (Int) -> Unit,
    onCustomAmountChanged: (String) -> String,
    onInfoIconClicked: (Int) -> Unit,
    onConfirmButtonClicked: () -> Unit
) {
    // The constant id is remembered once per composition and used as a prefix for child ids. For
    // example, it gives "ui-tku-select-debt-type-to-pay-fragment-description-text" for the
    // description.
    val viewId = remember {
        "ui-tku-select-debt-type-to-pay-fragment"
    }
    ConstraintLayout(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Color.White)
                .setId(viewId)
    ) {
        // All seven references are created on every pass, including bottomInfoBox, even when the
        // info box is not composed.
        val (topBar, descriptionText, radioButton1, radioButton2, radioButton3, bottomBar, bottomInfoBox) = createRefs()
        TopBar(
            modifier = Modifier.constrainAs(topBar) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            },
            goBack = goBack,
            viewId = viewId + "topbar",
            topBarTitle = uiState.topBarTitleFromCms
        )

        Text(
            modifier = Modifier
                .setId(viewId + "-description-text")
                .constrainAs(descriptionText) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(topBar.bottom)
                }
                .padding(dimens.spacing.m1),
            text = uiState.descriptionTextFromCms,
            color = Color.grey600,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.l2
        )

        // getOrNull plus the elvis fallback means that a null or empty debts list shows an empty
        // label and amount instead of throwing. A list with one entry fills row one, and rows two
        // and three fall back to empty text the same way.
        val mainDebtLabel = uiState.debts?.getOrNull(0)?.label ?: ""
        val mainDebtTypeAmountFormatted =
            uiState.debts?.getOrNull(0)?.amountFormatted ?: ""

        TkuDebtTypeSelectionRadioButton(
            modifier = Modifier
                .constrainAs(radioButton1) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(descriptionText.bottom)
                }
                .padding(horizontal = dimens.spacing.m1),
            debtLabel = mainDebtLabel,
            debtValue = mainDebtTypeAmountFormatted,
            isSelected = uiState.selectedIndex == 0,
            viewIdPrefix = viewId + "radio-button-1",
            onClickToSelectionRadioButton = { onClickToSelectionRadioButton.invoke(0) },
            onInfoIconClicked = { onInfoIconClicked.invoke(0) }
        )

        // Read here because the constraint blocks below are not composable
        val discountedTotalDebtPadding = dimens.spacing.xs

        // Both branches constrain against the same radioButton2 reference. This lets the
        // custom-amount row below link to radioButton2.bottom without knowing which variant was
        // drawn. The discounted variant also shows the deadline and percentage texts, each
        // defaulting to empty when null.
        if (uiState.discountedTotalDebt != null) {
            TkuDebtTypeDiscountedTotalDebtRadioButton(
                modifier = Modifier
                    .constrainAs(radioButton2) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The xs margin set above separates each row from the one before it. The
                        // same value is reused for the third row.
                        top.linkTo(radioButton1.bottom, margin = discountedTotalDebtPadding)
                    }
                    .padding(horizontal = dimens.spacing.m1),
                debtLabel = uiState.debts?.getOrNull(1)?.label
                    ?: "",
                debtValue = uiState.debts?.getOrNull(1)?.amountFormatted
                    ?: "",
                discountedDebtValue = uiState.discountedTotalDebt ?: "",
                bottomTextForDiscountOfferDeadline = uiState.bottomTextForDiscountOfferDeadline
                    ?: "",
                bottomTextForDiscountPercentage = uiState.bottomTextForDiscountPercentage ?: "",
                isSelected = uiState.selectedIndex == 1,
                viewIdPrefix = viewId + "radio-button-2-discounted",
                onClickToSelectionRadioButton = {
                    onClickToSelectionRadioButton.invoke(1)
                },
                onInfoIconClicked = { onInfoIconClicked.invoke(1) }
            )
        } else {
            TkuDebtTypeSelectionRadioButton(
                modifier = Modifier
                    .constrainAs(radioButton2) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(radioButton1.bottom, margin = discountedTotalDebtPadding)
                    }
                    .padding(horizontal = dimens.spacing.m1),
                debtLabel = uiState.debts?.getOrNull(1)?.label ?: "",
                debtValue = uiState.debts?.getOrNull(1)?.amountFormatted
                    ?: "",
                isSelected = uiState.selectedIndex == 1,
                viewIdPrefix = viewId + "radio-button-2",
                onClickToSelectionRadioButton = {
                    onClickToSelectionRadioButton.invoke(1)
                },
                onInfoIconClicked = { onInfoIconClicked.invoke(1) }
            )
        }

        // Row three shows only a label taken from debts[2] and no formatted amount, because the
        // user enters the amount. onCustomAmountChanged is passed through unchanged, so whatever
        // it returns for the typed text is handled inside the radio-button component. The red-text
        // flag and the explanation text come straight from uiState.
        TkuDebtTypeCustomAmountRadioButton(
            modifier = Modifier
                .constrainAs(radioButton3) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(radioButton2.bottom, margin = discountedTotalDebtPadding)
                }
                .padding(horizontal = dimens.spacing.m1),
            debtLabel = uiState.debts?.getOrNull(2)?.label ?: "",
            isSelected = uiState.selectedIndex == 2,
            shouldShowBottomExplanationTextWithRedColor = uiState.shouldShowBottomExplanationTextWithRedColorForDeterminedAmount,
            explanationText = uiState.bottomExplanationTextForDeterminedAmountFromCms,
            viewIdPrefix = viewId + "radio-button-3",
            onClickToSelectionRadioButton = {
                onClickToSelectionRadioButton.invoke(2)
            },
            onCustomAmountChanged = onCustomAmountChanged
        )

        // The box is composed only when showBottomInfoBox is true. It is anchored to the bottom
        // bar's top rather than to the rows, so it stays at the bottom of the screen no matter how
        // many rows are filled. minHeight sets a floor on its height, so a short text still gets
        // at least that much space.
        if (uiState.showBottomInfoBox) {
            BottomInfoBoxWithIcon(
                modifier = Modifier
                    .defaultMinSize(minHeight = dimens.size.xxxl)
                    .constrainAs(bottomInfoBox) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(bottomBar.top)
                    },
                backgroundColor = uiState.bottomInfoBoxBgColor,
                text = uiState.bottomInfoBoxText,
                iconContentDescription = stringResource(R.string.content_description_info)
            )
        }

        // The bar is pinned to the parent's bottom edge and acts as the anchor for the info box.
        // Whether confirm is enabled is read from uiState and not worked out here. When no amount
        // is selected, selectedAmountFormatted is null and the bar shows an empty amount.
        PaymentBottomBar(
            modifier = Modifier
                .setId(viewId + "-bottom-bar")
                .constrainAs(bottomBar) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            confirmButtonEnabled = uiState.isConfirmButtonEnabled,
            totalPriceLabel = uiState.totalPriceLabelFromCms,
            amount = uiState.selectedAmountFormatted ?: "",
            confirmButtonTitle = uiState.confirmButtonTitleFromCms,
            onConfirmButtonClicked = onConfirmButtonClicked
        )
    }
}
