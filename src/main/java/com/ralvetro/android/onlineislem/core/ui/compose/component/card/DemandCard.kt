/*
 * Draws a full-width card, inset by outer padding, and hands the gradient colors, strip height,
 * color, radius and elevation to CardWithTopGradientLine. The card's body is a column of pieces
 * added in order: a top spacer, then one horizontal title/info row for each pair in titleInfoList,
 * then a footer. The footer is either a clickable end-aligned text or a fixed-height spacer. Each
 * row and the footer text get view IDs built from the string IDs passed in.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.KeyValueTextPair
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * titleInfoTextsId, bottomButtonViewId and bottomButtonClicked must always be passed, even when
 * bottomButtonVisibility is false and the footer text is never drawn. The default text styles are
 * built again on every call that leaves them out.
 */
@Composable
fun DemandCard(
    topGradientLineColors: List<Color>,
    topGradientLineHeight: Dp = 8.dp,
    cardColor: Color = Color.White,
    cardElevation: Dp = 6.dp,
    cardRadius: Dp = 12.dp,
    outerPaddingValues: PaddingValues = PaddingValues(horizontal = dimens.spacing.m1),
    innerTopPadding: Dp = dimens.spacing.m1,
    innerHorizontalPadding: Dp = dimens.spacing.m1,
    innerBottomPadding: Dp = dimens.spacing.xs,
    titleTextsWeight: Float = 0.45f,
    titleTextEndPadding: Dp = dimens.spacing.m2,
    titleTextsStyle: TextStyle = TextStyle(
        color = Color.c_FF253342,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = greyCliff,
        letterSpacing = dimens.letterSpacing.minus_xxxxs,
        lineHeight = 20.sp
    ),
    infoTextsStyle: TextStyle = TextStyle(
        color = Color.grey600,
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff,
        letterSpacing = dimens.letterSpacing.minus_xxxxs,
        lineHeight = 20.sp
    ),
    titleInfoList: List<Pair<String, String>> = emptyList(),
    titleInfoTextsId: String,
    titleInfoListSpacedBy: Dp = dimens.spacing.xs,
    bottomButtonVisibility: Boolean = false,
    bottomButtonTitle: String? = null,
    bottomButtonTextStyle: TextStyle = TextStyle(
        color = Color.primary,
        fontSize = 14.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = greyCliff,
        letterSpacing = 0.1.sp,
        lineHeight = dimens.fontSize.xl
    ),
    bottomButtonViewId: String,
    bottomButtonClicked: () -> Unit,
) {
    // Padding comes before fillMaxWidth, so the card fills only the width left after
    // outerPaddingValues. With the default, that is the full width minus dimens.spacing.m1 on each
    // side. An empty titleInfoList gives a card with only the top spacer and the footer.
    CardWithTopGradientLine(
        modifier = Modifier.padding(outerPaddingValues).fillMaxWidth(),
        topGradientLineColors = topGradientLineColors,
        topGradientLineHeight = topGradientLineHeight,
        cardColor = cardColor,
        cardRadius = cardRadius,
        cardElevation = cardElevation,
        content = {
            Spacer(Modifier.height(innerTopPadding))
            titleInfoList.forEachIndexed { index, (title, info) ->
                KeyValueTextPair(
                    Modifier.fillMaxWidth().padding(horizontal = innerHorizontalPadding),
                    title,
                    info,
                    "$titleInfoTextsId-title-$index",
                    "$titleInfoTextsId-info-$index",
                    titleTextsStyle,
                    infoTextsStyle,
                    Orientation.Horizontal,
                    titleTextsWeight,
                    titleTextEndPadding
                )
                // A spacer follows every row, including the last, so the footer always sits one
                // titleInfoListSpacedBy gap below the final row. For example, three pairs with
                // titleInfoTextsId "demand" give rows whose IDs run from
                // "demand-title-0"/"demand-info-0" to "demand-title-2"/"demand-info-2", each row
                // followed by a gap.
                Spacer(Modifier.height(titleInfoListSpacedBy))
            }
            if (bottomButtonVisibility)
                Box(
                    modifier = Modifier
                        .padding(
                            end = innerHorizontalPadding,
                            bottom = innerBottomPadding
                        )
                        .fillMaxWidth(),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // Only this text is clickable, not the full-width Box around it, so the tap
                    // area is just the text's own size. A null bottomButtonTitle is shown as an
                    // empty string, and the click handler stays attached. Alignment and color are
                    // read from bottomButtonTextStyle, and Int.MAX_VALUE sets no real limit on
                    // line count. The Box pads only the end and bottom, so the text sits
                    // innerHorizontalPadding in from the card's end edge.
                    AutoSizeText(
                        modifier = Modifier.setId(bottomButtonViewId).clickable { bottomButtonClicked() },
                        text = bottomButtonTitle ?: "",
                        textAlign = bottomButtonTextStyle.textAlign,
                        textStyle = bottomButtonTextStyle,
                        color = bottomButtonTextStyle.color,
                        maxLines = Int.MAX_VALUE,
                    )
                }
            else
                Spacer(Modifier.height(dimens.size.m))
        }
    )
}
