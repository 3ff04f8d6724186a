/*
 * Renders one settings entry from a SettingInfoDto as a fixed-height white card, and a tap
 * anywhere on the card calls onClickToButtonItem. Inside, a column stacks the Glide-loaded icon
 * from iconUrl, tinted with imageColor, then a spacer and a bold single-line title. Every element
 * gets a test id made by prepending prefixId to a fixed suffix, so several cards on one screen
 * keep distinct ids.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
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
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.response.SettingInfoDto

/**
 * A clickable settings card showing a tinted icon above a centered title.
 */
@Composable
fun ButtonItemCard(
    modifier: Modifier = Modifier,
    buttonSettingItem: SettingInfoDto,
    prefixId: String,
    imageColor: Color,
    onClickToButtonItem: () -> Unit,
) {
    // The caller's modifier comes first, then clickable, so the click area covers the whole
    // 80dp-high card; with the height fixed, a long title cannot grow the card and has to fit on
    // one line.
    Card(modifier = modifier
        .clickable { onClickToButtonItem() }
        .height(80.dp)
        .setId(prefixId + "button-settings-item-card"),
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(3.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)) {

        // Top padding is s2 while the sides and bottom use m1, and the icon and title are then
        // centered vertically in the space that remains.
        Column(
            modifier = Modifier
                .padding(
                    start = dimens.spacing.m1,
                    top = dimens.spacing.s2,
                    end = dimens.spacing.m1,
                    bottom = dimens.spacing.m1,
                )
                .setId(prefixId + "button-settings-item-layout"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The URL is passed as a lambda, so it is read when the image is requested.
            // ColorFilter.tint repaints the icon's visible pixels in imageColor, so the card shows
            // that color whatever colors the source image has.
            GlideImage(imageModel = { buttonSettingItem.iconUrl },
                imageOptions = ImageOptions(
                    contentDescription = stringResource(id = R.string.content_description_button_image),
                    colorFilter = ColorFilter.tint(imageColor)
                ),
                modifier = Modifier
                    .size(dimens.spacing.xl)
                    .setId(prefixId + "button-settings-item-image"))

            Spacer(modifier = Modifier
                .height(dimens.size.xxs)
                .setId(prefixId + "button-settings-item-spacer"))

            // A null title becomes an empty string, so the card still lays out with a blank label.
            // maxLines 1 together with a minimum of fontSize.xxs is how a long title is kept to a
            // single line.
            AutoSizeText(
                text = buttonSettingItem.title ?: "",
                textStyle = TextStyle(
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    textAlign = TextAlign.Center,
                    lineHeight = dimens.fontSize.m3
                ),
                maxLines = 1,
                autoSizeMinTextSize = dimens.fontSize.xxs,
                color = Color.blackApp,
                modifier = Modifier
                    .fillMaxWidth()
                    .setId(prefixId + "button-settings-item-title")
            )
        }
    }
}
