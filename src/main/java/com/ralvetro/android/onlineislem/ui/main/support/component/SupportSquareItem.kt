/*
 * Renders one support menu entry as a fixed-height white card with a remote icon above a centered
 * bold title. Tapping anywhere on the card hands the same item back to the caller's handler.
 */
package com.ralvetro.android.onlineislem.ui.main.support.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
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
import com.ralvetro.data.model.support.SupportItemDto

/**
 * Holds no state of its own. Each recomposition draws straight from the supplied item, and the
 * click handler decides what a tap does.
 */
@Composable
fun SupportSquareItem(
    supportItemDto: SupportItemDto,
    onClick: (SupportItemDto) -> Unit
) {
    // The fixed 124dp height keeps cards the same size whatever their title length. Because
    // clickable sits in the card's own modifier, the whole card area is the tap target, not just
    // the icon or text.
    Card(modifier = Modifier
        .fillMaxWidth()
        .height(124.dp)
        .clickable { onClick.invoke(supportItemDto) },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 1.dp
        )
    ) {
        // Children are centered horizontally and spaced by s2. The 48dp icon, that gap and the
        // 32dp title box share the height left after the m1 padding top and bottom.
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimens.spacing.xxs, vertical = dimens.spacing.m1),
            verticalArrangement = Arrangement.spacedBy(dimens.spacing.s2),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // A null menuIcon is swapped for an empty string, so the image model is never null.
            // Fit scaling keeps the icon's aspect ratio inside the 48dp square.
            GlideImage(
                imageModel = {
                    supportItemDto.menuIcon ?: ""
                },
                modifier = Modifier.width(48.dp).height(48.dp),
                imageOptions = ImageOptions(
                    contentDescription = stringResource(id = R.string.content_description_package_image),
                    contentScale = ContentScale.Fit
                )
            )

            // Fixing the title area at 32dp keeps icons at the same position whether a title takes
            // one line or two.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(32.dp),
                contentAlignment = Alignment.Center) {

                // When the title is null, no text is drawn, but the empty 32dp box still reserves
                // its space.
                supportItemDto.title?.let {
                    // The title is limited to two centered lines inside the 32dp box, with a line
                    // height taken from the l2 font size.
                    AutoSizeText(
                        text = it,
                        color = Color.blackApp,
                        textAlign = TextAlign.Center,
                        textStyle = TextStyle(
                            fontSize = dimens.fontSize.s3,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.l2
                        ),
                        maxLines = 2
                    )
                }
            }
        }
    }
}
