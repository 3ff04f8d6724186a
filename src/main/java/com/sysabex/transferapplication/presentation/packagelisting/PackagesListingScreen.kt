/*
 * Renders a package-selection screen. While the state is loading, only a loading dialog is drawn.
 * Otherwise an optional message dialog is drawn over a top-bar layout that holds a text header and
 * a two-column grid of package cards. Data flows down from PackagesListingUiState, and user
 * actions flow back up through onEvent as PackagesListingUiEvent values; card clicks also carry
 * the orderId supplied by the caller. One-off UiEvents arriving on the uiEvent flow are passed to
 * onUiEvent for as long as the screen stays in composition.
 */
package com.sysabex.transferapplication.presentation.packagelisting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.Dimension

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SquareSmallPackageCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SquareSmallPackageCardDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailInfo
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailsContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.getScreenWidth
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.util.theme.bodyBoldTextStyle
import com.ralvetro.android.onlineislem.core.ui.compose.util.theme.mediumTextStyle
import com.sysabex.transferapplication.R
import com.sysabex.transferapplication.domain.model.packagelisting.PackagesListingUiState
import com.sysabex.transferapplication.domain.model.packagelisting.SquareSmallPackageCardUiState

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

/**
 * Stateless entry point; everything it draws comes from uiState. The order of the steps below
 * decides what is visible: event collection, then the loading check, then the dialog, then the
 * layout.
 */
@Composable
internal fun PackagesListingScreen(
    modifier: Modifier = Modifier,
    uiState: PackagesListingUiState,
    uiEvent: Flow<UiEvent>,
    orderId: String,
    onEvent: (PackagesListingUiEvent) -> Unit = {},
    onUiEvent: (UiEvent) -> Unit = {}
) {

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. If a different uiEvent flow or onUiEvent lambda is passed on a later
    // recomposition, this keeps using the first ones. It sits before the loading return, so events
    // are still collected while only the loading dialog is shown.
    LaunchedEffect(Unit) {
        uiEvent.collect(onUiEvent)
    }

    // The early return skips both the dialog and the layout while loading. When isLoading turns
    // false, the layout is composed from scratch.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
        return
    }

    // The dialog is drawn in addition to the layout, not instead of it, whenever dialogState is
    // non-null. It only goes away when the state sets dialogState back to null, presumably through
    // one of its buttons.
    uiState.dialogState?.let { dialogState ->
        DialogMessage(
            title = dialogState.title,
            description = dialogState.description,
            buttonList = dialogState.buttonList
        )
    }

    // The content lambda gets topBarRef, the constraint reference of the top bar, so the body can
    // be anchored below it.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier.fillMaxSize(),
        topBarColor = Color.primary,
        topBarButtonViewId = "transfer-application-packages-listing-close",
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonOnClick = { onEvent(PackagesListingUiEvent.OnBackClick) },
        topBarTitle = uiState.pageTitle,
        topBarTitleViewId = "transfer-application-packages-listing-top-bar-title"
    ) { topBarRef ->
        Column(
            modifier = Modifier
                .constrainAs(createRef()) {
                    // The column is pinned between the top bar's bottom and the parent's bottom.
                    // fillToConstraints makes its height exactly that gap, which gives
                    // SurfaceContent's weight(1f) a bounded height to divide.
                    top.linkTo(topBarRef.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    height = Dimension.fillToConstraints
                    width = Dimension.fillToConstraints
                }
                .background(Color.White),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The header takes only the height its two texts need and sits above the grid.
            HeaderContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .setId("transfer-application-packages-listing-header-content"),
                descriptionContent = uiState.descriptionText,
                headerContent = uiState.headerText
            )

            // weight(1f) hands the grid all the height the header leaves over, and the grid
            // scrolls inside it. The click lambda adds orderId to the four ids taken from the card
            // to build OnPackageItemClick.
            SurfaceContent(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .setId("transfer-application-packages-listing-surface-content"),
                packages = uiState.packages,
                onItemClick = { benefits, packageId, tariffOfferId, tariffOptionOfferId ->
                    onEvent(
                        PackagesListingUiEvent.OnPackageItemClick(
                            benefits = benefits,
                            packageId = packageId,
                            tariffOfferId = tariffOfferId,
                            tariffOptionOfferId = tariffOptionOfferId,
                            orderId = orderId
                        )
                    )
                }
            )
        }
    }
}

/**
 * Lays out the packages as square cards in a two-column grid. Each card's click reports the card's
 * benefits and three offer ids through onItemClick, and the default onItemClick ignores clicks.
 */
@Composable
private fun SurfaceContent(
    modifier: Modifier,
    packages: ImmutableList<SquareSmallPackageCardUiState>,
    onItemClick: (
        benefits: Pair<String, String>,
        packageId: String,
        tariffOfferId: String,
        tariffOptionOfferId: String
    ) -> Unit = { _, _, _, _ -> }
) {

    // The card width is worked out from the same values the grid uses for side padding and gaps,
    // so two cards fill a row. For example, with a 360dp screen, m2 at 16dp and xs at 8dp: (360 -
    // (32 + 8)) / 2 = 160dp per card.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Two columns: screen width minus both side paddings and the gap, halved
        val cardWidth =
            (getScreenWidth().dp - (dimens.spacing.m2 * 2 + dimens.spacing.xs)) / 2f

        // Fixed(2) always makes two columns, so a list with an odd count leaves one empty cell in
        // the last row. The same xs spacing is used between rows and between columns.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.padding(
                horizontal = dimens.spacing.m2,
                vertical = dimens.spacing.s1
            ),
            verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
        ) {
            // Keys are list positions, not package ids, so if the list is reordered, the
            // remembered item state follows the position, not the package. The index also makes
            // each card's price view id unique. aspectRatio(1f) makes every card square at
            // cardWidth. When gradientColors is null, the price area falls back to a
            // white-to-white gradient, which is a plain white fill.
            itemsIndexed(
                items = packages,
                key = { indexInList, _ ->
                    indexInList
                }) { index, item ->
                SquareSmallPackageCard(
                    modifier = Modifier
                        .width(cardWidth)
                        .aspectRatio(1f),
                    cardViewIdPrefix = item.cardViewIdPrefix,
                    packageTitle = item.packageTitle,
                    dataBenefit = item.dataBenefit,
                    extraDataBenefit = item.extraDataBenefit,
                    extraDataBenefitName = item.extraDataBenefitName,
                    voiceBenefit = item.voiceBenefit,
                    cardDecoration = SquareSmallPackageCardDecoration(
                        topLineGradientColors = item.topLineGradientColors,
                    ),
                    priceDetailsContainer = {
                        PriceDetailsContainer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(0.6f)
                                .background(
                                    brush = Brush.linearGradient(
                                        colors = item.gradientColors
                                            ?: listOf(Color.White, Color.White)
                                    )
                                )
                                .padding(horizontal = dimens.spacing.s2),
                            viewIdPrefix = "transfer-application-packages-listing-package-card-price-detail-container-$index",
                            priceDetails = mutableListOf<PriceDetailInfo>().apply {
                                // The price rows are added in the order first, second, third, and
                                // each one only when its text is non-null. An item with all three
                                // null gets an empty priceDetails list.
                                item.firstPriceText?.let { firstPriceText ->
                                    add(
                                        PriceDetailInfo(
                                            text = firstPriceText,
                                            textStyle = TextStyle(
                                                color = Color.White,
                                                fontSize = dimens.fontSize.s1,
                                                fontWeight = FontWeight.SemiBold,
                                                fontFamily = greyCliff,
                                                lineHeight = dimens.fontSize.s2,
                                            ),
                                        )
                                    )
                                }
                                // The main and sub text of the second price are white when a first
                                // price text exists, and primary otherwise. For example, if
                                // firstPriceText is null and secondPriceText and
                                // secondPriceSubText are set, the list holds one entry drawn
                                // entirely in primary color. secondPriceSubText is passed as is,
                                // even when it is null.
                                item.secondPriceText?.let { secondPriceText ->
                                    add(
                                        PriceDetailInfo(
                                            text = secondPriceText,
                                            textStyle = TextStyle(
                                                color = item.firstPriceText?.let { Color.White }
                                                    ?: Color.primary,
                                                fontSize = dimens.fontSize.l1,
                                                fontWeight = FontWeight.Bold,
                                                fontFamily = greyCliff,
                                                letterSpacing = dimens.letterSpacing.minus_xxxs,
                                                lineHeight = dimens.fontSize.l2
                                            ),
                                            subText = item.secondPriceSubText,
                                            subTextStyle = TextStyle(
                                                color = item.firstPriceText?.let { Color.White }
                                                    ?: Color.primary,
                                                fontSize = dimens.fontSize.s1,
                                                fontWeight = FontWeight.Bold,
                                                fontFamily = greyCliff,
                                                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                                lineHeight = dimens.fontSize.m1,
                                            )
                                        )
                                    )
                                }
                                // The third price uses the same small semibold style as the first
                                // and stays white whatever the other prices hold.
                                item.thirdPriceText?.let { thirdPriceText ->
                                    add(
                                        PriceDetailInfo(
                                            text = thirdPriceText,
                                            textStyle = TextStyle(
                                                color = Color.White,
                                                fontSize = dimens.fontSize.s1,
                                                fontWeight = FontWeight.SemiBold,
                                                fontFamily = greyCliff,
                                                lineHeight = dimens.fontSize.s2,
                                            )
                                        )
                                    )
                                }
                            }
                        )
                    },
                    onClick = {
                        onItemClick(
                            item.benefits,
                            item.packageId,
                            item.tariffOfferId,
                            item.cpcmTariffOptionOfferId
                        )
                    }
                )
            }
        }
    }
}

/**
 * Stacks the description above the header inside m2 padding on every side. It is placed above the
 * grid and wraps its own height.
 */
@Composable
private fun HeaderContent(modifier: Modifier, descriptionContent: String, headerContent: String) {
    Column(
        modifier = modifier.padding(dimens.spacing.m2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The description text comes first and uses the medium style with its default color.
        Text(
            text = descriptionContent,
            style = mediumTextStyle()
        )

        // The header text is set off from the description by an m1 top gap and drawn bold in
        // grey500.
        Text(
            modifier = Modifier.padding(top = dimens.spacing.m1),
            text = headerContent,
            style = bodyBoldTextStyle(Color.grey500)
        )
    }
}
