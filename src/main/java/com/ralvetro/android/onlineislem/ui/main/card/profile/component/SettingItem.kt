/*
 * Renders one clickable settings row with a remote icon, the item's title on a single line and a
 * grey right arrow at the far end. Tapping anywhere in the row calls onClickToSettingItem. Every
 * child that takes an id gets prefixId followed by a fixed suffix, so two rows given the same
 * prefix end up with the same ids.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.data.model.response.SettingInfoDto

@Composable
fun SettingItem(
    modifier: Modifier = Modifier,
    settingItem: SettingInfoDto,
    prefixId: String,
    onClickToSettingItem: () -> Unit
) {
    // Padding comes before tClickable in the chain, so the vertical spacing lies outside the
    // clickable area; isRippleEffectEnable = false is passed for this row.
    Row(
        modifier = modifier
            .padding(vertical = dimens.spacing.l)
            .tClickable(isRippleEffectEnable = false) { onClickToSettingItem.invoke() }
            .setId(prefixId + "setting-item-layout"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon URL is read through a lambda, and failure = {} draws nothing when loading
        // fails, which leaves the icon's fixed square empty.
        GlideImage(
            imageModel = { settingItem.iconUrl },
            modifier = Modifier
                .size(dimens.spacing.l)
                .setId(prefixId + "setting-item-image"),
            imageOptions = ImageOptions(
                contentDescription = stringResource(R.string.content_description_setting_image)
            ),
            failure = {}
        )
        Spacer(
            modifier = Modifier
                .width(dimens.size.m)
                .setId(prefixId + "setting-item-spacer")
        )
        // A null title is shown as empty text, and maxLines = 1 keeps the title to one line. The
        // text is centred vertically even though the Row aligns its children to Top.
        Text(
            text = settingItem.title ?: "",
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterVertically),
            color = Color.blackApp,
            fontSize = dimens.fontSize.m2,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.minus_xxxxs,
            lineHeight = dimens.fontSize.xl,
            maxLines = 1
        )
        // The same dimens.size.m gap is used on both sides of the title.
        Spacer(
            modifier = Modifier
                .width(dimens.size.m)
                .setId(prefixId + "setting-item-spacer-1")
        )
        // The Row gives its children no weights, so this Box is measured last and fills whatever
        // width the icon, title and spacers leave. That places the arrow against the row's right
        // edge.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            contentAlignment = Alignment.TopStart
        ) {
            // CenterEnd on the icon overrides the Box's TopStart content alignment.
            Icon(
                modifier = Modifier
                    .size(dimens.spacing.l)
                    .align(Alignment.CenterEnd)
                    .setId(prefixId + "setting-item-continue-icon"),
                painter = painterResource(id = R.drawable.ic_arrow_right_gray),
                contentDescription = stringResource(R.string.content_description_image),
                tint = Color.grey500
            )
        }
    }
}
