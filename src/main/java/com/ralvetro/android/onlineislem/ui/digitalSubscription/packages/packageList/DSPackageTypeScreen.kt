/*
 * Renders one tab of digital-subscription package cards. DSPackageTypeScreen collects the view
 * model's UI state and passes banners, filter, sort and clear titles to DSPackageScreen, along
 * with two slot lambdas that draw each card's middle and bottom parts. DSPackageTypeCenter sends a
 * GA4 listing event for the card and lays out the title, the center titles returned by
 * viewModel.getCenterTitles and any extra option lines. DSPackageTypeBottom shows the price block
 * and the gift texts. Item clicks and filter taps are handed unchanged to the caller's callbacks.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.sysabex.acquisition.digital_subscription.model.FilterScreenArg
import com.sysabex.acquisition.digital_subscription.model.PromoCodeArg
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel
import com.sysabex.analytics.AnalyticsUtil

/**
 * The defaults for selectedAnswers and selectedFilterMap are fresh empty collections on every
 * call, so a caller that omits them shows no preselected filters.
 */
@Composable
fun DSPackageTypeScreen(
    onItemClicked: (itemId: String, promoCodeArg: PromoCodeArg) -> Unit,
    viewModel: DSPackageViewModel = hiltViewModel(),
    packageType: DSPackageTabType,
    sharedPackageViewModel: DigitalSubscriptionSharedParamsViewModel,
    selectedAnswers: List<String> = mutableListOf(),
    selectedFilterMap: Map<String, HashSet<String>> = mutableMapOf(),
    onClickedFilter: (arg: FilterScreenArg) -> Unit,
    eventCategory: String
) {
    // collectAsState subscribes to uiState, and each new emission recomposes this function, so
    // every modelState.value read below sees the latest state.
    val modelState = viewModel.uiState.collectAsState()
    // The context is read once here in composable scope and passed into each card's center
    // content, which needs it to resolve the GA parameter names.
    val context = LocalContext.current

    // The slot lambdas receive the card's item as it. tabName is recomputed from the current state
    // each time a card's center content recomposes, so it follows title changes in uiState.
    DSPackageScreen(
        packageType = packageType,
        sharedPackageViewModel = sharedPackageViewModel,
        bannerList = modelState.value.bannerList,
        filterTitle = modelState.value.filterTitle,
        sortTitle = modelState.value.sortTitle,
        clearTitle = modelState.value.clearTitle,
        selectedAnswers = selectedAnswers,
        selectedFilterMap = selectedFilterMap,
        onItemClicked = { id, promoCodeArg -> onItemClicked(id, promoCodeArg) },
        eventCategory = eventCategory,
        itemCenterContent = {
            DSPackageTypeCenter(
                context = context,
                viewModel = viewModel,
                tabName = packageType.getTitle(modelState.value),
                item = it
            )
        },
        itemBottomContent = {
            DSPackageTypeBottom(item = it)
        },
        onClickedFilter = { onClickedFilter(it) },

    )
}

/**
 * Emits its Text, Spacer and Row nodes directly, with no container of its own, so their vertical
 * order depends on the layout of the slot that hosts it.
 */
@Composable
fun DSPackageTypeCenter(
    modifier: Modifier = Modifier,
    context: Context,
    viewModel: DSPackageViewModel,
    tabName: String,
    item: PackagesDto
) {
    // Cards with a selected-package tag get the small xxs gap under the title, and all other cards
    // get the larger xl gap.
    val centerExtraOptionGapSpace =
        if (item.selectedPackageCardTag != null) dimens.size.xxs else dimens.spacing.xl
    // Reports the listed package once when it enters the composition
    LaunchedEffect(Unit) {
        // Because the effect is keyed on Unit, the title and tabName are taken when the effect
        // first launches and are not sent again if they change while this card stays in the
        // composition.
        AnalyticsUtil.sendGA4Event(
            eventNameOrResId = R.string.ga_event_name_mnt_yt_paket_listeleme,
            customParams = mapOf(
                context.getString(R.string.ga_event_parameter_name_package_name) to item.title,
                context.getString(R.string.ga_event_parameter_name_tab_name) to tabName
            )
        )
    }
    // A null title renders as an empty string, but the text node is still laid out.
    Text(
        modifier = modifier.setId("ui-dspackage-package-center-title"),
        text = item.title ?: "",
        color = Color(0xFFFFFFFF),
        fontSize = dimens.fontSize.s2,
        fontWeight = FontWeight(500),
        fontFamily = greyCliff,
        letterSpacing = dimens.letterSpacing.minus_xxxxs,
        lineHeight = dimens.fontSize.m3
    )
    Spacer(modifier = Modifier.height(centerExtraOptionGapSpace))

    // getCenterTitles runs on every recomposition of this card and provides the main value text,
    // the extra option lines and the subtitle.
    val centerTitles = viewModel.getCenterTitles(item)

    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            modifier = Modifier.setId("ui-dspackage-package-center-subtitle"),
            text = centerTitles.centerTitleText,
            color = Color(0xFFFFFFFF),
            fontSize = dimens.fontSize.xl,
            fontWeight = FontWeight(800),
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.minus_xs,
            lineHeight = dimens.fontSize.xxl
        )
        // The gap is emitted even when no extra options follow, which leaves trailing space after
        // the main value.
        Spacer(modifier = Modifier.width(dimens.size.xxs))
        // The option column is added only when the list has entries, and it sits to the right of
        // the main value, centered vertically on it.
        if (centerTitles.extraOptionTitle.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each option becomes its own auto-sized line stacked top to bottom, and every
                // line carries the same test id.
                centerTitles.extraOptionTitle.forEach {
                    AutoSizeText(
                        modifier = Modifier.setId("ui-dspackage-package-center-socialmedia"),
                        text = it,
                        textStyle = TextStyle(
                            fontSize = dimens.fontSize.s2,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            lineHeight = dimens.fontSize.xxs
                        ),
                        color = Color.White,
                    )
                }
            }
        }
    }
    // The subtitle sits outside the Row, so it falls back into the parent's layout below the value
    // row.
    Text(
        modifier = Modifier.setId("ui-dspackage-package-center-subtitle2"),
        text = centerTitles.centerSubTitleText,
        color = Color(0xFFFFFFFF),
        fontSize = dimens.fontSize.s2,
        fontWeight = FontWeight(500),
        fontFamily = greyCliff,
        letterSpacing = dimens.letterSpacing.minus_xxxxs,
        lineHeight = dimens.fontSize.m3
    )
}

/**
 * Splits the card bottom into a price column taking 60% of the row width and a gift column taking
 * 40%.
 */
@Composable
fun DSPackageTypeBottom(modifier: Modifier = Modifier, item: PackagesDto) {
    // IntrinsicSize.Min gives the row a definite height equal to its tallest child. That lets the
    // right column's fillMaxHeight match the left column, so SpaceBetween can pin the two gift
    // texts to the top and bottom.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .padding(horizontal = dimens.spacing.xs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier
            .weight(0.6f)
            .wrapContentHeight(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
            Text(
                modifier = Modifier.setId("ui-dspackage-package-bottom-title"),
                text = item.price?.discountDescription ?: "",
                color = Color.primary,
                fontSize = dimens.fontSize.s1,
                fontWeight = FontWeight.SemiBold,
                lineHeight = dimens.fontSize.s2
            )

            // The discounted price is preferred, and amount is used only when discountPrice is
            // null. For example, amount "199" with unit U and time unit M shows "199" followed by
            // a raised, half-size "U/M".
            val string1 = buildAnnotatedString {
                append(item.price?.discountPrice ?: item.price?.amount)
                withStyle(style = SpanStyle(
                    baselineShift = BaselineShift.Superscript,
                    fontSize = 0.5.em
                )) {
                    // The unit and the time unit are joined with "/" inside a superscript span at
                    // 0.5em, so they render at half the font size of the main price.
                    append(item.price?.priceUnit + "/" + item.price?.priceTimeUnit)
                }
            }

            Text(
                modifier = Modifier.setId("ui-dspackage-package-bottom-price"),
                text = string1,
                color = Color.primary,
                fontSize = dimens.fontSize.l2,
                fontWeight = FontWeight.Bold,
                letterSpacing = dimens.letterSpacing.minus_xxxs,
                lineHeight = dimens.fontSize.xl
            )

            // A null price or a null remainingDescription both render as an empty line, which
            // keeps the three-line height of the column.
            Text(
                modifier = Modifier.setId("ui-dspackage-package-bottom-subtitle"),
                text = item.price?.remainingDescription ?: "",
                color = Color.grey600,
                fontSize = dimens.fontSize.s1,
                fontWeight = FontWeight.SemiBold,
                lineHeight = dimens.fontSize.xs
            )


        }

        // fillMaxHeight here relies on the row's intrinsic height, and without it this column
        // would not stretch to match the price column.
        Column(modifier = Modifier.weight(0.4f).fillMaxHeight(), verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.End) {
            // Only the first entry of giftsTopText is shown. A null list or an empty list both
            // give an empty string.
            Text(
                modifier = Modifier.setId("ui-dspackage-package-bottom-subtitle2"),
                textAlign = TextAlign.End,
                text = item.giftsTopText?.firstOrNull() ?: "",
                color = Color.blackApp,
                fontSize = dimens.fontSize.s2,
                letterSpacing = dimens.letterSpacing.minus_xxxs,
                lineHeight = dimens.fontSize.m1
            )
            // The bottom gift text uses 80% of the column width and is end-aligned, so longer text
            // wraps before it reaches the column's left edge.
            Text(
                modifier = Modifier
                    .setId("ui-dspackage-package-bottom-subtitle3")
                    .fillMaxWidth(0.8f),
                textAlign = TextAlign.End,
                text = item.giftsBottomText?.firstOrNull() ?: "",
                color = Color.blackApp,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = dimens.letterSpacing.minus_xxs,
                lineHeight = dimens.fontSize.m3
            )
        }
    }
}
