/*
 * Draws the disaster-victim application status screen in Compose from a DisasterVictimUiState and
 * two callbacks. A top bar layout hosts a body column constrained below the bar, which shows a
 * description text and then a demand card listing the state's demand values with a continue
 * button. Data flows one way: the state supplies every text and the list, while user actions leave
 * through closeTheActivity and onClickContinueButton. The function keeps no state of its own, so
 * it redraws only from what it is given.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.DemandCardWithButtons
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FFeb5685
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.purpeleApp
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import kotlinx.collections.immutable.toImmutableList

/**
 * The caller's modifier is applied to the body column, not to the outer top bar layout.
 * onClickContinueButton defaults to a no-op, so callers that ignore the continue button can leave
 * it out.
 */
@Composable
fun DisasterVictimApplicationStatusScreen(
    modifier: Modifier = Modifier,
    uiState: DisasterVictimUiState,
    closeTheActivity: () -> Unit,
    onClickContinueButton: () -> Unit = {}
) {

    // The status bar and the top bar both use Color.primary. The arrow button is the only way out
    // offered here, and it calls closeTheActivity.
    TopBarWithColoredStatusBarLayout(
        // Top bar
        topBarTitle = uiState.topBarTitle,
        topBarTitleViewId = "disaster-victim-presentation-application-status-screen-top-bar-title",
        topBarButtonImageId = R.drawable.icons_arrow_large_black,
        topBarButtonOnClick = { closeTheActivity() },
        topBarButtonViewId = "disaster-victim-presentation-application-status-screen-top-bar-button",
        statusBarColor = Color.primary,
        // toolBar
        topBarColor = Color.primary,
        // body
        content = { topBarRef ->
            Column(
                modifier = modifier
                    .constrainAs(createRef()) {
                        // The column's top is linked to the top bar's bottom and its other edges
                        // to the parent, so the body can never overlap the bar.
                        top.linkTo(topBarRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)

                        // fillToConstraints sizes the column to the full span between its linked
                        // anchors instead of wrapping its content. Because background comes before
                        // padding in the chain, the pale gray fills that whole area, padding
                        // included.
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }.setId("disaster-victim-presentation-application-status-screen-request-list-column")
                    .background(Color.paleGray)
                    .padding(dimens.spacing.m2),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The m2 bottom padding separates the description from the card below it.
                Text(
                    text = uiState.descriptionText,
                    modifier = Modifier
                        .padding(bottom = dimens.spacing.m2),
                    style = TextStyle(
                        color = Color.grey600,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff
                    )
                )
                // A null demandValueList becomes an empty list, so the card always receives a
                // list. The list is converted with toImmutableList to match the card's parameter
                // type. The outer padding is zero because the enclosing column already pads by m2.
                DemandCardWithButtons(
                    topGradientLineColors = listOf(
                        Color.c_FFeb5685,
                        Color.purpeleApp
                    ).toImmutableList(),
                    outerPaddingValues = PaddingValues(dimens.spacing.zero),
                    titleTextsStyle = TextStyle(
                        color = Color.blackApp,
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.xl
                    ),
                    titleInfoList = (uiState.demandValueList ?: emptyList()).toImmutableList(),
                    titleInfoTextsId = "disaster-victim-presentation-application-status-screen",
                    primaryButtonTitle = uiState.continueButtonText,
                    primaryButtonViewId = "disaster-victim-presentation-application-status-screen-continue-button",
                    primaryButtonClicked = { onClickContinueButton() },
                    secondaryButtonViewId = "disaster-victim-presentation-application-status-screen-secondary-button",
                    secondaryButtonClicked = {}
                )
            }
        }
    )
}
