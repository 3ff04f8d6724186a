/*
 * Renders one balance entry from a SolBalanceDtoV3 as a Compose card. The card has a gradient
 * background, the group name with an optional quota-type icon, the product name, a progress bar, a
 * download/upload line, a usage/limit line and an optional product description. SolUsageCard reads
 * the dto and asks the view model's cmsHelper for the text that follows the limit.
 * ProductDescriptionTextContainer uses MeasureUnconstrainedViewHeight, which measures a reference
 * text first and then lays out the description at that height. Every element gets an id through
 * setId, built from viewIdPrefix and itemIndex, so ids stay distinct between cards in the same
 * list.
 */
package com.ralvetro.android.onlineislem.ui.main.card.soltcellusage.component

import android.graphics.Color.parseColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.soltcellusage.SolUsageCardsViewModel
import com.ralvetro.data.model.balance.SolBalanceDtoV3
import com.ralvetro.data.model.balance.SolBalanceQuotaType
import com.sysabex.local.cms.model.PageManager
import kotlin.math.abs

/**
 * Builds one card. When isProductDescriptionVisible is true, maxHeightText sets the description
 * height and a null value hides the description. viewModel defaults to the Hilt-provided instance
 * and is used only for CMS lookups.
 */
@Composable
fun SolUsageCard(
    modifier: Modifier,
    isProductDescriptionVisible: Boolean,
    maxHeightText: String? = null,
    dto: SolBalanceDtoV3,
    itemIndex: Int,
    viewIdPrefix: String,
    viewModel: SolUsageCardsViewModel = hiltViewModel()
) {
    // Text sizes and spacings are shared by the texts below so that all cards use the same
    // typography.
    val body10 = 10.sp
    val body12 = 12.sp
    val body13 = 13.sp
    val lineHeight13 = dimens.fontSize.m3
    val body18 = 18.sp
    val lineHeight18 = dimens.fontSize.xl
    val letterSpacing4 = (-0.1f).sp
    val spacing16 = dimensionResource(id = R.dimen.app_padding_16)
    val spacing24 = dimensionResource(id = R.dimen.app_padding_24)
    // The screen width in dp from the current configuration is taken as an absolute value, so the
    // widths derived from it are not built from a negative number.
    val screenWidthDp = abs(LocalConfiguration.current.screenWidthDp)

    // The card width is assumed to be the screen width minus a margin of size.m on each side. For
    // example, a 360 dp screen with a size.m of 16 dp gives 328 dp.
    val backgroundWidth = screenWidthDp.dp - dimens.size.m * 2

    val defaultGradientColor = Color.primary
    var gradientColor1 = defaultGradientColor
    var gradientColor2 = defaultGradientColor

    // Both colour strings must be non-empty before either is used. Otherwise both colours stay
    // primary and the gradient renders as a flat colour. parseColor throws
    // IllegalArgumentException for a string it cannot parse.
    if (dto.positiveColorMin.isNotEmpty() && dto.negativeColorMax.isNotEmpty()) {
        gradientColor1 = Color(parseColor(dto.positiveColorMin))
        gradientColor2 = Color(parseColor(dto.negativeColorMax))
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(gradientColor1, gradientColor2)
                ), shape = RoundedCornerShape(12.dp)
            )
            .padding(
                start = dimens.spacing.m1,
                top = dimens.spacing.m1,
                end = dimens.spacing.m1,
                bottom = dimens.spacing.m2
            )
            .setId("$viewIdPrefix-$itemIndex"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null quotaType gives no icon, so the icon Image below is skipped.
        val quotaTypeIconResId = dto.quotaType?.let { getQuotaTypeIcon(it) }
        // A missing group shows an empty name instead of failing.
        val groupName = dto.group?.groupName ?: ""

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the name box all the row width left after the 24 dp icon, so a long
            // group name cannot push the icon out.
            Box(
                modifier = Modifier
                    .height(spacing24)
                    .padding(end = dimens.spacing.xs)
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                AutoSizeText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .setId("$viewIdPrefix-group-name-$itemIndex"),
                    text = groupName,
                    color = Color.White,
                    textStyle = TextStyle(
                        fontFamily = greyCliff,
                        fontSize = body18,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = letterSpacing4,
                        lineHeight = lineHeight18,
                    ),
                    textAlign = TextAlign.Start,
                    maxLines = Int.MAX_VALUE
                )
            }

            // The icon is only composed when the quota type maps to a drawable.
            if (quotaTypeIconResId != null) {
                Image(
                    modifier = Modifier
                        .setId("$viewIdPrefix-quote-type-icon-$itemIndex")
                        .size(spacing24),
                    painter = painterResource(id = quotaTypeIconResId),
                    contentDescription = "Kota İkonu"
                )
            }
        }

        // The fixed 32 dp height keeps the product name area the same height on every card,
        // whatever the length of the name.
        Box(
            modifier = Modifier
                .padding(top = dimens.spacing.xxs)
                .fillMaxWidth()
                .height(32.dp),
            contentAlignment = Alignment.TopStart
        ) {
            AutoSizeText(
                modifier = Modifier
                    .setId("$viewIdPrefix-product-name-text-$itemIndex"),
                text = dto.productName,
                color = Color.White,
                textAlign = TextAlign.Start,
                textStyle = TextStyle(
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = body13,
                    lineHeight = lineHeight13,
                    letterSpacing = letterSpacing4
                ),
                maxLines = Int.MAX_VALUE
            )
        }

        val spacingTopProgressBar = dimens.spacing.xxxs

        val spacingBottomProgressBar = dto.quotaType?.let {
            if (it == SolBalanceQuotaType.GRADUAL_QUOTED) 12.dp
                else dimens.spacing.l
        }


        // The bar width removes another size.m from each side of the card width. With the 328 dp
        // example above and a size.m of 16 dp, this gives 296 dp.
        SolBalanceProgressBar(
            modifier = Modifier
                .padding(
                    top = spacingTopProgressBar, bottom = 12.dp
                )
                .setId("$viewIdPrefix-progress-bar-$itemIndex"),
            progressBarWidth = backgroundWidth - dimens.size.m * 2,
            progressPercentage = dto.barPercentage,
            itemIndex = itemIndex,
            barItemList = dto.barItemList,
            viewIdPrefix = viewIdPrefix
        )

        // Builds "downloadTitle downloadText / uploadTitle uploadText", with titles in medium
        // weight and values in bold. No spaces are added other than around the slash, so any
        // spacing must come from the dto strings.
        val downloadAndUploadText = buildAnnotatedString {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Medium)) {
                append(dto.downloadTitle)
            }
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(dto.downloadText)
            }
            withStyle(style = SpanStyle(fontWeight = FontWeight.Medium)) { append(" / ") }
            withStyle(style = SpanStyle(fontWeight = FontWeight.Medium)) {
                append(dto.uploadTitle)
            }
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(dto.uploadText)
            }
        }
        Text(
            modifier = Modifier
                .padding(top = dimens.spacing.xxs)
                .height(spacing16)
                .setId("$viewIdPrefix-download-and-upload-text-$itemIndex"),
            text = downloadAndUploadText,
            color = Color.White,
            style = TextStyle(
                fontFamily = greyCliff,
                fontSize = body12,
                lineHeight = lineHeight13,
                letterSpacing = letterSpacing4
            )
        )

        // The 16 dp box is laid out even when there are no bar items, so cards with and without
        // usage text keep the same height.
        Box(
            modifier = Modifier
                .padding(top = dimens.spacing.xxs)
                .height(spacing16), contentAlignment = Alignment.TopStart
        ) {
            if (dto.barItemList.isNotEmpty()) {
                val currentUsageAndLimitText = buildAnnotatedString {
                    // The usage value and its " / " separator are added only together, so an empty
                    // usage text leaves just the limit.
                    if (dto.currentUsageText.isNotEmpty()) {
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(dto.currentUsageText)
                        }
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Medium)) {
                            append(" / ")
                        }
                    }

                    // Picks the tier whose limit is shown. A single item is used directly.
                    // Otherwise the first item with currentTier set is used, and the last item is
                    // the fallback. With three items and only the second flagged, index 1 is used.
                    // With none flagged, index 2 is used.
                    val currentTierItem = if (dto.barItemList.size == 1) {
                        dto.barItemList[0]
                    } else {
                        val currentTierItem =
                            dto.barItemList.indexOfFirst { it.currentTier }
                        if (currentTierItem == -1) {
                            dto.barItemList[dto.barItemList.lastIndex]
                        } else dto.barItemList[currentTierItem]
                    }

                    // Joins the limit and its unit with a space. For example, "50" and "GB" give
                    // "50 GB", and a null unit gives just "50". This joined string decides whether
                    // the limit part is drawn.
                    val limitText =
                        "${currentTierItem.limitText}${if (currentTierItem.limitTextUnit == null) "" else " ${currentTierItem.limitTextUnit}"}"

                    if (limitText.isNotEmpty()) {
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(limitText)
                        }
                        // QUOTED and QUOTED_HOLD read the quota limit CMS key, and GRADUAL_QUOTED
                        // reads the gradual limit key. LIMITLESS or a null quotaType produce an
                        // empty string, so no suffix is added.
                        val topUpLimitValue = if (dto.quotaType == SolBalanceQuotaType.QUOTED || dto.quotaType == SolBalanceQuotaType.QUOTED_HOLD)
                            viewModel.cmsHelper.getCmsValueAsString(
                                PageManager.NativeSysabexRedesignPageManager, "redesign.balance.sol.quota.limit.text",
                            )
                        else if (dto.quotaType == SolBalanceQuotaType.GRADUAL_QUOTED) viewModel.cmsHelper.getCmsValueAsString(
                            PageManager.NativeSysabexRedesignPageManager, "redesign.balance.sol.gradual.limit.text",
                        )
                        else ""
                        // The CMS text is appended after a leading space only when it is
                        // non-empty, so no trailing space is left.
                        if (topUpLimitValue.isNotEmpty()) {
                            withStyle(style = SpanStyle(fontWeight = FontWeight.Medium)) {
                                append(" $topUpLimitValue")
                            }
                        }
                    }
                }

                Text(
                    modifier = Modifier.setId("$viewIdPrefix-current-usage-&-quato-info-text-$itemIndex"),
                    text = currentUsageAndLimitText,
                    color = Color.White,
                    style = TextStyle(
                        fontFamily = greyCliff,
                        fontSize = body12,
                        lineHeight = lineHeight13,
                        letterSpacing = letterSpacing4
                    )
                )
            }
        }

        // body10 is passed as both the font size and the line height of the description.
        if (isProductDescriptionVisible) ProductDescriptionTextContainer(
            backgroundWidth, dto.productDescription,
            maxHeightText,
            body10,
            body10,
            letterSpacing4,
            itemIndex,
            viewIdPrefix
        )
    }
}

/**
 * Draws the product description in a box whose height is the measured height of maxHeightText at
 * the same width and style. Because of this, descriptions of different lengths on different cards
 * get the same box height. When maxHeightText is null, nothing is composed.
 */
@Composable
fun ProductDescriptionTextContainer(
    cardWidth: Dp,
    productDescription: String,
    maxHeightText: String?,
    sp10: TextUnit,
    sp12: TextUnit,
    spMinus01: TextUnit,
    itemIndex: Int,
    viewIdPrefix: String
) {
    // The text width removes size.m from each side of the card width, matching the inset used for
    // the progress bar.
    val textContainerWidth = cardWidth - dimens.size.m * 2
    maxHeightText?.let { charLimitText ->
        MeasureUnconstrainedViewHeight(
            width = textContainerWidth, viewToMeasure = {
                Text(
                    modifier = Modifier.setId("$viewIdPrefix-max-length-text-$itemIndex"),
                    text = charLimitText,
                    color = Color.White,
                    style = TextStyle(
                        fontSize = sp10,
                        fontWeight = FontWeight.Medium,
                        lineHeight = sp12,
                        fontFamily = greyCliff,
                        letterSpacing = spMinus01
                    ),
                    textAlign = TextAlign.Start,
                )
            }, content = { viewHeight ->
                Box(
                    modifier = Modifier
                        .padding(top = dimens.spacing.xs)
                        .width(textContainerWidth)
                        .height(viewHeight),
                    contentAlignment = Alignment.TopStart
                ) {
                    // This uses the same style as the reference text, so the measured height
                    // matches how the description lines wrap.
                    Text(
                        modifier = Modifier.setId("$viewIdPrefix-product-description-text-$itemIndex"),
                        text = productDescription,
                        color = Color.White,
                        style = TextStyle(
                            fontSize = sp10,
                            fontWeight = FontWeight.Medium,
                            lineHeight = sp12,
                            fontFamily = greyCliff,
                            letterSpacing = spMinus01
                        ),
                        textAlign = TextAlign.Start,
                    )
                }
            })
    }
}

// Measures viewToMeasure at the given width and hands its height to content.
@Composable
fun MeasureUnconstrainedViewHeight(
    width: Dp,
    viewToMeasure: @Composable () -> Unit,
    content: @Composable (Dp) -> Unit
) {
    // Two slots with distinct keys are composed in order: first the reference view, then the
    // content that depends on its height. Taking element [0] of each slot means each lambda must
    // emit at least one layout node, or indexing fails.
    SubcomposeLayout { constraints ->
        val widthPx = width.toPx().toInt()

        // The width is fixed to the given value while the height stays at the default unbounded
        // maximum, so the result is the full wrapped height of the reference view.
        val measuredViewHeight =
            subcompose("viewToMeasure", viewToMeasure)[0].measure(
                Constraints(
                    minWidth = widthPx,
                    maxWidth = widthPx
                )
            ).measuredHeight

        // The height is converted from pixels back to dp with the layout's density, so content
        // receives a size that is independent of density.
        val measuredViewHeightDp = measuredViewHeight.toDp()
        // Content is measured against the incoming constraints, not the fixed width.
        val contentPlaceable =
            subcompose("content") { content(measuredViewHeightDp) }[0].measure(constraints)
        // The layout takes the content's size and places only the content at the origin. The
        // measured reference view is never placed, so it is not drawn.
        layout(contentPlaceable.measuredWidth, contentPlaceable.measuredHeight) {
            contentPlaceable.place(0, 0)
        }
    }
}

/**
 * Maps each quota type to its drawable. QUOTED and QUOTED_HOLD share the home icon. The when has
 * no else branch, so adding a value to the enum breaks compilation until this mapping is updated.
 */
private fun getQuotaTypeIcon(quotaType: SolBalanceQuotaType): Int = when (quotaType) {
    SolBalanceQuotaType.LIMITLESS -> R.drawable.icon_internet_limitless
    SolBalanceQuotaType.QUOTED, SolBalanceQuotaType.QUOTED_HOLD -> R.drawable.icon_internet_home
    SolBalanceQuotaType.GRADUAL_QUOTED -> R.drawable.icon_internet_speed
}
