/*
 * Renders one row of a price breakdown, with a main text, an optional sub text shifted off the
 * baseline and an optional remote icon, all centred vertically. The caller chooses the horizontal
 * arrangement and passes a prefix that gives each text a stable id.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign

import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun PriceDetailRow(
    priceDetailInfo: PriceDetailInfo,
    viewIdPrefix: String,
    horizontalArrangement: Arrangement.Horizontal
) {
    // fillMaxWidth gives the caller's horizontalArrangement the full width to spread the children
    // across.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty main text emits no node, so no "-first-text" id exists in that case.
        if (priceDetailInfo.text.isNotEmpty()) {
            AutoSizeText(
                modifier = Modifier
                    .setId("$viewIdPrefix-first-text"),
                text = priceDetailInfo.text,
                color = priceDetailInfo.textStyle.color,
                textAlign = TextAlign.Start,
                textStyle = priceDetailInfo.textStyle
            )
        }
        // Both null and empty sub text are skipped, so the sub text only appears when it has
        // characters.
        if (priceDetailInfo.subText.isNullOrEmpty().not()) {
            // With a null subTextStyle the sub text falls back to the main textStyle without any
            // baseline shift. Otherwise subTextShiftMultiplier shifts it by that fraction of its
            // font size, so 0.3f lifts it by 30% and a negative value lowers it.
            AutoSizeText(
                modifier = Modifier
                    .padding(
                        start = dimens.spacing.xxxs,
                    )
                    .setId("$viewIdPrefix-second-text"),
                text = priceDetailInfo.subText ?: "",
                color = priceDetailInfo.subTextStyle?.color,
                textAlign = TextAlign.Start,
                textStyle = priceDetailInfo.subTextStyle?.copy(
                    baselineShift = BaselineShift(priceDetailInfo.subTextShiftMultiplier),
                ) ?: priceDetailInfo.textStyle,
            )
        }
        // The icon is the Row's last child, beside the texts; the SpaceBetween arrangement an icon
        // gets pushes it to the end. It appears only when iconUrl is non-null.
        priceDetailInfo.iconUrl?.let {
            // The lambda supplies iconUrl as the model, and size fixes the icon's box to iconSize
            // whatever the loaded image's dimensions.
            GlideImage(
                imageModel = { it },
                modifier = Modifier
                    .size(priceDetailInfo.iconSize)
            )
        }
    }
}
