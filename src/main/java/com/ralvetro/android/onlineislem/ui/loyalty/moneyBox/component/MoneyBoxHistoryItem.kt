/*
 * Renders one money box history entry as a white, slightly raised card built with Jetpack Compose.
 * The card shows an icon with a title, a description and a date on the left, a dashed vertical
 * divider, and a points amount with its label on the right. All strings arrive already formatted,
 * so the composable only lays them out. Each test id is built by appending a fixed suffix to
 * viewIdPrefix.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Stateless row for a history list. Every text is displayed exactly as passed in, and textColor
 * tints only the two texts in the points column.
 */
@Composable
fun MoneyBoxHistoryItem(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    imageUrl: String,
    title: String,
    description: String,
    formattedDate: String,
    formattedPoints: String,
    pointText: String,
    textColor: Color = Color.primary
) {
    val cardRadius = dimens.radius.s2
    val cardBackgroundColor = Color.White

    // A fixed 3.dp resting elevation gives the card a visible shadow against the list background.
    val cardElevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
    // Merging descendants makes accessibility services read the icon description, title,
    // description, date and points as one node. The bottom padding spaces stacked cards, and
    // because the id has no separator, a prefix of "row1-" yields "row1-history-card".
    Card(
        modifier = modifier
            .setId(
                "${viewIdPrefix}history-card"
            )
            .fillMaxWidth()
            .padding(0.dp, 0.dp, 0.dp, dimens.spacing.m2)
            .semantics(mergeDescendants = true) {},
        shape = RoundedCornerShape(cardRadius),
        colors = CardDefaults.cardColors(
            cardBackgroundColor
        ),
        elevation = cardElevation
    ) {
        // IntrinsicSize.Min fixes this row's height to its tallest child's minimum intrinsic
        // height. That gives fillMaxHeight on the divider and the points column a bounded height
        // to match, even inside a vertically scrolling list.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weights split whatever width the 1.dp divider leaves: 3f here against 1f for the
            // points column. For example, a 361.dp row leaves 360.dp, giving 270.dp for the
            // details and 90.dp for the points.
            Row(
                modifier = Modifier
                    .weight(3f)
                    .padding(
                        dimens.spacing.xs,
                        dimens.spacing.xs,
                        dimens.spacing.m2,
                        dimens.spacing.s2
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The image URL is passed as a lambda, and the icon is sized to dimens.size.l
                // whether the loaded image is larger or smaller.
                GlideImage(
                    imageModel = { imageUrl },
                    modifier = Modifier
                        .size(dimens.size.l)
                        .setId(
                            "${viewIdPrefix}type-icon"
                        ),
                    imageOptions = ImageOptions(
                        contentDescription = stringResource(R.string.content_description_tumbara_item_image)
                    )
                )
                // The start padding separates the text stack from the icon, and the texts stay
                // top-aligned beside it.
                Column(
                    modifier = Modifier.padding(
                        start = dimens.spacing.xs
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title's id becomes "${viewIdPrefix}title", so tests can find each row's
                    // title by its prefix.
                    Text(
                        modifier = Modifier.setId("${viewIdPrefix}title"),
                        text = title,
                        style = TextStyle(
                            color = Color.blackApp,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxl,
                            lineHeight = dimens.fontSize.l2
                        )
                    )
                    // The description uses a smaller, lighter grey style than the title and sits a
                    // small gap below it.
                    Text(
                        modifier = Modifier.padding(
                            top = dimens.spacing.xs
                        ).setId(
                            "${viewIdPrefix}description"
                        ),
                        text = description,
                        style = TextStyle(
                            color = Color.grey600,
                            fontSize = dimens.fontSize.s2,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.m3
                        )
                    )
                    // formattedDate is shown verbatim, so any date or time formatting must happen
                    // before this call.
                    Text(
                        modifier = Modifier.padding(
                            top = dimens.spacing.xxs
                        ).setId("${viewIdPrefix}date-and-time-text"),
                        text = formattedDate,
                        style = TextStyle(
                            color = Color.grey500,
                            fontSize = dimens.fontSize.s2,
                            fontWeight = FontWeight.Normal,
                            fontFamily = greyCliff
                        )
                    )
                }
            }
            // Dashed vertical divider between the details and the points column
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .drawBehind {
                        // The line runs from the top to the bottom of the Box, and its stroke
                        // width equals the Box width, so it is as thick as the 1.dp box. The dash
                        // intervals are in pixels: a 10 px dash, then a 6 px gap, repeating every
                        // 16 px from phase 0.
                        drawLine(
                            color = Color.LightGray,
                            start = Offset(0f, 0f),
                            end = Offset(0f, size.height),
                            strokeWidth = size.width,
                            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 6f), 0f)
                        )
                    }

            )
            // The column fills the row's intrinsic height so that vertical centring places the
            // points in the middle of the card, whatever height the details column takes.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(
                        start = dimens.spacing.s2,
                        end = dimens.spacing.m2
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The points value goes through AutoSizeText rather than Text, and it uses the
                // same bold size as the title.
                AutoSizeText(
                    text = formattedPoints,
                    textStyle = TextStyle(
                        color = textColor,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxl,
                        lineHeight = dimens.fontSize.l2
                    )
                )
                // Center alignment keeps the label centred under the points value if it wraps
                // inside the narrow quarter-width column.
                Text(
                    text = pointText,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = textColor,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Normal,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxl,
                        lineHeight = dimens.fontSize.l2
                    )
                )
            }
        }
    }
}
