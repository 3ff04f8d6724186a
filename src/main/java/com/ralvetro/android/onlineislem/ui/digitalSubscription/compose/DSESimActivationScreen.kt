/*
 * Renders an eSIM activation screen from an ESimActivationUiState. While the state is loading it
 * shows only a loading dialog. Otherwise it shows a colored top bar with a close button, and its
 * content slot holds the body laid out with constraints. The public composable unpacks the state
 * into plain strings for a private ConstraintLayoutScope extension. That extension stacks a
 * gradient info card and three description texts under the top bar and pins a continue button to
 * the bottom. Close and continue taps go straight to the caller's lambdas, and views are tagged
 * with fixed id strings.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.InformationCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_116BE1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_273A7D
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_F5F7F9
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.sysabex.acquisition.core.model.ESimActivationUiState
import com.sysabex.acquisition.sim_card_change.R

@Composable
fun DSESimActivationScreen(
    modifier: Modifier = Modifier,
    uiState: ESimActivationUiState,
    onCloseClick: () -> Unit,
    onContinueButtonClick: () -> Unit,
) {
    // The loading branch replaces the whole layout, top bar included, so nothing else is composed
    // until isLoading turns false.
    if (uiState.isLoading) TLoadingDialogCompose()
    else {
        // The top bar ids add a suffix to the screen prefix: for example, topBarButtonId becomes
        // "digital-subscription-e-sim-activation-screen-top-bar-button-id".
        val screenId = "digital-subscription-e-sim-activation-screen"
        val topBarButtonId = "$screenId-top-bar-button-id"
        val topBarTitleId = "$screenId-top-bar-title-id"

        // The content lambda gets the top bar's reference so the body can be placed below it in
        // the same constraint scope.
        TopBarWithColoredStatusBarLayout(
            topBarColor = Color.primary,
            topBarTitleViewId = topBarTitleId,
            topBarTitle = uiState.topBarTitle,
            topBarButtonViewId = topBarButtonId,
            topBarButtonImageId = R.drawable.ic_close_small,
            topBarPaddingValues = PaddingValues(
                horizontal = dimens.spacing.l,
                vertical = dimens.spacing.xs,
            ),
            topBarButtonOnClick = { onCloseClick() },
            content = { topBarRef ->
                DSESimActivationScreenContent(
                    modifier = modifier,
                    topBarRef = topBarRef,
                    bannerTitle1 = uiState.bannerTitle1,
                    bannerTitle2 = uiState.bannerTitle2,
                    infoDesc1 = uiState.infoDesc1,
                    infoDesc2 = uiState.infoDesc2,
                    infoDesc3 = uiState.infoDesc3,
                    gradientStartColor = uiState.gradientStartColor,
                    gradientEndColor = uiState.gradientEndColor,
                    buttonTitle = uiState.buttonTitle,
                    imageUrl = uiState.imageUrl,
                    onContinueButtonClick = onContinueButtonClick
                )
            }
        )
    }
}

/**
 * This is declared as a ConstraintLayoutScope extension because it needs createRef and
 * constrainAs. The Column and the Box it emits are siblings in the caller's constraint layout.
 */
@Composable
private fun ConstraintLayoutScope.DSESimActivationScreenContent(
    modifier: Modifier = Modifier,
    topBarRef: ConstrainedLayoutReference,
    bannerTitle1: String,
    bannerTitle2: String,
    infoDesc1: String,
    infoDesc2: String,
    infoDesc3: String,
    gradientStartColor: String,
    gradientEndColor: String,
    buttonTitle: String,
    imageUrl: String,
    onContinueButtonClick: () -> Unit
) {
    // The column's reference is kept in a val, but it is only used for its own constraints.
    val column = createRef()
    Column(
        modifier = modifier
            .constrainAs(column) {
                // Linking the top to the top bar's bottom makes the content start right under the
                // bar instead of behind it.
                top.linkTo(topBarRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .fillMaxSize()
            .background(Color.c_F5F7F9)
            .setId("digital-subscription-e-sim-activation-screen-column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both gradient colors come from state strings, and each toColor call gets its own default
        // color. With no offsets given, linearGradient runs from the top-left to the bottom-right
        // of the card.
        val brush = Brush.linearGradient(
            colors = listOf(
                gradientStartColor.toColor(defaultColor = Color.c_116BE1),
                gradientEndColor.toColor(defaultColor = Color.c_273A7D)
            )
        )
        // The card is padded on the start, top and end only; the text below supplies the gap under
        // it through its own top padding.
        InformationCard(
            modifier = Modifier.padding(start = dimens.spacing.l, top = dimens.spacing.l, end = dimens.spacing.l),
            viewIdPrefix = "digital-subscription-e-sim-activation-screen-",
            topText = bannerTitle1,
            bottomText = bannerTitle2,
            imageUrl = imageUrl,
            imageContentDescription = stringResource(id = R.string.content_description_e_sim_activation_info_card_image),
            backgroundGradient = brush,
            textGroupPadding = PaddingValues(dimens.spacing.l)
        )

        // The end padding (m2) differs from the start padding (l), so text lines wrap slightly
        // before the card's right edge.
        Text(
            modifier = Modifier.padding(
                start = dimens.spacing.l,
                end = dimens.spacing.m2,
                top = dimens.spacing.m1
            ).setId("digital-subscription-e-sim-activation-screen-info-desc-1"),
            text = infoDesc1,
            style = TextStyle(
                fontSize = dimens.fontSize.m3,
                lineHeight = dimens.fontSize.xl,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                color = Color.grey600
            )
        )

        // The second description is styled as a heading: a larger bold font in a darker color,
        // with no explicit line height.
        Text(
            modifier = Modifier.padding(
                start = dimens.spacing.l,
                end = dimens.spacing.m2,
                top = dimens.spacing.m2
            ).setId("digital-subscription-e-sim-activation-screen-info-desc-2"),
            text = infoDesc2,
            style = TextStyle(
                fontSize = dimens.fontSize.l1,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                color = Color.c_FF253342
            )
        )

        // The third description copies the first one's style, so the two body paragraphs match
        // around the heading.
        Text(
            modifier = Modifier.padding(
                start = dimens.spacing.l,
                end = dimens.spacing.m2,
                top = dimens.spacing.m2
            ).setId("digital-subscription-e-sim-activation-screen-info-desc-3"),
            text = infoDesc3,
            style = TextStyle(
                fontSize = dimens.fontSize.m3,
                lineHeight = dimens.fontSize.xl,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                color = Color.grey600
            )
        )
    }

    // The Box is declared after the full-size Column, so it draws on top of the column's lower
    // part. Its reference is created inline because nothing else constrains against it.
    Box(
        modifier = Modifier.constrainAs(createRef()) {
            // Linking to the parent's bottom, start and end keeps the button bar at the bottom
            // edge however long the texts are.
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }.setId("digital-subscription-e-sim-activation-screen--button-container")
            .shadow(20.dp)
            .background(color = Color.White)
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {

        // The button fills the Box's width minus m2 padding on each side. Because background
        // follows padding in the chain, the white fill covers only the area inside that padding.
        TButton(
            onClick = { onContinueButtonClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.spacing.m2)
                .setId("digital-subscription-e-sim-activation-screen--approve-button")
                .background(Color.White),
            text = buttonTitle
        )
    }
}
