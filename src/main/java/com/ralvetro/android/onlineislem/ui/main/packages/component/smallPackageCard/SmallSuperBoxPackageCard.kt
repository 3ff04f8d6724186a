/*
 * Draws one fixed 160dp square package card that can be tapped, and passes its
 * SquarePackageCardDTO back through onItemClick. The card has three parts stacked top to bottom: a
 * gradient strip at the top, a middle column, and a 44dp price row. The top strip is either a
 * CMS-text banner or a thin line. The middle column shows the title with an optional 5G icon, the
 * first non-gift benefit, and a bottom row with the gift badge and benefit icons. Whether
 * locationFlag is null controls the top strip, the middle column's height and, through
 * getPaddingValueToHasTitle, the paddings of every middle row. itemIndex is only used to build
 * unique setId tags.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.component.smallPackageCard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.tertiary200
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.extension.toGradientBrushColorList
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.data.model.card.SquarePackageCardDTO
import com.sysabex.local.cms.model.PageManager

/**
 * Entry point of the card. benefitIcons and superBox5gIconUrl may be null, and every other value
 * is read from the DTO. A tap anywhere on the card calls onItemClick with the same DTO instance
 * that was passed in.
 */
@Composable
fun SmallSuperBoxPackageCard(
    squarePackageCardDTO: SquarePackageCardDTO,
    itemIndex: Int,
    isSuperBox5G: Boolean,
    benefitIcons: List<String>?,
    superBox5gIconUrl: String?,
    onItemClick: (SquarePackageCardDTO) -> Unit
) {
    Card(
        modifier = Modifier
            .size(160.dp)
            .setId("ui-main-package-component-smallSuperBoxPackageCard-card-$itemIndex")
            .clickable { onItemClick(squarePackageCardDTO) },
        elevation = CardDefaults.cardElevation(defaultElevation = dimens.elevation.xxs),
        shape = RoundedCornerShape(dimens.radius.s1),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The colors for the top strip are picked in order: specialCardDetails border colors
            // first, then priceDetails border colors converted with a tertiary200 default. Both
            // lists are reversed before conversion. If the result is null or empty, two
            // tertiary200 entries are used, because Brush.linearGradient needs at least two colors
            // when no color stops are given.
            val borderLineColorList =
                (squarePackageCardDTO.specialCardDetails?.borderColorList?.reversed()
                    .toGradientBrushColorList() ?: squarePackageCardDTO.priceDetails?.borderColorList?.reversed()
                    .toGradientBrushColorList(Color.tertiary200)).takeUnless { it.isNullOrEmpty() }
                    ?: mutableListOf(Color.tertiary200, Color.tertiary200)

            // A null locationFlag takes the run branch and draws a thin strip of height
            // dimens.size.xs. Either true or false draws the taller banner of height
            // dimens.size.l, whose text comes from the CMS entry with the matching true or false
            // key.
            squarePackageCardDTO.locationFlag?.let { flag ->

                val text = if (flag) {
                    getCmsValueAsString(
                        key = "superbox.packages.locationflag.true",
                        pageManager = PageManager.NativeJourneyPageManager,
                    )
                } else {
                    getCmsValueAsString(
                        key = "superbox.packages.locationflag.false",
                        pageManager = PageManager.NativeJourneyPageManager,
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimens.size.l)
                        .background(
                            brush = Brush.linearGradient(colors = borderLineColorList),
                        )
                        .padding(horizontal = dimens.spacing.s1),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterVertically),
                        text = text,
                        color = Color.White,
                        fontSize = dimens.fontSize.s1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff
                    )
                }

            } ?: run {
                // The background is set before the height in this modifier chain, but the result
                // is the same: a gradient line across the full width.
                Spacer(
                    modifier = Modifier
                        .background(
                            brush = Brush.linearGradient(colors = borderLineColorList)
                        )
                        .height(dimens.size.xs)
                        .fillMaxWidth()
                )
            }

            // The column is shortened when the taller banner is shown, so the card still fits in
            // 160dp. With the 44dp price row, 108dp leaves 8dp for the thin strip and 92dp leaves
            // 24dp for the banner.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (squarePackageCardDTO.locationFlag != null) 92.dp else 108.dp)
                    .padding(horizontal = dimens.spacing.s1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // A null superBox5gIconUrl becomes an empty string here. TopContentRow only loads
                // it when isSuperBox5G is true.
                TopContentRow(
                    squarePackageCardDTO,
                    itemIndex,
                    isSuperBox5G,
                    squarePackageCardDTO.locationFlag,
                    superBox5gIconUrl.orEmpty()
                )

                CenterContentRow(
                    squarePackageCardDTO,
                    itemIndex,
                    squarePackageCardDTO.locationFlag
                )

                // The weighted spacer takes up the leftover height of the column, so the badge and
                // benefits row always sits at the bottom, however tall the rows above it are.
                Spacer(modifier = Modifier.weight(1f))

                BadgeAndBenefitsRow(squarePackageCardDTO, benefitIcons,squarePackageCardDTO.locationFlag)

            }

            // The price row background is a gradient of cardColorList reversed, with White as the
            // default inside the conversion. The text is primary-colored when cardColorList is
            // null or empty, and white otherwise, so it stays readable on a colored gradient. Null
            // price, period and discount text are passed as empty strings, while discountedPrice
            // stays nullable.
            SmallPackagePriceTextRow(
                Modifier
                    .height(44.dp)
                    .background(
                        brush = Brush.linearGradient(
                            colors = squarePackageCardDTO.cardColorList?.reversed()
                                .toGradientBrushColorList(Color.White) ?: emptyList()
                        ),
                    )
                    .padding(horizontal = dimens.spacing.s2),
                itemIndex = itemIndex,
                price = squarePackageCardDTO.priceDetails?.price.orEmpty(),
                period = squarePackageCardDTO.priceDetails?.period.orEmpty(),
                discountText = squarePackageCardDTO.priceDetails?.discountText.orEmpty(),
                discountedPrice = squarePackageCardDTO.priceDetails?.discountedPrice,
                textColor = if (squarePackageCardDTO.cardColorList.isNullOrEmpty()) Color.primary else Color.White,
                iconUrl = squarePackageCardDTO.upsellIconUrl,
                gradualPriceApplied = squarePackageCardDTO.gradualPriceApplied,
                remainingDescription = squarePackageCardDTO.remainingDescription
            )
        }
    }
}

/**
 * Shows the gift badge, if there is one, followed by one icon for each benefit icon URL, all in a
 * row of height dimens.size.l. A null benefitIcons adds no icons, and an empty gift lookup leaves
 * out only the badge.
 */
@Composable
private fun BadgeAndBenefitsRow(
    squarePackageCardDTO: SquarePackageCardDTO,
    benefitIcons: List<String>?,
    locationFlag: Boolean?
) {

    // Takes the first main benefit whose key equals "superbox_hediye", ignoring case.
    // CenterContentRow excludes this same key, so the gift never appears in both places.
    val gift = squarePackageCardDTO.mainBenefitList?.firstOrNull { benefit ->
        benefit.key.equals(
            other = "superbox_hediye",
            ignoreCase = true
        )
    }

    Row(
        modifier = Modifier
            .padding(bottom = getPaddingValueToHasTitle(locationFlag))
            .fillMaxWidth()
            .height(dimens.size.l)
            .setId("ui-main-package-component-smallSuperBoxPackageCard-card-badge-and-benefit-row"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        gift?.let {

            // The badge has a fixed width of 72dp. Its single text joins value, unitValue and name
            // with spaces, and is centered in the box.
            Box(
                modifier = Modifier
                    .width(72.dp)
                    .fillMaxHeight()
                    .background(
                        color = Color.paleGray,
                        shape = RoundedCornerShape(dimens.radius.s2)
                    )
                    .setId("ui-main-package-component-smallSuperBoxPackageCard-card-badge-box"),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "${it.value} ${it.unitValue} ${it.name}",
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = false
                        ),
                        color = Color.Black,
                        fontSize = dimens.fontSize.xxs,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                    )
                )
            }

        }


        // One GlideImage is added for each URL, in list order. Each image has a start padding of
        // dimens.spacing.xxs... more precisely dimens.spacing.xxxs, so icons sit slightly apart
        // from each other and from the badge.
        benefitIcons?.forEach { iconUrl ->
            GlideImage(
                imageModel = { iconUrl },
                imageOptions = ImageOptions(contentDescription = stringResource(R.string.content_description_superbox_packages_benefit_icon)),
                modifier = Modifier
                    .size(dimens.size.m2)
                    .padding(start = dimens.spacing.xxxs)
                    .setId("ui-main-package-component-smallSuperBoxPackageCard-card-benefit-icon")
            )
        }

    }
}

@Composable
private fun CenterContentRow(
    model: SquarePackageCardDTO,
    itemIndex: Int,
    locationFlag: Boolean?
) {
    // First benefit that is not the gift badge
    val gift = model.mainBenefitList?.firstOrNull { benefit ->
        !benefit.key.equals("superbox_hediye", ignoreCase = true)
    }

    // The whole row is only drawn when a non-gift benefit exists. If not, nothing takes its place
    // and the weighted spacer in the parent absorbs the height.
    val showSpacer = gift != null
    // These two key checks are exact and case-sensitive, unlike the ignoreCase check used for the
    // gift key.
    val isHizindaInternet = gift?.key == "superbox_hizinda_internet"
    val isHiz = gift?.key == "superbox_hız"
    if (showSpacer) {
        Row(
            modifier = Modifier
                .padding(bottom = getPaddingValueToHasTitle(locationFlag))
                .height(dimens.size.l)
                .setId("ui-main-package-component-smallSuperBoxPackageCard-card-benefitCard-$itemIndex"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xxs)
        ) {
            Text(
                modifier = Modifier
                    .setId("ui-main-package-component-smallSuperBoxPackageCard-card-socialMediaBenefit-text-$itemIndex"),
                text = if (isHiz || isHizindaInternet) gift.value + gift.unitValue else "${gift.value}",
                fontSize = dimens.fontSize.m3,
                fontFamily = greyCliff,
                color = Color.blackApp,
                fontWeight = FontWeight.Bold,
                lineHeight = dimens.fontSize.xl,
                maxLines = 2
            )
            // This is skipped for speed keys, because their unit is already part of the large
            // text.
            if (!isHiz && !isHizindaInternet) {
                Text(
                    text = gift?.unitValue.orEmpty(),
                    fontSize = 9.sp,
                    fontFamily = greyCliff,
                    color = Color.grey600,
                    fontWeight = FontWeight.Bold
                )
            }
            // The benefit name is added as a third small grey text only when it is not null.
            gift?.name?.let {
                Text(
                    text = it,
                    fontSize = 9.sp,
                    fontFamily = greyCliff,
                    color = Color.grey600,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

}

/**
 * Places the title, limited to two lines with an ellipsis, on the left. The title takes all width
 * that is not used by the optional 5G image. The vertical padding shrinks when the banner above is
 * shown.
 */
@Composable
private fun TopContentRow(
    squarePackageCardDTO: SquarePackageCardDTO,
    itemIndex: Int,
    isSuperBox5G: Boolean,
    locationFlag: Boolean?,
    superBox5gIconUrl: String
) {


    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = getPaddingValueToHasTitle(locationFlag))
            .setId("ui-main-package-component-smallSuperBoxPackageCard-card-top-content-row-$itemIndex"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            modifier = Modifier
                .weight(1f)
                .setId("ui-main-package-component-smallSuperBoxPackageCard-card-title-$itemIndex"),
            text = squarePackageCardDTO.title.orEmpty(),
            fontSize = dimens.fontSize.s2,
            fontFamily = greyCliff,
            fontWeight = FontWeight.Medium,
            color = Color.blackApp,
            lineHeight = dimens.fontSize.m3,
            letterSpacing = dimens.letterSpacing.minus_xxxxs,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        // The 5G image has a fixed width of 58dp and the same height as the banner. When
        // isSuperBox5G is false, the title gets the full row width.
        if (isSuperBox5G)
            GlideImage(
                imageModel = { superBox5gIconUrl },
                imageOptions = ImageOptions(
                    contentScale = ContentScale.Fit,
                    contentDescription = stringResource(R.string.content_description_superbox_packages_benefit_icon)
                ),
                modifier = Modifier
                    .width(58.dp)
                    .height(dimens.size.l)
                    .setId("ui-main-package-component-smallSuperBoxPackageCard-card-top-image-$itemIndex"),
            )
    }

}


/**
 * Returns dimens.spacing.xxs for any non-null locationFlag, and dimens.spacing.xs only for null.
 * So false gives the same smaller padding as true, because let only checks that the value is
 * non-null, not what it is.
 */
@Composable
private fun getPaddingValueToHasTitle(locationFlag: Boolean?): Dp =
    (locationFlag)?.let { dimens.spacing.xxs }
        ?: dimens.spacing.xs
