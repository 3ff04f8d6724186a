/*
 * Draws a full-width row that responds to taps, with a logo image at the start, the caller's text
 * in the middle and a right-arrow icon at the end. Taps anywhere on the row go to onClickBTK. The
 * middle Box takes the width left over between the two images, which keeps the arrow at the end
 * edge however long the text is. Each child is tagged through setId with a fixed string.
 */
package com.ralvetro.android.onlineislem.ui.main.support.mydemands.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * The caller's modifier comes first in the row's chain, so its settings apply before the width,
 * height, padding and click handling added here; the same modifier is also passed to the logo
 * image.
 */
@Composable
fun BTKCard(
    modifier: Modifier,
    text: String,
    onClickBTK: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(dimens.spacing.m1)
            .clickable {
                onClickBTK()
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_sysabex_logo_yellow),
            contentDescription = stringResource(R.string.content_description_sysabex_logo),
            modifier = modifier.setId("ui-main-card-support-mydemands-component-sysabex-icon")
        )

        // weight(1f) gives this Box all the width the two images leave; wrapContentSize with
        // CenterStart keeps the text at the start of that space, and the xs horizontal padding
        // separates it from both icons.
        Box(
            modifier = Modifier
                .padding(horizontal = dimens.spacing.xs)
                .weight(1f)
                .wrapContentSize(),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Bold primary-colored greyCliff text at the m1 size, aligned to the start; long text
            // wraps inside the weighted Box.
            Text(
                text = text,
                modifier = Modifier.setId("ui-main-card-support-mydemands-component-text"),
                color = Color.primary,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                textAlign = TextAlign.Start,
            )
        }

        // The arrow has no click handler of its own, so a tap on it reaches the row's clickable
        // and calls onClickBTK.
        Image(
            painter = painterResource(R.drawable.ic_arrow_small_right),
            contentDescription = stringResource(R.string.content_description_arrow_right),
            modifier = Modifier.setId("ui-main-card-support-mydemands-component-arrow-icon")
        )
    }
}
