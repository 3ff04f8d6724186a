/*
 * Draws one full-width shopping button: a white clickable card with a narrow gradient strip
 * holding a remote icon on the left and a one-line label on the right. The caller supplies the
 * label, icon source, gradient colors, click handler and an init callback. Every node gets a test
 * id built from viewIdPrefix and index, so each button in a list stays distinct.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun ShoppingButton(
    text: String,
    icon: String,
    startColor: Color,
    endColor: Color,
    onButtonClick: () -> Unit,
    onCardInitialized: () -> Unit,
    viewIdPrefix: String,
    index: Int
) {
    // Keyed on the prefix-index string, e.g. "shop-2", so the callback runs once when the button
    // enters composition and again only if that key changes, not on each recomposition; a new
    // callback lambda with the same key is not invoked.
    LaunchedEffect(key1 = "$viewIdPrefix-$index", block = {
        onCardInitialized.invoke()
    })
    // Fixes the button height at dimens.size.xxl and insets it horizontally; the card below fills
    // exactly this area.
    Box(
        modifier = Modifier
            .height(dimens.size.xxl)
            .fillMaxWidth()
            .padding(horizontal = dimens.size.m)
            .setId("$viewIdPrefix-box-$index"),
        contentAlignment = Alignment.TopStart
    ) {
        // The click handler sits on the card's modifier, so the whole card surface, strip and text
        // alike, is the tap target.
        Card(
            modifier = Modifier
                .fillMaxSize()
                .setId("$viewIdPrefix-card-$index")
                .clickable(onClick = onButtonClick),
            shape = RoundedCornerShape(dimens.radius.s2),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = dimens.elevation.xxs)
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Takes 10% of the row width. Ending the gradient at an infinite y offset makes
                // Compose stretch it to the strip's bottom edge, so colors blend vertically from
                // startColor at the top to endColor at the bottom.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.1f)
                        .fillMaxHeight()
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(startColor, endColor),
                                start = Offset(0f, 0f),
                                end = Offset(0f, Float.POSITIVE_INFINITY)
                            )
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Glide loads the icon string as its model through the lambda. Because size
                    // fixes the constraints first, the later fillMaxHeight cannot enlarge the
                    // icon, so it stays an m2 square centered in the strip.
                    GlideImage(
                        imageModel = { icon },
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .size(dimens.size.m2)
                            .fillMaxHeight()
                            .setId("$viewIdPrefix-image-$index"),
                        imageOptions = ImageOptions(
                            contentDescription = stringResource(id = R.string.content_description_smart_transaction_icon)
                        )
                    )
                }
                // Row measures children in order, so fillMaxSize here takes only the width left
                // after the 10% strip.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(dimens.size.xs),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // maxLines of 1 with no overflow setting clips a long label at the card edge
                    // instead of wrapping it.
                    Text(
                        text = text,
                        modifier = Modifier.setId("$viewIdPrefix-text-$index"),
                        color = Color.grey600,
                        fontSize = dimens.fontSize.s1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        textAlign = TextAlign.Start,
                        maxLines = 1
                    )
                }

            }
        }
    }
}
