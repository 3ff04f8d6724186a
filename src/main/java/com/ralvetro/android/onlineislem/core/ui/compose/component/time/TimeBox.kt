/*
 * Draws one white pill-shaped tile with a bold number beside a label, both centred, for a time
 * display. value and label are nullable and replaced before they are shown, and viewIdPrefix with
 * index builds per-tile ids so tiles placed side by side stay distinguishable.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.time

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF002E5F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.extension.orZero

@Composable
fun TimeBox(
    value: Int?,
    label: String?,
    index: Int = 0,
    viewIdPrefix: String
) {
    // Height follows width at 5:3, so a width of xl gives a height of 0.6 xl; a 50 percent corner
    // radius turns the short sides into full semicircles.
    Surface(
        modifier = Modifier
            .width(dimens.size.xl)
            .aspectRatio(5 / 3f),
        shape = RoundedCornerShape(50),
        color = Color.White
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // wrapContentSize shrinks the row to its two texts, so centre alignment inside the
            // full-size Box puts the pair in the middle of the tile.
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xxxs),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With prefix "offer" and index 2 the ids become offer-time-box-value-2 and
                // offer-time-box-label-2.
                Text(
                    text = value.orZero().toString(),
                    modifier = Modifier.setId("$viewIdPrefix-time-box-value-$index"),
                    color = Color.C_FF002E5F,
                    fontSize = dimens.fontSize.s1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff
                )
                // A null label renders as empty text.
                Text(
                    text = label.orEmpty(),
                    modifier = Modifier.setId("$viewIdPrefix-time-box-label-$index"),
                    color = Color.grey500,
                    fontSize = dimens.fontSize.s1,
                    fontFamily = greyCliff
                )
            }
        }
    }
}
