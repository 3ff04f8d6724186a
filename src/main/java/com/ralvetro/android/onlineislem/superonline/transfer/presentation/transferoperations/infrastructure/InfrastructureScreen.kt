/*
 * Renders a Compose screen for choosing an infrastructure to move to, driven entirely by
 * InfrastructureViewModel.InfrastructureScreenUiState. InfrastructureScreen layers an optional
 * progress overlay and an optional information dialog over a top bar with a stepper, whose content
 * is a scrollable column. That column shows the movable infrastructure card, a divider, and, when
 * present, a description followed by one card per alternative infrastructure. Every action button,
 * whether on the main card or on an alternative, hands the chosen InfrastructureItem to the same
 * onClickMove callback. View ids for test lookup are built by appending suffixes to a single
 * shared prefix.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.infrastructure

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey200
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.InfrastructureItem
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.component.InfrastructureProductCard
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.component.TopBarWithHorizontalStepper
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.superonline.core.component.ProgressWithDialog

import kotlinx.collections.immutable.ImmutableList

@Composable
fun InfrastructureScreen(
    modifier: Modifier = Modifier,
    uiState: InfrastructureViewModel.InfrastructureScreenUiState,
    onTopBarClick: () -> Unit,
    onClickMove: (InfrastructureItem) -> Unit,
    onDismissDialog: () -> Unit,
    onErrorClick: () -> Unit,
    navigateToDashboard: () -> Unit
) {
    // Root of every view id in this tree; children append suffixes, so the main card's prefix
    // becomes "sol-transfer-infrastructure-screen-product-card".
    val viewIdPrefix = "sol-transfer-infrastructure-screen"

    // The loading and error overlays are emitted next to the stepper instead of replacing it, so
    // the screen content stays composed beneath them.
    if (uiState.isLoading) {
        ProgressWithDialog()
    }

    if (uiState.showErrorDialog) {
        // The single button runs up to three steps in a fixed order: it navigates to the dashboard
        // unless isStayOnScreenError is set, then calls onErrorClick unless isInfoDialog is set,
        // then always dismisses. For example, with isStayOnScreenError false and isInfoDialog
        // true, it navigates and dismisses but skips onErrorClick. A null title, message or button
        // text shows as an empty string.
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.errorTitle ?: "",
            description = uiState.errorMessage ?: "",
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.errorButtonText ?: "",
                    onClick = {
                        if (!uiState.isStayOnScreenError) {
                            navigateToDashboard.invoke()
                        }
                        if (!uiState.isInfoDialog) {
                            onErrorClick.invoke()
                        }
                        onDismissDialog.invoke()
                    }
                )
            ),
            onDismissRequest = onDismissDialog
        )
    }

    // safeDrawingPadding is added to the caller's modifier, so the bar and its content stay clear
    // of system bars and cutouts.
    TopBarWithHorizontalStepper(
        modifier = modifier.safeDrawingPadding(),
        viewIdPrefix = viewIdPrefix,
        topBarTitle = uiState.topBarTitle,
        nodeItems = uiState.stepperNodeItems,
        onTopBarBackClick = onTopBarClick
    ) {
        SolTransferInfrastructureCardContent(
            viewIdPrefix = viewIdPrefix,
            uiState = uiState,
            onClickMove = onClickMove
        )
    }
}

/**
 * Emits one alternative card per list item in list order; an empty list leaves only the padded
 * Column.
 */
@Composable
fun SolTransferAlternativeInfrastructures(
    modifier: Modifier = Modifier,
    alternativeInfrastructures: ImmutableList<InfrastructureItem>,
    viewIdPrefix: String,
    onClick: (InfrastructureItem) -> Unit
) {
    Column(
        modifier = modifier.padding(bottom = dimens.spacing.l),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
        horizontalAlignment = Alignment.Start
    ) {
        // The index keeps ids unique, and the card appends its own suffix. Item 0 therefore ends
        // up with "<prefix>-alternative-product-card-0-alternative-product-card". The lambda
        // ignores its argument and forwards the item captured for this iteration.
        alternativeInfrastructures.forEachIndexed { index, infrastructureItem ->
            SolTransferAlternativeInfrastructureCard(
                viewIdPrefix = "$viewIdPrefix-alternative-product-card-$index",
                infrastructureItem = infrastructureItem,
                onClick = {
                    onClick(infrastructureItem)
                }
            )
        }
    }
}

@Composable
fun SolTransferInfrastructureCardContent(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    uiState: InfrastructureViewModel.InfrastructureScreenUiState,
    onClickMove: (InfrastructureItem) -> Unit
) {
    // The whole column scrolls as one unit. setId and background come before padding in the chain,
    // so the grey background also fills the padded margins.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .setId("$viewIdPrefix-screen")
            .background(Color.grey200)
            .padding(
                start = dimens.spacing.m1,
                top = dimens.spacing.l,
                end = dimens.spacing.m1
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The main card and its button appear only when a movable infrastructure exists; null text
        // fields fall back to empty strings.
        uiState.movableInfrastructure?.let { movableInfrastructure ->
            InfrastructureProductCard(
                viewIdPrefix = "$viewIdPrefix-product-card",
                topDescriptionTitle = uiState.topDescriptionTitle ?: "",
                topDescription = uiState.topDescription ?: "",
                productName = movableInfrastructure.name ?: "",
                productDescription = movableInfrastructure.productDescription,
                productSpeedText = movableInfrastructure.productSpeed ?: "",
                iconId = movableInfrastructure.iconId
            ) {
                // Renders nothing when the item's buttonText is null, leaving the card without an
                // action.
                SolTransferInfrastructureButton(
                    buttonText = movableInfrastructure.buttonText,
                    onClick = {
                        onClickMove(uiState.movableInfrastructure!!)
                    }
                )

            }
        }
        // The divider is drawn unconditionally, even when neither the main card nor the
        // alternatives are present.
        HorizontalDivider(
            modifier = Modifier
                .padding(top = dimens.spacing.l)
                .setId("$viewIdPrefix-divider"),
            thickness = 1.dp,
            color = Color.grey400
        )

        // A non-null list always shows the description, even when the list is empty; a null list
        // hides both the description and the cards.
        uiState.alternativeInfrastructures?.let { alternativeInfrastructures ->
            SolTransferAlternativeDescription(
                modifier = Modifier.padding(top = dimens.spacing.l),
                description = uiState.alternativeDescription ?: "",
            )
            SolTransferAlternativeInfrastructures(
                modifier = Modifier.padding(top = dimens.spacing.l),
                alternativeInfrastructures = alternativeInfrastructures,
                viewIdPrefix = viewIdPrefix,
                onClick = onClickMove
            )
        }
    }
}

/**
 * Draws a pill-shaped button only when buttonText is non-null. An empty string still produces a
 * button, whereas the alternative card skips both null and empty text.
 */
@Composable
fun SolTransferInfrastructureButton(
    modifier: Modifier = Modifier,
    buttonText: String? = null,
    onClick: () -> Unit
) {
    buttonText?.let {
        // RoundedCornerShape(50) means 50 percent corners, which fully rounds the ends at the l2
        // height.
        TButton(
            modifier = modifier
                .height(dimens.size.l2),
            text = buttonText,
            textStyle = TextStyle(
                color = Color.blackApp,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.xs,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.m3
            ),
            shape = RoundedCornerShape(50),
            onClick = onClick
        )
    }
}

/**
 * Uses a fixed view id instead of one derived from the screen prefix, so at most one instance per
 * screen can be told apart by id.
 */
@Composable
fun SolTransferAlternativeDescription(
    modifier: Modifier = Modifier,
    description: String
) {
    // Ellipsis only takes effect if the text is limited in lines or size by the surrounding
    // layout; no maxLines is set here.
    Text(
        text = description,
        modifier = modifier.setId("sol-transfer-operations-main-screen-alternative-description"),
        color = Color.grey600,
        overflow = TextOverflow.Ellipsis,
        style = TextStyle(
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Normal,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.l2
        )
    )
}

/**
 * Unlike the main card, this one passes no top description fields but does pass
 * secondaryProductDescription; a null name or speed shows as an empty string.
 */
@Composable
fun SolTransferAlternativeInfrastructureCard(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    infrastructureItem: InfrastructureItem,
    onClick: (InfrastructureItem) -> Unit
) {
    InfrastructureProductCard(
        modifier = modifier,
        viewIdPrefix = "$viewIdPrefix-alternative-product-card",
        productName = infrastructureItem.name ?: "",
        productDescription = infrastructureItem.productDescription,
        productSpeedText = infrastructureItem.productSpeed ?: "",
        secondaryProductDescription = infrastructureItem.secondaryProductDescription,
        iconId = infrastructureItem.iconId,
    ) {
        // The button is drawn only for non-null, non-empty text, and the check smart-casts
        // buttonText to String for the text argument.
        if (!infrastructureItem.buttonText.isNullOrEmpty()) {
            TButton(
                modifier = Modifier
                    .height(dimens.size.l2),
                text = infrastructureItem.buttonText,
                textStyle = TextStyle(
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.xs,
                    textAlign = TextAlign.Center,
                    lineHeight = dimens.fontSize.m3
                ),
                shape = RoundedCornerShape(50),
                onClick = {
                    onClick(infrastructureItem)
                }
            )
        }
    }
}
