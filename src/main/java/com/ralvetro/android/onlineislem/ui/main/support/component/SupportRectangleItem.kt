/*
 * Draws one support menu entry as a white, rounded, slightly raised card holding an icon and a
 * bold title in a row. Tapping anywhere on the card hands the same SupportItemDto back to the
 * caller's onClick, so the screen that lists the items decides what to open. Sizes and spacing
 * come from the shared dimens theme object.
 */
package com.ralvetro.android.onlineislem.ui.main.support.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.data.model.support.SupportItemDto

@Composable
fun SupportRectangleItem(
    supportItemDto: SupportItemDto,
    onClick: (SupportItemDto) -> Unit,
) {

    // The clickable modifier sits on the card's full width, so the whole row reacts to taps, not
    // only the icon or the text.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(supportItemDto) },
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        shape = RoundedCornerShape(12.dp)
    ) {
        Row(
            modifier = Modifier
                .padding(dimens.spacing.m1)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
        ){
            // The icon is a square of dimens.spacing.l on each side. A null menuIcon is passed to
            // Glide as an empty string model rather than null, and Fit keeps the whole image
            // inside that square.
            GlideImage(
                imageModel = { supportItemDto.menuIcon ?: "" },
                imageOptions = ImageOptions(contentScale = ContentScale.Fit),
                modifier = Modifier
                    .width(dimens.spacing.l)
                    .height(dimens.spacing.l)
            )

            // Takes the width left after the icon and the m1 gap, and shares the icon's height so
            // the title lines up with it.
            Box(
                contentAlignment = Alignment.CenterStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimens.spacing.l)
            ) {
                // With no title nothing is drawn, but the box keeps its height, so cards with and
                // without titles stay the same size.
                supportItemDto.title?.let {
                    AutoSizeText(
                        text = it,
                        textAlign = TextAlign.Center,
                        color = Color.blackApp,
                        textStyle = TextStyle(
                            fontSize = dimens.fontSize.s3,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.l2
                        ),
                        maxLines = 2,
                    )
                }

            }
        }
    }
}
