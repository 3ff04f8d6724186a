/*
 * Draws one fixed-size benefit tile, 160 by 104 dp, with a white card holding a thin gradient
 * stripe on the left and a content column on the right. The column stacks an icon loaded by Glide
 * from a URL, a row with the value and its unit, and the benefit name underneath. The isFiveGKey
 * flag decides whether value and unit are drawn as one text or as two texts in different sizes.
 * Every optional string falls back to empty, so a missing field renders as blank space rather than
 * failing.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.packagedetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

import kotlinx.collections.immutable.ImmutableList

/**
 * Only verticalStripeColors is required. The other parameters default to null or false, so a bare
 * call still lays out the full card with empty texts and the split value/unit layout.
 */
@Composable
fun MainBenefitCardItem(
    modifier: Modifier = Modifier,
    name: String? = null,
    value: String? = null,
    unitValue: String? = null,
    iconUrl: String? = null,
    verticalStripeColors: ImmutableList<Color>,
    isFiveGKey: Boolean = false
) {
    val cardElevation = CardDefaults.cardElevation(
        defaultElevation = 3.dp
    )
    val cardShape = RoundedCornerShape(10.dp)
    val cardColors = CardDefaults.cardColors(
        containerColor = Color.White
    )

    // The caller's modifier is applied first, then fixed height and width. The size set here is
    // applied after the caller's modifier, so every tile in a list gets the same dimensions.
    Card(
        modifier = modifier
            .height(104.dp)
            .width(160.dp)
            .setId("ui-main-packages-postpaid-packages-package-detail-card-item-card"),
        shape = cardShape,
        colors = cardColors,
        elevation = cardElevation
    ) {
        // The stripe is measured first at its fixed width. The column's fillMaxSize then only gets
        // the width that remains, so the column sits to the right of the stripe instead of
        // covering it.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The gradient uses Compose's default linearGradient direction, running from the
            // top-left corner to the bottom-right. The colors are spread in list order, so on this
            // narrow strip the first color appears at the top and the last at the bottom.
            Spacer(
                modifier = Modifier
                    .clip(RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp))
                    .fillMaxHeight()
                    .width(dimens.size.xs)
                    .background(
                        brush = Brush.linearGradient(colors = verticalStripeColors)
                    )
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.m1
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Padding is applied after size, so the bottom gap is taken out of the icon's own
                // square rather than added below it. A null iconUrl is passed to Glide as an empty
                // string.
                GlideImage(
                    modifier = Modifier
                        .size(dimens.spacing.l)
                        .padding(bottom = dimens.spacing.xxs)
                        .setId("ui-main-packages-postpaid-packages-package-detail-card-item-card-icon"),
                    imageModel = { iconUrl ?: "" }
                )
                // Both branches use the same test id for the value text, so UI tests find it the
                // same way whichever layout is chosen.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    if (isFiveGKey) {
                        // 5G values show value and unit as one combined text
                        Text(
                            modifier = Modifier.setId("ui-main-packages-postpaid-packages-package-detail-card-item-card-value"),
                            text = value.orEmpty() + unitValue.orEmpty(),
                            style = TextStyle(
                                color = Color.blackApp,
                                fontSize = dimens.fontSize.xl,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                lineHeight = dimens.fontSize.xxl
                            )
                        )
                    } else {
                        // Example: value "10" and unit "GB" give a large "10" followed by a
                        // smaller "GB". When value is null, only the unit text shows, after the
                        // spacer.
                        Text(
                            modifier = Modifier.setId("ui-main-packages-postpaid-packages-package-detail-card-item-card-value"),
                            text = value.orEmpty(),
                            style = TextStyle(
                                color = Color.blackApp,
                                fontSize = dimens.fontSize.xl,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                lineHeight = dimens.fontSize.xxl
                            )
                        )
                        // A Spacer with start padding is exactly that padding wide, which gives a
                        // gap of xxs between value and unit.
                        Spacer(modifier = Modifier.padding(start = dimens.spacing.xxs))
                        // Both texts in the row are top-aligned, and the unit text is smaller. The
                        // extra top padding pushes the unit down so it sits lower, beside the
                        // larger value text.
                        Text(
                            modifier = Modifier
                                .setId("ui-main-packages-postpaid-packages-package-detail-card-item-card-unitValue")
                                .padding(top = dimens.spacing.xxs),
                            text = unitValue.orEmpty(),
                            style = TextStyle(
                                color = Color.blackApp,
                                fontSize = dimens.fontSize.m3,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff
                            )
                        )
                    }

                }
                // The name text fills the column width, so a long name wraps within the card. A
                // null name shows as an empty line that still takes up its top padding.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimens.spacing.xxxs)
                        .setId("ui-main-package-postpaiddetail-packagedetail-text-name"),
                    text = name.orEmpty(),
                    style = TextStyle(
                        color = Color.grey600,
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Normal,
                        fontFamily = greyCliff
                    )
                )

            }
        }
    }
}
