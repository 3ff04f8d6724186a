/*
 * Draws a full-width rounded card that holds an icon and a line of description text side by side.
 * The caller's modifier is extended with full width, wrapped height and a test id built from
 * viewIdPrefix. The icon comes from a drawable resource tinted with iconTintColor, or, when
 * iconUrl is given, is loaded from that URL through Glide. Theme dimens supply the corner radius,
 * padding, spacing and icon size.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * viewIdPrefix is joined to each id suffix with no separator, so a prefix of "home-" gives
 * "home-information-card-with-icon-row". Only viewIdPrefix and description are required; every
 * other parameter has a default.
 */
@Composable
fun AlertCardWithIcon(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    @DrawableRes iconRes: Int = R.drawable.ic_information_primary,
    iconUrl: String? = null,
    description: String,
    descriptionTextStyle: TextStyle = TextStyle(
        color = Color.grey600,
        fontSize = dimens.fontSize.s2,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff
    ),
    iconTextSpacing: Dp = dimens.spacing.xxs,
    iconTintColor: Color = Color.primary,
    backgroundColor: Color = Color.White,
    shadowElevation: Dp = 3.dp,
) {
    // The caller's modifier comes first in the chain, so its own entries apply before full width,
    // wrapped height and the id.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .setId("${viewIdPrefix}information-card-with-icon-row"),
        shape = RoundedCornerShape(dimens.radius.s2),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = shadowElevation
        )
    ) {
        // Padding sits inside the card's shape. spacedBy puts iconTextSpacing only between the
        // icon and the text, not at the row's edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.spacing.s1),
            horizontalArrangement = Arrangement.spacedBy(iconTextSpacing, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Any non-null iconUrl, even an empty one, takes the remote branch. In that case
            // iconRes and iconTintColor are ignored.
            if (iconUrl == null) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = stringResource(id = R.string.content_description_information_icon),
                    tint = iconTintColor
                )
            } else {
                // The remote icon gets the fixed size dimens.size.l and its own id, and it is not
                // tinted. The resource icon has no id, and its size is left to Icon.
                GlideImage(
                    imageModel = { iconUrl },
                    modifier = Modifier
                        .size(dimens.size.l)
                        .setId("${viewIdPrefix}information-icon"),
                    imageOptions = ImageOptions(contentDescription = stringResource(id = R.string.content_description_information_icon))
                )
            }
            // The text is measured after the icon, so a long description wraps within the width
            // that remains.
            Text(text = description, style = descriptionTextStyle)
        }
    }
}
