/*
 * Draws a tooltip card that is 200 dp wide, with a header row and a block of body text beneath it.
 * The header row holds a bold title and a white close icon. Tapping the icon calls the caller's
 * onButtonClick, which is the only way the card reports anything back. Each view gets an id formed
 * by prefixing viewIdPrefix to a fixed suffix.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.tertiary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * The header text becomes the title and value becomes the body. onButtonClick defaults to a no-op,
 * so the close icon does nothing unless the caller supplies a handler.
 */
@Composable
fun MoneyBoxTooltipContent(
    modifier: Modifier = Modifier,
    header: String,
    value: String,
    viewIdPrefix: String,
    onButtonClick: () -> Unit = {}
) {
    // The end padding uses a smaller spacing token than the other three sides. The body text adds
    // its own end padding below, so it sits further from the right edge than the header row does.
    Column(
        modifier = modifier
            .width(200.dp)
            .padding(
                start = dimens.spacing.m2,
                top = dimens.spacing.m2,
                end = dimens.spacing.s1,
                bottom = dimens.spacing.m2,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth together with SpaceBetween keeps the title at the start and pushes the
        // close icon to the far end.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The suffix is joined with no separator, so the prefix "mb" gives the id
            // "mbtooltip-title".
            Text(
                modifier = Modifier.setId("${viewIdPrefix}tooltip-title"),
                text = header,
                style = TextStyle(
                    color = Color.tertiary,
                    fontSize = dimens.fontSize.s1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.l,
                    lineHeight = dimens.fontSize.m3,
                ),
                textAlign = TextAlign.Start
            )
            // clickable comes after size, so the tap target is only as large as the icon. The
            // white tint overrides the drawable's own colours.
            Icon(
                painter = painterResource(id = R.drawable.ic_close_medium),
                contentDescription = stringResource(R.string.content_description_close),
                modifier = Modifier
                    .setId("${viewIdPrefix}tooltip-close-icon")
                    .size(dimens.size.m)
                    .clickable { onButtonClick() },
                tint = Color.White
            )
        }
        // This suffix starts with a dash, so the prefix "mb" gives the id
        // "mb-tooltip-content-text".
        Text(
            modifier = Modifier
                .padding(
                    top = dimens.spacing.xxs,
                    end = dimens.spacing.s1,
                )
                .setId("${viewIdPrefix}-tooltip-content-text"),
            text = value,
            style = TextStyle(
                color = Color.White,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.m3,
            ),
            textAlign = TextAlign.Start
        )
    }
}
