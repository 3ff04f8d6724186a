/*
 * Renders one property of a campaign card as a centred vertical stack: a white icon, a bold title
 * and, when given, a smaller semibold subtitle. Each child gets its own tag built from
 * viewIdPrefix through setId. For example, the prefix "speed" gives "speed-icon",
 * "speed-title-text" and "speed-subtitle-text".
 */
package com.sysabex.superonline.core.component.campaign

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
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
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.superonline.core.R

/**
 * Only icon and title are required, and icon must be a drawable resource id.
 */
@Composable
fun CampaignCardPropertyItem(modifier: Modifier = Modifier,
                             viewIdPrefix: String = "",
                             @DrawableRes icon: Int,
                             title: String,
                             subtitle: String? = null){
    // The caller's modifier goes on this Column only. The children start from a fresh Modifier, so
    // outer size or padding is not applied to them again.
    Column (
        modifier = modifier.setId("$viewIdPrefix-column"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Icon(
            painter = painterResource(icon),
            contentDescription = stringResource(id = R.string.content_description_sol_campaign_change_plan_campaign_card_property_item),
            modifier = Modifier
                .setId("$viewIdPrefix-icon")
                .size(size = dimens.size.m2),
            tint = Color.White
        )

        // The line height comes from a font-size token rather than a line-height token. The
        // subtitle follows the same pattern.
        Text(text = title,
            modifier = Modifier.setId("$viewIdPrefix-title-text"),
            style = TextStyle(
                color = Color.White,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.l2
            )
        )

        // A null subtitle emits nothing, leaving just the icon and title.
        subtitle?.let {
            Text(text = it,
                modifier = Modifier.setId("$viewIdPrefix-subtitle-text"),
                style = TextStyle(
                    color = Color.White,
                    fontSize = dimens.fontSize.s3,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.m3
                )
            )
        }
    }
}
