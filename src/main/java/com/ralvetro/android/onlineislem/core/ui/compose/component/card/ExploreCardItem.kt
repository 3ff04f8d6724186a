/*
 * Renders a promotional card that stacks a full-width network image, a centred bold title, a
 * centred description and a full-width button inside a white rounded Card. All sizes, radii and
 * spacing come from the shared dimens theme. Each child gets an id built from one prefix, so the
 * four parts can be told apart.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Stateless: the caller supplies every value and the click handler. The modifier sizes and places
 * only the outer Card, while each child starts its own Modifier chain.
 */
@Composable
fun ExploreCardItem(
    modifier: Modifier = Modifier,
    imageUrl: String,
    title: String,
    description: String,
    buttonText: String,
    onButtonClick: () -> Unit,
) {
    // The prefix yields explore-card-item-image, -title, -description and -button, and remember
    // keeps one string instance across recompositions.
    val viewPrefixId = remember { "explore-card-item" }
    // All four corners share one radius. The Card clips its content to this shape, so the image,
    // as the first child, gets rounded top corners.
    val shape = androidx.compose.foundation.shape.RoundedCornerShape(
        dimens.radius.s2
    )
    // Only the resting elevation is set; the pressed, focused and hovered values stay at the
    // Material 3 card defaults.
    val elevation = CardDefaults.cardElevation(
        defaultElevation = dimens.elevation.xxs,
    )
    Card(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = elevation,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // imageModel is a lambda, so the URL is read when the load runs. aspectRatio(2f) makes
            // the height half the measured width, so a 360dp width gives 180dp. FillBounds
            // stretches the bitmap to that box without keeping its own ratio.
            GlideImage(
                imageModel = { imageUrl },
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2f)
                    .setId("$viewPrefixId-image"),
                imageOptions = com.skydoves.landscapist.ImageOptions(
                    contentDescription = stringResource(id = R.string.content_description_detail_package_not_loaded),
                    contentScale = ContentScale.FillBounds
                ),
                previewPlaceholder = painterResource(id = R.drawable.ic_passage_banner_shimmer)
            )

            // The line height equals the font size, so wrapped title lines sit tightly. The side
            // padding is m1, while the description and button use s1.
            Text(
                modifier = Modifier
                    .setId("$viewPrefixId-title")
                    .fillMaxWidth()
                    .padding(
                        start = dimens.spacing.m1,
                        end = dimens.spacing.m1,
                        top = dimens.spacing.m1
                    ),
                style = TextStyle(
                    color = Color.primary,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.W700,
                    fontFamily = greyCliff,
                    textAlign = TextAlign.Center,
                    lineHeight = dimens.fontSize.m3
                ),
                text = title
            )

            // Uses the title's font size with a lighter weight and a larger xl line height, giving
            // more room between wrapped lines.
            Text(
                modifier = Modifier
                    .setId("$viewPrefixId-description")
                    .fillMaxWidth()
                    .padding(
                        start = dimens.spacing.s1,
                        end = dimens.spacing.s1,
                        top = dimens.spacing.m1
                    ),
                style = TextStyle(
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.W500,
                    fontFamily = greyCliff,
                    textAlign = TextAlign.Center,
                    lineHeight = dimens.fontSize.xl
                ),
                text = description
            )

            // This is the only child with bottom padding, which leaves m2 of space before the
            // card's lower edge.
            TButton(
                modifier = Modifier
                    .setId("$viewPrefixId-button")
                    .fillMaxWidth()
                    .padding(
                        start = dimens.spacing.s1,
                        end = dimens.spacing.s1,
                        top = dimens.spacing.m1,
                        bottom = dimens.spacing.m2
                    ),
                text = buttonText,
                onClick = onButtonClick,
            )
        }
    }
}
