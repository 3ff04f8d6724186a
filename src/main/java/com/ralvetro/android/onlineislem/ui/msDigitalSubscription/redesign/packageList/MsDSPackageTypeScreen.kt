/*
 * Renders one tab of the digital subscription package list by handing view-model state to the
 * shared MsDSPackageScreen and supplying the content for the center and bottom of each package
 * card. MsDSPackageTypeScreen collects uiState and passes banners, the filter, sort and clear
 * titles, and the caller's filter selections straight through. For each item, DSPackageTypeCenter
 * asks the view model for derived titles and sends a GA4 listing event, while DSPackageTypeBottom
 * reads price, discount and gift texts directly from PackagesDto. Data flows from the view model
 * through uiState into the composables, and clicks go back out through onItemClicked and
 * onClickedFilter.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList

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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.ms_digital_subscription.models.MsFilterScreenArg
import com.sysabex.ms_digital_subscription.models.MsPromoCodeArg
import com.sysabex.ms_digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.ms_digital_subscription.packages.packageList.MsDSPackageViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel

/**
 * The viewModel defaults to a Hilt-scoped instance, and each call that omits selectedAnswers or
 * selectedFilterMap gets a fresh empty collection. The same viewModel instance is also passed into
 * every card's center content.
 */
@Composable
fun MsDSPackageTypeScreen(
    onItemClicked: (String, MsPromoCodeArg) -> Unit,
    viewModel: MsDSPackageViewModel = hiltViewModel(),
    packageType: DSPackageTabType,
    sharedPackageViewModel: MsDigitalSubscriptionSharedParamsViewModel,
    selectedAnswers: List<String> = arrayListOf(),
    selectedFilterMap: Map<String, HashSet<String>> = mutableMapOf(),
    onClickedFilter: (MsFilterScreenArg) -> Unit,
    eventCategory: String
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // uiState recomposes the screen, which also recomputes the tab name that the center content
    // passes to analytics.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The context is read once here so the per-item center lambdas can resolve string resources
    // for the GA parameter names.
    val context = LocalContext.current
    MsDSPackageScreen(
        bannerList = uiState.bannerList,
        packageType = packageType,
        sharedPackageViewModel = sharedPackageViewModel,
        filterTitle = uiState.filterTitle,
        sortTitle = uiState.sortTitle,
        clearTitle = uiState.clearTitle,
        selectedAnswers = selectedAnswers,
        selectedFilterMap = selectedFilterMap,
        eventCategory = eventCategory,
        onItemClicked = onItemClicked,
        onClickedFilter = onClickedFilter,
        itemCenterContent = { item ->
            DSPackageTypeCenter(
                context = context,
                viewModel = viewModel,
                item = item,
                tabName = packageType.getTitle(uiState)
            )
        },
        itemBottomContent = { item ->
            DSPackageTypeBottom(
                item = item
            )
        }
    )
}

/**
 * Emits its title, title row and subtitle as siblings without a container of its own, so their
 * arrangement depends on the slot in MsDSPackageScreen that hosts them.
 */
@Composable
fun DSPackageTypeCenter(
    modifier: Modifier = Modifier,
    context: Context,
    viewModel: MsDSPackageViewModel,
    tabName: String,
    item: PackagesDto,
) {
    // The gap under the title shrinks to size.xxs when the card has a selected tag and otherwise
    // is spacing.xl, so the variable can hold the larger xl value despite its name.
    val xxs = if (item.selectedPackageCardTag != null) dimens.size.xxs else dimens.spacing.xl
    // Report the package listing once when the card enters composition
    LaunchedEffect(Unit) {
        // The effect captures item and tabName from the first composition, so a later
        // recomposition with a different tab name sends no new event. A new event is sent only if
        // the card leaves composition and enters it again. item.title is passed even when null.
        AnalyticsUtil.sendGA4Event(
            eventNameOrResId = R.string.ga_event_name_mnt_yt_paket_listeleme,
            customParams = mapOf(
                context.getString(R.string.ga_event_parameter_name_package_name) to item.title,
                context.getString(R.string.ga_event_parameter_name_tab_name) to tabName
            )
        )
    }
    // A null title shows as an empty string, but the Text is still laid out and keeps its line
    // height.
    Text(
        text = item.title.orEmpty(),
        modifier = modifier.setId("ui-dspackage-package-center-title"),
        color = Color.White,
        fontSize = dimens.fontSize.s2,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff,
        letterSpacing = dimens.letterSpacing.minus_xxxxs,
        lineHeight = dimens.fontSize.m3
    )

    Spacer(modifier = Modifier.height(xxs))
    // These titles are recomputed on every recomposition because the result is not remembered.
    val packageCenterTitles =
        viewModel.getCenterTitles(item)
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = packageCenterTitles.centerTitleText,
            modifier = Modifier.setId("ui-dspackage-package-center-subtitle"),
            color = Color.White,
            fontSize = dimens.fontSize.xl,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.minus_xs,
            lineHeight = dimens.fontSize.xxl,
        )
        // This spacer is emitted even when there are no extra options, which leaves a trailing gap
        // after the center title.
        Spacer(modifier = Modifier.width(dimens.size.xxs))
        // The extra-options column appears only when the list has at least one entry.
        if (packageCenterTitles.extraOptionTitle.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each option becomes its own AutoSizeText stacked vertically, and all of them
                // share the same test id.
                packageCenterTitles.extraOptionTitle.forEach { option ->
                    AutoSizeText(
                        modifier = Modifier.setId("ui-dspackage-package-center-socialmedia"),
                        text = option,
                        color = Color.White,
                        textStyle = TextStyle(
                            fontSize = dimens.fontSize.s2,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            lineHeight = dimens.fontSize.xxs
                        ),
                    )
                }

            }
        }
    }

    Text(
        text = packageCenterTitles.centerSubTitleText,
        modifier = Modifier.setId("ui-dspackage-package-center-subtitle2"),
        color = Color.White,
        fontSize = dimens.fontSize.s2,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff,
        letterSpacing = dimens.letterSpacing.minus_xxxxs,
        lineHeight = dimens.fontSize.m3
    )
}

/**
 * IntrinsicSize.Min sizes the row to its children's minimum intrinsic height. That lets the right
 * column's fillMaxHeight match the left column, so SpaceBetween can pin the two gift texts to the
 * top and bottom.
 */
@Composable
fun DSPackageTypeBottom(
    modifier: Modifier = Modifier,
    item: PackagesDto
) {
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .padding(horizontal = dimens.spacing.xs),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The left column takes 60 percent of the width after padding and is vertically centered.
        Column(
            modifier = Modifier
                .weight(.6f)
                .wrapContentHeight(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center
        ) {
            // This is empty when either price or its discountDescription is null.
            Text(
                text = item.price?.discountDescription.orEmpty(),
                modifier = Modifier.setId("ui-dspackage-package-bottom-title"),
                color = Color.primary,
                fontSize = dimens.fontSize.s1,
                fontWeight = FontWeight.SemiBold,
                lineHeight = dimens.fontSize.s2,
            )
            // The price line is built as one annotated string so the number and its unit suffix
            // share a single Text and baseline.
            val annotatedText = buildAnnotatedString {
                // discountPrice is shown when it is non-null and amount otherwise. For example, a
                // null discountPrice with an amount of 129 displays 129.
                append("${item.price?.discountPrice ?: item.price?.amount}")
                withStyle(
                    style = SpanStyle(
                        fontSize = 0.5.em, baselineShift = BaselineShift.Superscript
                    ),
                ) {
                    // The suffix is rendered at half size as a superscript. For example, 129 with
                    // unit U and time unit M reads 129U/M, with U/M raised.
                    append("${item.price?.priceUnit}/${item.price?.priceTimeUnit}")
                }
            }
            Text(
                text = annotatedText,
                modifier = Modifier.setId("ui-dspackage-package-bottom-price"),
                color = Color.primary,
                fontSize = dimens.fontSize.l2,
                fontWeight = FontWeight.Bold,
                letterSpacing = dimens.letterSpacing.minus_xxxs,
                lineHeight = dimens.fontSize.xl
            )
            // The remaining-description line is shown in grey below the price and is empty when
            // absent.
            Text(
                text = item.price?.remainingDescription.orEmpty(),
                modifier = Modifier.setId("ui-dspackage-package-bottom-subtitle"),
                color = Color.grey600,
                fontSize = dimens.fontSize.s1,
                fontWeight = FontWeight.SemiBold,
                lineHeight = dimens.fontSize.xs,
            )
        }
        // The right column takes the remaining 40 percent and stretches to the row height set by
        // IntrinsicSize.Min.
        Column(
            modifier = Modifier
                .weight(.4f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.End
        ) {
            // Only the first top gift text is shown, and a null or empty list yields an empty
            // string.
            Text(
                text = item.giftsTopText?.firstOrNull().orEmpty(),
                modifier = Modifier.setId("ui-dspackage-package-bottom-subtitle2"),
                color = Color.blackApp,
                fontSize = dimens.fontSize.s2,
                letterSpacing = dimens.letterSpacing.minus_xxxs,
                textAlign = TextAlign.End,
                lineHeight = dimens.fontSize.m1,
            )
            // Only the first bottom gift text is shown. It is limited to 80 percent of the column
            // width and end-aligned, so long text wraps instead of running into the left column.
            Text(
                text = item.giftsBottomText?.firstOrNull().orEmpty(),
                modifier = Modifier
                    .setId("ui-dspackage-package-bottom-subtitle3")
                    .fillMaxWidth(0.8f),
                color = Color.blackApp,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = dimens.letterSpacing.minus_xxs,
                textAlign = TextAlign.End,
                lineHeight = dimens.fontSize.m3,
            )
        }

    }
}
