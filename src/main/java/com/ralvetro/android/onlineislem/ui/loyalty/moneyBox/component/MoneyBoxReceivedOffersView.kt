/*
 * Draws a rounded card with a horizontal dark-blue gradient, a calendar icon on the left and a
 * right-aligned block holding a bold title above a smaller description. The composable holds no
 * state: the caller passes both texts already resolved. Each of the three inner elements gets an
 * id built from viewIdPrefix plus a fixed suffix, so different prefixes give different ids.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.DarkBlue1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.DarkBlue2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.R

/**
 * The caller's modifier is applied first, before the width, background and padding set below. Its
 * settings therefore wrap this card's own styling rather than replacing it.
 */
@Composable
internal fun MoneyBoxReceivedOffersView(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    title: String,
    description: String
) {
    // The background comes before the padding in the chain, so the gradient and rounded corners
    // cover the padded area too. Swapping the two would leave an unpainted margin around the
    // gradient. The start padding (s2) and end padding (m1) differ on purpose of layout only as
    // the code shows them.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                brush = Brush.horizontalGradient(colors = listOf(Color.DarkBlue2, Color.DarkBlue1)),
                shape = RoundedCornerShape(dimens.spacing.s2)
            )
            .padding(
                start = dimens.spacing.s2,
                end = dimens.spacing.m1,
                top = dimens.spacing.xs,
                bottom = dimens.spacing.xs
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The row is fixed at 120.dp tall whatever the text length, and vertical centering places
        // the icon and text block in the middle of that height.
        Row(
            modifier = Modifier.height(120.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image carries no weight, so it is measured first at its own size. The weighted
            // column then gets the rest of the width.
            Image(
                painterResource(R.drawable.ic_moneybox_calendar),
                modifier = Modifier.setId("$viewIdPrefix-received-offer-icon"),
                contentDescription = stringResource(R.string.content_description_calendar_image)
            )
            // weight(1f) lets the column fill all width left after the icon, so End alignment
            // pushes the texts against the card's right padding.
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // TextAlign.End also right-aligns every wrapped line inside the text, not just the
                // text box within the column.
                Text(
                    text = title,
                    modifier = Modifier.setId("$viewIdPrefix-received-offer-title"),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = GreyCliff,
                        lineHeight = dimens.fontSize.l2
                    ),
                    textAlign = TextAlign.End
                )
                // The xxs top padding is the only gap between the title and the description.
                Text(
                    text = description,
                    modifier = Modifier
                        .padding(top = dimens.spacing.xxs)
                        .setId("$viewIdPrefix-received-offer-description"),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = dimens.fontSize.s1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = GreyCliff,
                        lineHeight = dimens.fontSize.m1
                    ),
                    textAlign = TextAlign.End
                )
            }
        }
    }
}
