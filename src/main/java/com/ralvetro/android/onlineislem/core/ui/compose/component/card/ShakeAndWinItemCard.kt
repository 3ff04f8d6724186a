/*
 * Renders a clickable rounded card with a remote icon beside a title and subtitle, in one of two
 * visual modes. The public composable builds a remembered background-and-border modifier and picks
 * a fixed or wrapping width. It stacks both on a clipped Box that first reports its measured width
 * to the caller. The private icon helper loads the URL through Glide. Each node gets an id made of
 * viewIdPrefix plus a fixed suffix such as "box" or "title-text".
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_ff0014f2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_ff001484
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Shake and win benefit card.
 *
 * Semantics:
 * - Default (isGradientFill = false): containerColor background + horizontal gradient border.
 * - Gradient fill (isGradientFill = true): horizontal gradient fill + solid border.
 *
 * Layout:
 * - Left icon (image URL)
 * - Title (bold) + Subtitle (medium)
 * - Fixed width supported, otherwise wraps content
 */
@Composable
fun ShakeAndWinItemCard(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    title: String,
    subtitle: String,
    iconUrl: String,
    // ===== Visual states =====
    isGradientFill: Boolean = false,
    gradientFillColors: List<Color> = listOf(Color.C_ff0014f2, Color.C_ff001484),
    borderColors: List<Color> = listOf(Color.C_ff0014f2, Color.C_ff001484),
    containerColor: Color = Color.White,
    // ===== Typography =====
    titleTextStyle: TextStyle = TextStyle(
        color = Color.Black,
        fontSize = dimens.fontSize.s2,
        fontWeight = FontWeight.Bold,
        fontFamily = greyCliff
    ),
    subtitleTextStyle: TextStyle = TextStyle(
        color = Color.Black,
        fontSize = dimens.fontSize.s1,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff
    ),
    // ===== Interaction & sizing =====
    fixedWidth: Dp? = null,
    onMeasuredWidth: (Int) -> Unit = {},
    onClick: () -> Unit
) {
    val borderWidth = dimens.size.xxxs
    val cornerRadius = dimens.radius.l
    // Memoizes the fill and border chain keyed on the four color inputs, so recompositions with
    // unchanged colors reuse the same Modifier. Background comes before border, so the stroke
    // draws on top of the fill.
    val borderDef = remember(isGradientFill, gradientFillColors, borderColors, containerColor) {
        // Gradient fill (selected/gradient): two-stop fill + solid border
        // Default: container color background + gradient border
        if (isGradientFill) {
            // Gradient fill mode spreads gradientFillColors left to right and draws a solid
            // Color.secondary stroke, so borderColors and containerColor have no effect here.
            Modifier
                .background(brush = Brush.horizontalGradient(colors = gradientFillColors))
                .border(
                    border = BorderStroke(
                        width = borderWidth,
                        color = Color.secondary
                    ),
                    shape = RoundedCornerShape(cornerRadius)
                )
        } else {
            // Default mode fills with the solid containerColor and gives the stroke a horizontal
            // gradient of borderColors, so gradientFillColors has no effect here.
            Modifier
                .background(containerColor)
                .border(
                    border = BorderStroke(
                        borderWidth,
                        brush = Brush.horizontalGradient(colors = borderColors)
                    ),
                    shape = RoundedCornerShape(cornerRadius)
                )
        }
    }

    // A non-null fixedWidth pins the card to that Dp; null lets it wrap, so the width follows the
    // icon, the paddings and the wider of the two text lines.
    val sizeMod = if (fixedWidth != null)
        Modifier
            .width(fixedWidth)
    else Modifier.wrapContentWidth()

    // onGloballyPositioned is outermost, so the caller receives the whole card's width in pixels
    // after each placement. Clip precedes the fill and clickable, so both the background and the
    // press ripple are cut to the rounded corners.
    Box(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                onMeasuredWidth(coordinates.size.width)
            }
            .clip(RoundedCornerShape(dimens.radius.l))
            .then(sizeMod)
            .then(borderDef)
            .clickable(onClick = onClick)
            .setId(viewIdPrefix + "box"),
        contentAlignment = Alignment.TopStart
    ) {
        // The padding insets the content from the border. Vertical centering keeps the icon level
        // with the two-line text block.
        Row(
            modifier = Modifier
                .padding(horizontal = dimens.spacing.s1, vertical = dimens.spacing.s2)
                .setId(viewIdPrefix + "row"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left icon area
            LeftIcon(iconUrl = iconUrl)

            // Title + Subtitle
            Column(
                modifier = Modifier
                    .padding(start = dimens.spacing.xs)
                    .wrapContentWidth(Alignment.Start)
                    .setId(viewIdPrefix + "column"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The explicit color overrides any color in titleTextStyle: white on the gradient
                // fill, black otherwise. The end padding keeps the title clear of the card's right
                // edge when the width wraps.
                Text(
                    modifier = Modifier
                        .padding(end = dimens.spacing.m1)
                        .setId(viewIdPrefix + "title-text"),
                    text = title,
                    color = if (isGradientFill) Color.White else Color.Black,
                    style = titleTextStyle
                )
                // Like the title, the explicit color overrides subtitleTextStyle's color in both
                // modes.
                Text(
                    modifier = Modifier
                        .setId(viewIdPrefix + "subtitle-text"),
                    text = subtitle,
                    color = if (isGradientFill) Color.White else Color.Black,
                    style = subtitleTextStyle
                )
            }
        }
    }
}

/**
 * Square icon slot whose side defaults to dimens.size.l. Its content description comes from a
 * string resource.
 */
@Composable
private fun LeftIcon(
    iconUrl: String,
    size: Dp = dimens.size.l
) {
    val options = ImageOptions(
        contentDescription = stringResource(R.string.content_description_shake_and_win_benefit_icon)
    )
    // The imageModel lambda supplies iconUrl when Glide starts the load. previewPlaceholder gives
    // Compose previews a local drawable instead of a network image.
    GlideImage(
        imageModel = { iconUrl },
        imageOptions = options,
        previewPlaceholder = painterResource(R.drawable.ic_shake_and_win),
        modifier = Modifier.Companion.size(size)
    )
}
