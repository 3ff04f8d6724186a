/*
 * Renders a tappable white settings card showing a bold title, an optional grey description and a
 * right-arrow icon. The whole card forwards taps to onClick, and a row lays the text out in a
 * weighted column so the icon stays at the far end. Each child gets an id built from viewId plus a
 * fixed suffix, so viewId "logout" gives "logout-card", "logout-row", "logout-title" and so on.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

import io.quarara.quararaRedacted

/**
 * viewId should differ between cards on one screen, since every element id is derived from it. A
 * null or empty description renders a title-only card.
 */
@Composable
fun ClickableSettingsCardItem(
    modifier: Modifier = Modifier,
    title: String,
    description: String? = null,
    viewId: String,
    onClick: () -> Unit
) {
    // Padding comes before clickable in the chain, so the outer spacing around the card is not
    // part of the tap target and works as a margin between stacked cards.
    Card(
        modifier = modifier
            .setId(id = "$viewId-card")
            .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.xxs)
            .clickable {
              // The lambda is called with no arguments on every tap; any state needed by the
              // handler has to be captured by the caller.
              onClick()
            },
        shape = RoundedCornerShape(dimens.radius.s2),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 1.dp
        )
    ) {

        // Top alignment keeps the arrow level with the title when the description wraps onto
        // several lines, instead of centring it against the whole text block.
        Row(
            modifier = Modifier
                .setId(id = "$viewId-row")
                .fillMaxWidth()
                .padding(dimens.spacing.m1),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // weight(1f) gives the column all width left after the spacer and icon are measured,
            // so long text wraps rather than pushing the arrow out of view.
            Column(
                modifier = Modifier
                    .setId(id = "$viewId-column")
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    modifier = Modifier.setId(id = "$viewId-title"),
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.xl
                )

                // Both null and "" skip the description, e.g. description = "" leaves only the
                // title in the column.
                description?.let {
                    if (it.isNotEmpty()) {
                        // Only the description is marked with quararaRedacted, so during a
                        // Quarara session it is hidden from the remote viewer while the title
                        // stays visible.
                        Text(
                            text = it,
                            modifier = Modifier
                                .setId(id = "$viewId-description")
                                .quararaRedacted(),
                            color = Color.grey600,
                            fontSize =  dimens.fontSize.s2,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.m3
                        )
                    }
                }
            }

            // Fixed gap that keeps wrapped text from touching the arrow.
            Spacer(
                modifier = Modifier
                    .setId(id = "$viewId-spacer")
                    .width(width = dimens.size.xs)
            )

            // The content description comes from a string resource, so screen readers announce the
            // arrow even though the card's text is separate.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right_blue),
                contentDescription = stringResource(id = R.string.content_description_last_icon),
                modifier = Modifier
                    .size(dimens.spacing.l)
                    .setId(id = "$viewId-right-icon"),
                tint = Color.grey500
            )
        }
    }
}
