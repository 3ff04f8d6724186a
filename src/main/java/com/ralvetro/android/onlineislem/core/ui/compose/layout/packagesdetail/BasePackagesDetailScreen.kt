/*
 * Lays out a package detail screen inside a caller's ConstraintLayout. The screen has a scrolling
 * column of banners, benefit cards, an optional special offer card, privilege cards and a
 * more-details link, and an optional price panel pinned over its bottom edge.
 * BasePackagesDetailScreen reads everything from one PackagesDetailScreenUIModel and hands each
 * part to a private composable, so the helpers keep no state of their own and every user action
 * leaves through a callback parameter. Main benefits are split by index: DisplayBenefits draws
 * entries 0 and 1, and exactly one of RenderUnlimitedCard, RenderImagePlaceHolder,
 * RenderImagePlaceHolder2 or RenderStandardCards draws entries 2 and 3. The price panel takes one
 * of two forms, selectable sale cards or a summary card built by bottomActionCardPriceDetails, and
 * neither appears when the price list is null or empty.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout.packagesdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.AlertCardWithIcon
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.packagedetail.ImagePlaceHolderCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.packagedetail.MainBenefitCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.packagedetail.PriceSelectedSaleCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.packagedetail.PrivilegesCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.packagedetail.SimpleBannerList
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.packagedetail.UnlimitedPackageMainBenefitCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailInfo
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailsContainer
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_00a8e4
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_164193
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF8E9FAD
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_fdc400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.core.extension.orZero
import kotlinx.collections.immutable.ImmutableList

/**
 * Must run inside a ConstraintLayout, since it extends ConstraintLayoutScope and anchors its
 * content under topBarRef, which the caller must have created in that same scope. viewIdPrefix is
 * put in front of every id this screen sets. Selection is not held here: a tapped price card
 * reports its buying type through onSelectBuyingType. The highlight only moves once the caller
 * passes back a model with a new selectedCardBuyingType. getPriceText is called once per price
 * item each time the summary panel recomposes, and only in that panel.
 */
@Composable
fun ConstraintLayoutScope.BasePackagesDetailScreen(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    topBarRef: ConstrainedLayoutReference,
    packagesDetailUIModel: PackagesDetailScreenUIModel,
    onSelectBuyingType: (Int) -> Unit,
    getPriceText: (PriceDetailUiModel) -> String,
    onClickSimpleBannerListItem: () -> Unit,
    onClickToMoreDetailsAboutThePackageCard: () -> Unit,
    onClickToBottomButton: () -> Unit,
    onSpecialCardButtonClicked: () -> Unit,
    onClickToPrivilegesCard: () -> Unit,
    boldUnitValueKey: String? = null,
) {
    // The reference is created in this scope and only used to constrain the outer Box below.
    val content = createRef()
    // Inside this block, bare names such as priceList, banners and mainBenefitList resolve to the
    // model. this@with is used where the model's members are named explicitly, including inside
    // nested lambdas whose own receivers could otherwise shadow them.
    with(packagesDetailUIModel) {
        Box(
            modifier = modifier
                .constrainAs(content) {
                    // Linking all four edges and using fillToConstraints for both width and height
                    // makes the Box fill exactly the area from the top bar's bottom edge to the
                    // parent's bottom, at full width.
                    top.linkTo(topBarRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .background(Color.paleGray)
                .setId(viewIdPrefix + "surface-box"),
            contentAlignment = Alignment.TopStart,
        ) {
            // The column scrolls inside the Box. Any bottom price panel is drawn later in the same
            // Box, so it lies over the end of this column instead of pushing it up.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(
                        bottom = if (priceList.isNullOrEmpty()) {
                            // Without a price list no bottom panel is drawn, so no space is kept
                            // at the end of the scroll content.
                            dimens.size.zero
                        } else {
                            // A non-empty price list always brings one of the two bottom panels,
                            // so the scroll content gets xxl of extra bottom padding to leave room
                            // under the overlay.
                            dimens.size.xxl
                        },
                    )
                    .setId(viewIdPrefix + "column"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Shown only when the model has variantSpeedInfo; that text is passed in as the
                // alert's description.
                variantSpeedInfo?.let { speedInfo ->
                    AlertCardWithIcon(
                        modifier = Modifier
                            .padding(
                                start = dimens.spacing.m1,
                                top = dimens.spacing.m2,
                                end = dimens.spacing.m1,
                            ),
                        viewIdPrefix = viewIdPrefix,
                        description = speedInfo,
                    )
                }
                // Draws nothing for a null or empty list. DisplayBenefits receives the same list
                // only to choose its top padding.
                DisplayBanners(
                    banners = banners,
                    onClickItem = onClickSimpleBannerListItem,
                )
                // First benefit row, built from entries 0 and 1 of mainBenefitList.
                DisplayBenefits(
                    mainBenefitList = mainBenefitList,
                    banners = banners,
                    verticalStripeColors = verticalMainBenefitCardStripeColors,
                    boldUnitValueKey = boldUnitValueKey,
                )
                // The three flags are nullable, so each is compared with true and null counts as
                // false. Order settles overlaps: if showUnlimitedCard and showImagePlaceHolder are
                // both true, only the unlimited row is drawn. RenderStandardCards runs only when
                // all three flags are false or null.
                when {
                    this@with.showUnlimitedCard == true -> {
                        RenderUnlimitedCard(
                            mainBenefitList = mainBenefitList,
                        )
                    }

                    this@with.showImagePlaceHolder == true -> {
                        // A null placeholder URL is passed on as an empty string, and the same
                        // holds for the second placeholder variant below.
                        RenderImagePlaceHolder(
                            mainBenefitList = mainBenefitList,
                            imageUrl = this@with.renderImagePlaceHolderUrl ?: "",
                            verticalStripeColors = verticalMainBenefitCardStripeColors,
                            boldUnitValueKey = boldUnitValueKey,
                        )
                    }

                    this@with.showImagePlaceHolder2 == true -> {
                        RenderImagePlaceHolder2(
                            mainBenefitList = mainBenefitList,
                            imageUrl = this@with.renderImagePlaceHolder2Url ?: "",
                            verticalStripeColors = verticalMainBenefitCardStripeColors,
                            boldUnitValueKey = boldUnitValueKey,
                        )
                    }

                    else -> {
                        RenderStandardCards(
                            mainBenefitList = mainBenefitList,
                            verticalStripeColors = verticalMainBenefitCardStripeColors,
                            boldUnitValueKey = boldUnitValueKey,
                        )
                    }
                }
                // No card is drawn when extraBenefit is null. A null title or content shows as
                // empty text, and the model's colors become the gradient stops; when colors is
                // null, OnlineSpecialCard uses its own fallback stops.
                this@with.extraBenefit?.let { extraBenefit ->
                    OnlineSpecialCard(
                        title = extraBenefit.title ?: "",
                        content = extraBenefit.content ?: "",
                        continueText = this@with.onlineSpecialCardContinueText,
                        onReadMoreClick = onSpecialCardButtonClicked,
                        gradientColor = this@with.colors,
                    )
                }
                // The s1 spacer is added whenever the list is non-null, even if it is empty. Each
                // card gets its position and the same initial expanded flag,
                // isOpenPackageDetailCard, so they all start open or all start closed. Every card
                // reports taps through the single onClickToPrivilegesCard callback, which gets no
                // index.
                privilegesList?.let {
                    Spacer(modifier = Modifier.height(dimens.spacing.s1))
                    it.forEachIndexed { index, cardItem ->
                        PrivilegesCardItem(
                            title = cardItem.title,
                            content = cardItem.content ?: "",
                            iconUrl = cardItem.icon,
                            itemIndex = index,
                            initialExpandedState = this@with.isOpenPackageDetailCard,
                            onClickToExpandableCard = onClickToPrivilegesCard,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(dimens.spacing.m2))
                // Always drawn, even when moreDetailPackageTitle is null; the title is then empty
                // but the card still takes taps.
                MoreDetailsAboutThePackageCard(
                    title = this@with.moreDetailPackageTitle ?: "",
                    onClickToMoreDetailsCard = onClickToMoreDetailsAboutThePackageCard,
                )
                Spacer(modifier = Modifier.height(dimens.spacing.m2))
            }

            // With isShowPriceListForm true and prices present, this branch stacks one selectable
            // card per price above a full-size button. With the flag false or null and prices
            // present, the summary branch below is used instead.
            if (this@with.isShowPriceListForm == true && !priceList.isNullOrEmpty()) {
                // Selectable price cards with a bottom action button
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Example id: the first item gets viewIdPrefix +
                    // "-price-selected-sale-card-0". Every card receives the model's
                    // selectedCardBuyingType, and a tap sends the card's value through orZero to
                    // onSelectBuyingType as an Int. The detail lines are built inline here, not
                    // through bottomActionCardPriceDetails, because the non-gradual colours depend
                    // on which card is selected.
                    priceList.forEachIndexed { index, item ->
                        PriceSelectedSaleCardItem(
                            cardViewIdPrefix = viewIdPrefix + "-price-selected-sale-card-$index",
                            cardElevation = dimens.elevation.m,
                            cardHeight = 82.dp,
                            title = item.title.orEmpty(),
                            subTitle = item.subTitle,
                            packingBuyingType = item.packageBuyingType,
                            priceDetailsContainer = {
                                PriceDetailsContainer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .weight(0.6f)
                                        .padding(horizontal = dimens.spacing.s2),
                                    viewIdPrefix = viewIdPrefix + "-price-details-container",
                                    priceDetails = if (item.gradualPriceApplied == true) {
                                        // Gradual pricing gives two start-aligned bold lines in
                                        // the primary colour. The first joins discountDescription,
                                        // discountPrice and the unit text. For example, priceUnit
                                        // "A" with priceTimeUnit "B" gives "A/B", only "A" gives
                                        // "A", and both null gives an empty unit. The second line
                                        // is remainingDescription.
                                        listOf(
                                            PriceDetailInfo(
                                                text = "${item.discountDescription} ${item.discountPrice} ${listOfNotNull(item.priceUnit, item.priceTimeUnit).joinToString("/")}",
                                                textStyle = TextStyle(
                                                    color = Color.primary,
                                                    fontSize = dimens.fontSize.m1,
                                                    fontWeight = FontWeight.Bold,
                                                    fontFamily = greyCliff,
                                                ),
                                                detailHorizontalArrangement = Arrangement.Start,
                                            ),
                                            PriceDetailInfo(
                                                text = item.remainingDescription.orEmpty(),
                                                textStyle = TextStyle(
                                                    color = Color.primary,
                                                    fontSize = dimens.fontSize.m1,
                                                    fontWeight = FontWeight.Bold,
                                                    fontFamily = greyCliff,
                                                ),
                                                detailHorizontalArrangement = Arrangement.Start,
                                            ),
                                        )
                                    } else {
                                        // Non-gradual pricing gives three end-aligned lines: the
                                        // discount description, the price with its unit as
                                        // subText, and the remaining description.
                                        listOf(
                                            PriceDetailInfo(
                                                text = item.discountDescription.orEmpty(),
                                                textStyle = TextStyle(
                                                    color = if (item.packageBuyingType == null) {
                                                        // Colour rule for this line and the next two styles:
                                                        // grey600 unless the item has a buying type and it
                                                        // equals the model's selectedCardBuyingType. With
                                                        // selection 2 and items typed 1, 2 and null, only
                                                        // the second card turns primary. The
                                                        // remaining-description line stays grey600 whatever
                                                        // the selection.
                                                        Color.grey600
                                                    } else if (this@with.selectedCardBuyingType != item.packageBuyingType) {
                                                        Color.grey600
                                                    } else {
                                                        Color.primary
                                                    },
                                                    fontSize = dimens.fontSize.s1,
                                                    fontWeight = FontWeight.SemiBold,
                                                    fontFamily = greyCliff,
                                                ),
                                                detailHorizontalArrangement = Arrangement.End,
                                            ),
                                            PriceDetailInfo(
                                                text = if (!item.discountDescription.isNullOrEmpty()) {
                                                    // When a discount description is present, the large
                                                    // figure is amount. When the description is null or
                                                    // empty, it is discountPrice.
                                                    item.amount.orEmpty()
                                                } else {
                                                    item.discountPrice.orEmpty()
                                                },
                                                textStyle = TextStyle(
                                                    color = if (item.packageBuyingType == null) {
                                                        Color.grey600
                                                    } else if (this@with.selectedCardBuyingType != item.packageBuyingType) {
                                                        Color.grey600
                                                    } else {
                                                        Color.primary
                                                    },
                                                    fontSize = dimens.fontSize.l2,
                                                    fontWeight = FontWeight.Bold,
                                                    fontFamily = greyCliff,
                                                ),
                                                subText = listOfNotNull(item.priceUnit, item.priceTimeUnit).joinToString("/"),
                                                subTextStyle = TextStyle(
                                                    color = if (item.packageBuyingType == null) {
                                                        Color.grey600
                                                    } else if (this@with.selectedCardBuyingType != item.packageBuyingType) {
                                                        Color.grey600
                                                    } else {
                                                        Color.primary
                                                    },
                                                    fontSize = dimens.fontSize.s1,
                                                    fontWeight = FontWeight.Bold,
                                                    fontFamily = greyCliff,
                                                ),
                                                detailHorizontalArrangement = Arrangement.End,
                                            ),
                                            PriceDetailInfo(
                                                text = item.remainingDescription.orEmpty(),
                                                textStyle = TextStyle(
                                                    color = Color.grey600,
                                                    fontSize = dimens.fontSize.s1,
                                                    fontWeight = FontWeight.SemiBold,
                                                    fontFamily = greyCliff,
                                                ),
                                                detailHorizontalArrangement = Arrangement.End,
                                            ),
                                        )
                                    },
                                    gradualPriceApplied = item.gradualPriceApplied,
                                    space = dimens.spacing.s2,
                                )
                            },
                            onClickedPackageBuyingType = selectedCardBuyingType,
                            onClick = {
                                onSelectBuyingType(it.orZero())
                            },
                        )
                    }
                    // The button fills the action card. Its text is bottomButtonTitle, or empty
                    // when that is null, and it calls onClickToBottomButton.
                    BottomActionCard(
                        cardElevation = dimens.elevation.m,
                        cardCornerRadius = dimens.spacing.l,
                        content = {
                            TButton(
                                text = this@with.bottomButtonTitle.orEmpty(),
                                style = TButtonStyle.PRIMARY,
                                onClick = onClickToBottomButton,
                                modifier = Modifier.fillMaxSize(),
                            )
                        },
                    )
                }
            } else if (!priceList.isNullOrEmpty()) {
                // Action Card
                BottomActionCard(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    cardElevation = dimens.elevation.m,
                    cardCornerRadius = dimens.spacing.m2,
                    cardPaddingValues = PaddingValues(
                        horizontal = 14.dp,
                        vertical = dimens.spacing.xs,
                    ),
                    content = {
                        Column(
                            modifier = Modifier
                                .wrapContentHeight()
                                .weight(1.64f),
                            verticalArrangement = Arrangement.spacedBy(dimens.spacing.xxs),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Adds one PriceDetailsContainer per price item, all with the same id
                            // prefix and the model's single totalPrice as fallback text.
                            // getPriceText supplies each large price figure. The column holding
                            // these and the button beside it split the card in a 1.64 : 1.84
                            // weight ratio, about 47% to 53%.
                            this@with.priceList.forEach { item ->
                                PriceDetailsContainer(
                                    modifier = Modifier.fillMaxWidth(),
                                    viewIdPrefix = viewIdPrefix + "bottom-action-card-price-details-container",
                                    priceDetails = bottomActionCardPriceDetails(
                                        model = item,
                                        totalPrice = totalPrice,
                                        priceText = getPriceText(item),
                                    ),
                                    gradualPriceApplied = item.gradualPriceApplied,
                                    space = dimens.spacing.s2,
                                )
                            }
                        }
                        TButton(
                            text = this@with.bottomButtonTitle.orEmpty(),
                            style = TButtonStyle.PRIMARY,
                            onClick = onClickToBottomButton,
                            modifier = Modifier
                                .padding(vertical = 6.dp)
                                .fillMaxHeight()
                                .weight(1.84f),
                        )
                    },
                )
            }
        }
    }
}

/**
 * Draws benefit entries 0 and 1 as equal-weight cards. The top padding is zero when banners are
 * shown above and m1 otherwise. The spacer between the cards is always added, so with only one
 * entry that card takes the remaining width, and with a null list the row holds only padding and
 * the spacer.
 */
@Composable
private fun DisplayBenefits(
    mainBenefitList: ImmutableList<MainBenefitUiModel>?,
    banners: ImmutableList<String>?,
    verticalStripeColors: ImmutableList<androidx.compose.ui.graphics.Color>,
    boldUnitValueKey: String?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimens.spacing.m1,
                top = if (!banners.isNullOrEmpty()) dimens.spacing.zero else dimens.spacing.m1,
                end = dimens.spacing.m1,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // isFiveGKey needs a non-null key that equals boldUnitValueKey. Without the null test, a
        // null key and a null boldUnitValueKey would compare equal and mark the card. Every helper
        // that builds a MainBenefitCardItem uses the same test.
        mainBenefitList?.getOrNull(0)?.let {
            MainBenefitCardItem(
                modifier = Modifier.weight(1f),
                name = it.name,
                value = it.value,
                unitValue = it.unitValue,
                iconUrl = it.iconUrl,
                verticalStripeColors = verticalStripeColors,
                isFiveGKey = it.key != null && boldUnitValueKey == it.key,
            )
        }
        Spacer(modifier = Modifier.width(dimens.size.m))
        mainBenefitList?.getOrNull(1)?.let {
            MainBenefitCardItem(
                modifier = Modifier.weight(1f),
                name = it.name,
                value = it.value,
                unitValue = it.unitValue,
                iconUrl = it.iconUrl,
                verticalStripeColors = verticalStripeColors,
                isFiveGKey = it.key != null && boldUnitValueKey == it.key,
            )
        }
    }
}

/**
 * Shows entry 2 as a benefit card and, once the list has at least four entries, an image
 * placeholder in the slot entry 3 would take. With three entries, lastIndex is 2 and only entry 2
 * appears. With five entries, entry 2 and the placeholder appear, and entry 4 is never drawn.
 */
@Composable
private fun RenderImagePlaceHolder(
    mainBenefitList: ImmutableList<MainBenefitUiModel>?,
    imageUrl: String,
    verticalStripeColors: ImmutableList<androidx.compose.ui.graphics.Color>,
    boldUnitValueKey: String?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.spacing.m1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        mainBenefitList?.getOrNull(2)?.let {
            MainBenefitCardItem(
                modifier = Modifier.weight(1f),
                name = it.name,
                value = it.value,
                unitValue = it.unitValue,
                iconUrl = it.iconUrl,
                verticalStripeColors = verticalStripeColors,
                isFiveGKey = it.key != null && boldUnitValueKey == it.key,
            )
        }
        // lastIndex > 2 holds only when the list has four or more entries.
        if (
            mainBenefitList != null && mainBenefitList.isNotEmpty() &&
            mainBenefitList.lastIndex > 2
        ) {
            Spacer(
                modifier = Modifier.width(dimens.size.m),
            )

            // Entry 3 is only checked for presence. None of its fields are read, and the
            // placeholder shows imageUrl.
            mainBenefitList.getOrNull(3)?.let {
                ImagePlaceHolderCardItem(
                    modifier = Modifier.weight(1f),
                    imageUrl = imageUrl,
                )
            }
        }
    }
}

/**
 * Unlike RenderImagePlaceHolder, the spacer and placeholder here are always drawn, whatever the
 * list size. With fewer than three entries, the placeholder is the only weighted child and takes
 * all width left after the spacer and padding. Entry 3 is never shown in this layout.
 */
@Composable
private fun RenderImagePlaceHolder2(
    mainBenefitList: ImmutableList<MainBenefitUiModel>?,
    imageUrl: String,
    verticalStripeColors: ImmutableList<androidx.compose.ui.graphics.Color>,
    boldUnitValueKey: String?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.spacing.m1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        mainBenefitList?.getOrNull(2)?.let {
            MainBenefitCardItem(
                modifier = Modifier.weight(1f),
                name = it.name,
                value = it.value,
                unitValue = it.unitValue,
                iconUrl = it.iconUrl,
                verticalStripeColors = verticalStripeColors,
                isFiveGKey = it.key != null && boldUnitValueKey == it.key,
            )
        }
        Spacer(
            modifier = Modifier.width(dimens.size.m),
        )

        ImagePlaceHolderCardItem(
            modifier = Modifier.weight(1f),
            imageUrl = imageUrl,
        )
    }
}

/**
 * Shows entries 2 and 3 as two equal benefit cards, and entries beyond index 3 are not drawn
 * anywhere on this screen. With exactly three entries, entry 2 is the only weighted child and
 * spans the row.
 */
@Composable
private fun RenderStandardCards(
    mainBenefitList: ImmutableList<MainBenefitUiModel>?,
    verticalStripeColors: ImmutableList<androidx.compose.ui.graphics.Color>,
    boldUnitValueKey: String?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.spacing.m1),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The third item is rendered whenever it is present
        mainBenefitList?.getOrNull(2)?.let {
            MainBenefitCardItem(
                modifier = Modifier.weight(1f),
                name = it.name,
                value = it.value,
                unitValue = it.unitValue,
                iconUrl = it.iconUrl,
                verticalStripeColors = verticalStripeColors,
                isFiveGKey = it.key != null && boldUnitValueKey == it.key,
            )
        }

        // The fourth item is rendered only if there are more than three items
        // And the fourth item must not be null
        if (
            mainBenefitList != null && mainBenefitList.isNotEmpty() &&
            mainBenefitList.lastIndex > 2
        ) {
            Spacer(
                modifier = Modifier.width(dimens.size.m),
            )

            mainBenefitList.getOrNull(3)?.let {
                MainBenefitCardItem(
                    modifier = Modifier.weight(1f),
                    name = it.name,
                    value = it.value,
                    unitValue = it.unitValue,
                    iconUrl = it.iconUrl,
                    verticalStripeColors = verticalStripeColors,
                    isFiveGKey = it.key != null && boldUnitValueKey == it.key,
                )
            }
        }
    }
}

/**
 * Uses UnlimitedPackageMainBenefitCardItem for entries 2 and 3, passing no stripe colours and no
 * isFiveGKey flag, so boldUnitValueKey has no effect on this layout. Only entry 2 passes its
 * extraContent. Entry 3 appears under the same four-or-more rule as the other helpers.
 */
@Composable
private fun RenderUnlimitedCard(mainBenefitList: ImmutableList<MainBenefitUiModel>?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimens.spacing.m1,
                vertical = dimens.spacing.m1,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        mainBenefitList?.getOrNull(2)?.let {
            UnlimitedPackageMainBenefitCardItem(
                modifier = Modifier.weight(1f),
                name = it.name,
                value = it.value,
                unitValue = it.unitValue,
                iconUrl = it.iconUrl,
                extraContent = it.extraContent,
            )
        }

        if (
            mainBenefitList != null && mainBenefitList.isNotEmpty() &&
            mainBenefitList.lastIndex > 2
        ) {
            Spacer(
                modifier = Modifier.width(dimens.size.m),
            )

            mainBenefitList.getOrNull(3)?.let {
                UnlimitedPackageMainBenefitCardItem(
                    modifier = Modifier.weight(1f),
                    name = it.name,
                    value = it.value,
                    unitValue = it.unitValue,
                    iconUrl = it.iconUrl,
                )
            }
        }
    }
}

/**
 * Shows a fixed 56dp full-width strip with square corners and a paleGray container, the same
 * colour as the screen background, holding a title and an arrow.
 */
@Composable
private fun MoreDetailsAboutThePackageCard(
    title: String,
    onClickToMoreDetailsCard: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        shape = RoundedCornerShape(
            dimens.radius.zero,
        ),
        colors = CardDefaults.cardColors(
            containerColor = Color.paleGray,
        ),
    ) {
        // clickable comes after padding in the chain, so only the area inside the start, end and
        // bottom padding responds to taps. The padded strip at the card's edges does not.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = dimens.spacing.m1,
                    end = dimens.spacing.m1,
                    bottom = dimens.spacing.m1,
                )
                .clickable {
                    onClickToMoreDetailsCard()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                style = TextStyle(
                    color = Color.primary,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xl,
                ),
            )
            // A tint of Color.Unspecified draws the arrow drawable in its own colours rather than
            // recolouring it.
            Icon(
                painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = stringResource(R.string.content_description_arrow_right),
                modifier = Modifier
                    .size(size = dimens.spacing.l),
                tint = Color.Unspecified,
            )
        }
    }
}

@Composable
private fun bottomActionCardPriceDetails(
    model: PriceDetailUiModel,
    totalPrice: String?,
    priceText: String?,
): List<PriceDetailInfo> {
    return if (model.gradualPriceApplied == true) {
        // Same two-line gradual layout as the selectable cards, with explicit line heights added.
        // Null parts of the unit are dropped before joining with "/".
        listOf(
            PriceDetailInfo(
                text = "${model.discountDescription} ${model.discountPrice} ${listOfNotNull(
                    model.priceUnit,
                    model.priceTimeUnit,
                ).joinToString("/")}",
                textStyle = TextStyle(
                    color = Color.primary,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.s2,
                ),
                detailHorizontalArrangement = Arrangement.Start,
            ),
            PriceDetailInfo(
                text = model.remainingDescription.orEmpty(),
                textStyle = TextStyle(
                    color = Color.primary,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xs,
                ),
                detailHorizontalArrangement = Arrangement.Start,
            ),
        )
    } else {
        listOf(
            model.discountDescription?.let {
                PriceDetailInfo(
                    text = it,
                    textStyle = TextStyle(
                        color = Color.primary,
                        fontSize = dimens.fontSize.s1,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.s2,
                    ),
                )
            } ?: PriceDetailInfo(
                text = totalPrice.orEmpty(),
                textStyle = TextStyle(
                    color = Color.c_FF8E9FAD,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.m3,
                ),
            ),
            PriceDetailInfo(
                text = priceText ?: "",
                textStyle = TextStyle(
                    color = Color.primary,
                    fontSize = dimens.fontSize.xl,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xxl,
                ),
                subText = listOfNotNull(model.priceUnit, model.priceTimeUnit).joinToString("/"),
                subTextStyle = TextStyle(
                    color = Color.primary,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xl,
                ),
            ),
            PriceDetailInfo(
                text = model.remainingDescription ?: "",
                textStyle = TextStyle(
                    color = Color.grey600,
                    fontSize = dimens.fontSize.s1,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.s2,
                ),
            ),
        )
    }
}

/**
 * Shows the banner list only when it has entries. The non-null assertion relies on that check just
 * above it.
 */
@Composable
private fun DisplayBanners(banners: ImmutableList<String>?, onClickItem: () -> Unit) {
    if (banners.isNullOrEmpty().not()) {
        // The list's item callback gets two arguments, and both are ignored, so every banner
        // triggers the same onClickItem.
        SimpleBannerList(
            bannerUrlList = banners!!,
            onItemClick = { _, _ -> onClickItem() },
        )
    }
}

/**
 * Draws a gradient card with a title, star icon, body text and an optional link. gradientColor
 * pairs are offset-to-colour stops, and a null gradientColor uses the three built-in stops. A null
 * continueText drops both the link and the spacer above it.
 */
@Composable
private fun OnlineSpecialCard(
    title: String,
    content: String,
    continueText: String? = null,
    gradientColor: ImmutableList<Pair<Float, Color>>? = null,
    onReadMoreClick: (() -> Unit)? = null,
) {
    Card(
        modifier = Modifier
            .clip(RoundedCornerShape(dimens.radius.s1))
            .padding(
                start = dimens.spacing.m1,
                end = dimens.spacing.m1,
                top = dimens.spacing.s2,
            )
            .fillMaxWidth(),
    ) {
        // Brush.linearGradient with no start or end given runs from the top-left corner to the
        // bottom-right of the area it fills.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.linearGradient(
                        colorStops = gradientColor?.toTypedArray() ?: arrayOf(
                            0.1f to Color.c_164193,
                            0.5f to Color.c_00a8e4,
                            2.0f to Color.c_fdc400,
                        ),
                    ),
                )
                .padding(dimens.spacing.m1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween keeps the title at the start and the star icon at the end of the row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimens.spacing.xxs),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = title,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                    ),
                )

                Icon(
                    painterResource(id = R.drawable.ic_star_filled),
                    contentDescription = stringResource(R.string.content_description_star_icon),
                    tint = Color.White,
                )
            }
            Text(
                text = content,
                style = TextStyle(
                    color = Color.White,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Normal,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xl,
                ),
            )
            if (continueText != null) {
                // The weighted spacer takes any spare column height, so when the card is taller
                // than its text the link sits at the bottom.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = continueText,
                    modifier = Modifier
                        .align(Alignment.End)
                        .wrapContentSize()
                        .tClickable {
                            // A null onReadMoreClick makes the link do nothing when tapped.
                            onReadMoreClick?.invoke()
                        },
                    style = TextStyle(
                        color = Color.White,
                        fontSize = dimens.fontSize.m2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                    ),
                )
            }
        }
    }
}
