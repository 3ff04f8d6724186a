/*
 * Draws a full-screen bottom sheet where the user picks one campaign package from a speed group
 * and then continues to the campaign detail screen. CampaignSpeedGroupBottomSheet lays out a
 * header, a description, a scrolling list of PackageDetailCard rows and a bottom button. Selection
 * is hoisted: the caller owns selectedPackageIndex, each row reports its own position through
 * updatePackageIndex, and the caller must pass the new index back for the highlight to move.
 * Missing texts fall back to EMPTY_STRING, and every view gets an id built from viewIdPrefix, with
 * the row index added inside the list.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.tertiary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.core.component.campaign.CampaignPaymentPlan

import kotlinx.collections.immutable.ImmutableList

/**
 * The function is an expression body returning the Column's result, and it keeps no state. A
 * selectedPackageIndex of 0 to packageData.size - 1 marks that row as selected, while a negative
 * value marks no row and disables the bottom button.
 */
@Composable
internal fun CampaignSpeedGroupBottomSheet(
    viewIdPrefix: String,
    modifier: Modifier = Modifier,
    packageData: ImmutableList<CampaignPackage>,
    speedTitle: String?,
    speedDescription: String?,
    buttonText: String?,
    selectedPackageIndex: Int,
    updatePackageIndex: (Int) -> Unit,
    onCloseButtonClick: () -> Unit,
    navigateToCampaignDetailScreen: () -> Unit
) =
    Column(
        modifier = modifier
            .setId("$viewIdPrefix-column")
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header row sits above the description and the list, so it does not scroll with the
        // packages.
        Row(
            modifier = Modifier
                .setId("$viewIdPrefix-row")
                .padding(
                    start = dimens.spacing.m1,
                    end = dimens.spacing.m1,
                    top = dimens.spacing.l
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_internet_speed_3),
                contentDescription = stringResource(id = R.string.content_description_sol_campaign_change_internet_speed_icon),
                modifier = Modifier.setId("$viewIdPrefix-speed-icon"),
                tint = Color.tertiary
            )

            // Giving the title weight(1f) lets it fill the width left after the icon and the close
            // button. A long title then wraps instead of pushing the close button out of the row.
            Text(
                modifier = Modifier
                    .setId("$viewIdPrefix-speed-text")
                    .padding(start = dimens.spacing.xs)
                    .weight(1f),
                text = speedTitle ?: EMPTY_STRING,
                style = TextStyle(
                    color = Color.C_FF253342,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    fontSize = dimens.fontSize.l2
                )
            )

            // The close click is forwarded unchanged, so hiding the sheet is left to the caller.
            IconButton(
                modifier = Modifier.setId("$viewIdPrefix-close-button"),
                onClick = onCloseButtonClick
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_medium),
                    contentDescription = stringResource(id = R.string.content_description_close),
                    modifier = Modifier.setId("$viewIdPrefix-close-button-icon")
                )
            }
        }

        // A null description still renders an empty Text with its padding, so the gap above the
        // divider stays the same.
        Text(
            modifier = Modifier
                .setId("$viewIdPrefix-description-text")
                .padding(dimens.spacing.m1),
            text = speedDescription ?: EMPTY_STRING,
            style = TextStyle(
                color = Color.grey600,
                fontWeight = FontWeight.Medium,
                fontSize = dimens.fontSize.s2,
                fontFamily = greyCliff
            )
        )

        HorizontalDivider(
            modifier = Modifier
                .setId("$viewIdPrefix-divider-between-desc-package-list"),
            thickness = 1.dp,
            color = Color.grey400
        )

        // weight(1f) gives the list only the height left after the header, the description and the
        // button box. The list scrolls inside that space, and the button below it stays on screen
        // however many packages there are.
        LazyColumn(
            modifier = Modifier.weight(1f)
        ) {
            // Each item's click lambda captures its own index. For example, tapping the third card
            // calls updatePackageIndex(2), and that card shows as selected once the caller
            // recomposes with selectedPackageIndex = 2.
            itemsIndexed(packageData) { index, item ->
                val isSelected = index == selectedPackageIndex
                // Unselected cards get a transparent border of the same width as the selected one.
                // Because of that, selecting a card changes only the border colour and does not
                // shift the layout.
                PackageDetailCard(
                    modifier = Modifier.border(
                        width = dimens.elevation.xxs,
                        color = if (isSelected) Color.primary else Color.Transparent
                    ),
                    viewIdPrefix = "$viewIdPrefix-package-detail-card-$index",
                    isSelected = isSelected,
                    updatePackageIdx = { updatePackageIndex(index) },
                    campaignPackage = item
                )

                // A divider follows every card, including the last one. Its id carries the index,
                // so the ids stay unique.
                HorizontalDivider(
                    modifier = Modifier
                        .setId("$viewIdPrefix-lower-divider-$index"),
                    thickness = 1.dp,
                    color = Color.grey400
                )
            }
        }

        // The white Box behind the button keeps the footer background fixed below the scrolling
        // list.
        Box(
            modifier = Modifier
                .setId("$viewIdPrefix-button-box")
                .fillMaxWidth()
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            // The click handler gets no index, so the caller must read its own selected index when
            // it navigates.
            TButton(
                modifier = Modifier
                    .setId("$viewIdPrefix-button")
                    .padding(all = dimens.spacing.m1)
                    .fillMaxWidth(),
                text = buttonText ?: EMPTY_STRING,
                // enabled only once a package has been selected
                enabled = selectedPackageIndex >= 0,
                style = TButtonStyle.PRIMARY,
                onClick = navigateToCampaignDetailScreen
            )
        }
    }

/**
 * Renders one package row and holds no state; isSelected only switches colours and font weight.
 * Both the row and its radio button call updatePackageIdx, so the parent sees the same selection
 * whichever one is tapped.
 */
@Composable
private fun PackageDetailCard(
    viewIdPrefix: String,
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    updatePackageIdx: () -> Unit,
    campaignPackage: CampaignPackage
) {
    // textColor is passed to the payment plan as paymentInfoColor, and priceTextColor is used for
    // the price. In a selected card both become primary.
    val textColor = if (isSelected) Color.primary else Color.grey600
    val priceTextColor = if (isSelected) Color.primary else Color.blackApp

    // infoTextStyle is used for TV info keys, and textStyle is used for TV info values and the
    // device text. Both styles share size and line height, so keys and values line up on one
    // baseline row.
    val infoTextStyle = TextStyle(
        color = Color.grey600,
        fontWeight = FontWeight.SemiBold,
        fontFamily = greyCliff,
        fontSize = dimens.fontSize.s1,
        lineHeight = dimens.fontSize.s2
    )

    val textStyle = TextStyle(
        color = Color.C_FF253342,
        fontWeight = FontWeight.Bold,
        fontFamily = greyCliff,
        fontSize = dimens.fontSize.s1,
        lineHeight = dimens.fontSize.s2
    )

    // The caller's modifier, which carries the selection border, is applied to this outer Column,
    // so the border wraps the whole card.
    Column(
        modifier = modifier.setId("$viewIdPrefix-column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // tClickable comes before padding in the modifier chain, so the tappable area includes the
        // padding. requiredHeightIn keeps every row at least the minimum height, even when all of
        // its labels are empty.
        Row(
            modifier = Modifier
                .tClickable(
                    isRippleEffectEnable = true,
                    onClick = updatePackageIdx
                )
                .setId("$viewIdPrefix-row")
                .requiredHeightIn(min = dimens.spacing.xxxl)
                .padding(
                    top = dimens.spacing.xs,
                    bottom = dimens.spacing.xs,
                    end = dimens.spacing.m1
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The radio button has its own onClick because it would otherwise handle the tap
            // itself instead of the row. Both paths report the same index.
            RadioButton(
                modifier = Modifier.setId("$viewIdPrefix-radio-button"),
                selected = isSelected,
                colors = RadioButtonDefaults.colors(
                    selectedColor = Color.primary,
                    unselectedColor = Color.grey400
                ),
                onClick = updatePackageIdx
            )

            Spacer(
                modifier = Modifier
                    .setId("$viewIdPrefix-space-between-radio-button-text")
                    .width(dimens.size.xs)
            )

            // This column and the payment plan both use weight(1f), so they split equally the
            // width left after the radio button and the spacer.
            Column(
                modifier = Modifier
                    .setId("$viewIdPrefix-committed-campaign-property-column")
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The commitment label turns bold when the card is selected, in addition to the
                // border and colour changes.
                Text(
                    modifier = Modifier.setId("$viewIdPrefix-commitment-text"),
                    text = campaignPackage.commitmentPeriodLabel
                        ?: EMPTY_STRING,
                    style = TextStyle(
                        color = Color.grey600,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
                        fontFamily = greyCliff,
                        fontSize = dimens.fontSize.m1,
                        lineHeight = dimens.fontSize.xl
                    )
                )
                // TV lines appear only when isTv is true and tvInfo is non-null. Each entry
                // renders its key and value side by side, and an empty tvInfo adds no lines.
                if (campaignPackage.isTv) {
                    campaignPackage.tvInfo?.forEachIndexed { index, pair ->
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                modifier = Modifier.setId("$viewIdPrefix-tv-info-key-$index"),
                                text = pair.key ?: EMPTY_STRING,
                                style = infoTextStyle
                            )

                            Text(
                                modifier = Modifier.setId("$viewIdPrefix-tv-info-value-$index"),
                                text = pair.value ?: EMPTY_STRING,
                                style = textStyle
                            )
                        }
                    }
                }

                // Device text appears only when isDevice is true and campaignName has non-blank
                // content. Unlike the other fields, a null or blank name adds no Text at all
                // rather than an empty one.
                if (campaignPackage.isDevice) {
                    val text = campaignPackage.campaignName
                    if (!text.isNullOrBlank())
                        Text(
                            modifier = Modifier.setId("$viewIdPrefix-device-property-text"),
                            text = text,
                            style = textStyle
                        )
                }
            }

            // campaignPackagePrice is read without a null check, while each of its text fields
            // falls back to EMPTY_STRING. horizontalAlignment End pushes the price block toward
            // the row's end edge.
            CampaignPaymentPlan(
                modifier = Modifier
                    .setId("$viewIdPrefix-payment-plan")
                    .weight(1f),
                topInfoText = campaignPackage.campaignPackagePrice.topInfoText ?: EMPTY_STRING,
                centerInfoText = campaignPackage.campaignPackagePrice.centerInfoText
                    ?: EMPTY_STRING,
                paymentInfoColor = textColor,
                bottomInfoText = campaignPackage.campaignPackagePrice.bottomInfoText
                    ?: EMPTY_STRING,
                price = campaignPackage.campaignPackagePrice.price ?: EMPTY_STRING,
                priceStyle = TextStyle(
                    color = priceTextColor,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    fontSize = dimens.fontSize.l1
                ),
                ascendedText = campaignPackage.campaignPackagePrice.ascendedText
                    ?: EMPTY_STRING,
                horizontalAlignment = Alignment.End
            )
        }
    }
}

/** The text shown where a label is missing. */
private const val EMPTY_STRING = ""
