/*
 * Draws two placeholder skeleton cards, one wide and one tall, each a grey rounded surface with a
 * shimmer fill and a white icon centred inside. Both follow the same layering. The Surface sets
 * the outer padding, the corner shape and the base colour. The inner Box fixes the card's
 * proportions and paints the shimmer. The Icon is centred on top. The ids combine viewIdPrefix and
 * index, so each card in a list gets its own ids.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey300
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun HorizontalCardWithIcon(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.icons_vertical_card_placeholder,
    index: Int = 0,
    viewIdPrefix: String = ""
) {
    // Padding applies only on the left and right here, so stacked horizontal cards sit flush
    // vertically.
    Surface(
        modifier = modifier
            .padding(horizontal = dimens.spacing.s2),
        shape = RoundedCornerShape(dimens.radius.xs),
        color = Color.grey300
    ) {
        // The 67/24 ratio makes the height about 0.36 of the width, so a 335 dp wide card is 120
        // dp tall. The background comes before the padding, so the shimmer fills the whole box
        // while only the icon is inset.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .setId("${viewIdPrefix}-horizontal-card-skeleton-root-$index") // Set the view ID
                .background(
                    brush = shimmerBrush(),
                    shape = RoundedCornerShape(dimens.radius.xs)
                )
                .aspectRatio(67 / 24f)
                .padding(dimens.spacing.xs),
            contentAlignment = Alignment.TopStart
        ) {
            // The icon's align(Center) overrides the Box's TopStart content alignment for this
            // child.
            Icon(
                modifier = Modifier
                    .align(Alignment.Center)
                    .setId(
                        "${viewIdPrefix}-horizontal-card-skeleton-icon-$index"
                    ),
                painter = painterResource(icon),
                contentDescription = stringResource(R.string.content_description_horizontal_card_icon),
                tint = Color.White
            )
        }
    }
}

@Composable
fun VerticalCardWithIcon(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.icons_vertical_card_placeholder,
    index: Int = 0,
    viewIdPrefix: String = ""
) {
    // Unlike the horizontal card, this padding applies on all four sides.
    Surface(
        modifier = modifier
            .padding(dimens.spacing.xs),
        shape = RoundedCornerShape(dimens.radius.xs),
        color = Color.grey300
    ) {
        // The 44/85 ratio makes the card taller than wide, so an 88 dp wide card is 170 dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .setId("${viewIdPrefix}-vertical-card-skeleton-root-$index") // Set the view ID
                .background(
                    brush = shimmerBrush(),
                    shape = RoundedCornerShape(dimens.radius.xs)
                )
                .aspectRatio(44 / 85f)
                .padding(dimens.spacing.xs),
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                modifier = Modifier
                    .align(Alignment.Center)
                    .setId(
                        "${viewIdPrefix}vertical-card-skeleton-icon-$index"
                    ),
                painter = painterResource(icon),
                contentDescription = stringResource(R.string.content_description_vertical_card_icon),
                tint = Color.White
            )
        }
    }
}
