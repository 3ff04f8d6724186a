/*
 * Draws one summary row: an icon on the left, a gap, then a title stacked over a content line. The
 * single cardViewIdPrefix is passed to setId on the row and, with fixed suffixes, on the icon,
 * title and content, so every child id comes from that one string. A null content or icon is
 * replaced with an empty string, so callers may leave either out.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF8E9FAD
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Only title and cardViewIdPrefix are required. The prefix must differ for each row that appears
 * on one screen, or the derived child ids repeat.
 */
@Composable
fun SummaryContentCardItem(
    title: String,
    content: String? = null,
    icon: String? = null,
    cardViewIdPrefix: String
    ){

    // The row fills the width inside its padding and centres the icon and the text column
    // vertically against each other.
    Row(
        modifier = Modifier
            .padding(horizontal = dimens.spacing.l, vertical = dimens.spacing.m1)
            .fillMaxWidth()
            .setId(cardViewIdPrefix),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The model lambda is remembered with icon as its key, so it is rebuilt only when the icon
        // string changes. The drawable placeholder is used only in previews, not at runtime.
        GlideImage(
            imageModel = remember(icon) { { icon.orEmpty() } },
            modifier = Modifier
                .size(dimens.spacing.xl)
                .setId("$cardViewIdPrefix-card-item-card-icon"),
            previewPlaceholder = painterResource(R.drawable.icons_device_telephone)
        )
        // The gap width comes from dimens.size, while the icon's size comes from dimens.spacing.
        Spacer(modifier = Modifier.width(dimens.size.m))
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            // The title and content styles share size, weight, font and spacing. They differ only
            // in colour and in line height, l2 here and xl for the content.
            Text(
                text = title,
                modifier = Modifier.setId("$cardViewIdPrefix-title"),
                style = TextStyle(
                    color = Color.c_FF8E9FAD,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.l2
                )
            )
            // The content line is still drawn when content is null, with empty text.
            Text(
                text = content.orEmpty(),
                modifier = Modifier.setId("$cardViewIdPrefix-content"),
                style = TextStyle(
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.xl
                )
            )
        }
    }
}
