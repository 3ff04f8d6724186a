/*
 * Draws a white card with rounded corners and a shadow, whose header row opens and closes a hidden
 * body. One remembered boolean, seeded from initialExpandedState, drives the header icon, the
 * icon's content description, and whether the divider and content are composed. Tapping the header
 * row flips that boolean through one remembered click handler, which also fires the analytics
 * callback when the card opens. Size changes when the body appears or disappears are animated over
 * 300 ms.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable

/**
 * Header and content are slot lambdas: header runs in a RowScope beside the toggle icon, and
 * content runs in the card's ColumnScope below a divider.
 */
@Composable
fun CampaignExpandableCard(
    modifier: Modifier = Modifier,
    viewIdPrefix: String = "",
    cornerShape: Shape = RoundedCornerShape(dimens.radius.s2),
    headerFullHeight: Dp? = null,
    verticalSpacing: Dp = dimens.spacing.xs,
    startSpacing: Dp = dimens.spacing.s2,
    endSpacing: Dp = dimens.spacing.m1,
    @DrawableRes collapsedIconRes: Int = R.drawable.ic_plus_default,
    @DrawableRes expandedIconRes: Int = R.drawable.ic_minus_default,
    @StringRes collapsedIconContentDescRes: Int = R.string.content_description_plus_icon,
    @StringRes expandedIconContentDescRes: Int = R.string.content_description_minus_icon,
    initialExpandedState: Boolean = false,
    header: @Composable RowScope.() -> Unit,
    sendGA4EventForSelectedCampaign: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // The value survives recompositions, so a later change to initialExpandedState does not reset
    // it.
    var expanded by remember { mutableStateOf(initialExpandedState) }
    // The analytics event is sent only when the card is being expanded
    val onClick = remember(sendGA4EventForSelectedCampaign) {
        {
            // The state is read when the lambda runs, so the handler sees the current value even
            // though remember is keyed only on the callback; a new callback instance rebuilds the
            // handler.
            if (!expanded) {
                sendGA4EventForSelectedCampaign()
            }
            // The flip comes after the check, so the check sees the state from before the tap.
            expanded = !expanded
        }
    }

    // Modifier order matters here: shadow comes before clip so the shadow is not cut off, clip
    // comes before background so the white fill takes the rounded shape, and animateContentSize
    // sits inside the padding so it animates the padded content.
    Column(
        modifier = modifier
            .setId("$viewIdPrefix-column")
            .shadow(
                dimens.elevation.xxs,
                cornerShape,
            )
            .clip(cornerShape)
            .background(Color.White)
            .padding(
                start = startSpacing,
                end = endSpacing,
                top = verticalSpacing,
                bottom = verticalSpacing,
            )
            .animateContentSize(
                tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing,
                ),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .setId("$viewIdPrefix-header-row")
                .run {
                    // With no headerFullHeight the modifier passes through unchanged and the row
                    // wraps its content; with, say, 56 dp the row is fixed at that height and its
                    // items are centred vertically in it.
                    headerFullHeight?.let {
                        height(it)
                    } ?: this
                }
                .fillMaxWidth()
                .tClickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) gives this row all the width left after the icon is measured, so the icon
            // stays at the end however wide the header is.
            Row(
                modifier = Modifier
                    .setId("$viewIdPrefix-header-row-content")
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                header()
            }

            // The drawable and its description switch together: a collapsed card shows
            // collapsedIconRes, and an expanded one shows expandedIconRes.
            Icon(
                painter = painterResource(if (expanded) expandedIconRes else collapsedIconRes),
                contentDescription = stringResource(id = if (expanded) expandedIconContentDescRes else collapsedIconContentDescRes),
                modifier = Modifier.setId("$viewIdPrefix-expand-icon-button"),
            )
        }

        // When the card collapses, the divider and content leave the composition entirely, so any
        // state remembered inside content is lost.
        if (expanded) {
            HorizontalDivider(
                modifier = Modifier
                    .setId("$viewIdPrefix-header-content-divider")
                    .padding(bottom = dimens.spacing.xs, top = dimens.spacing.s1),
                color = Color.grey400,
            )

            content()
        }
    }
}
