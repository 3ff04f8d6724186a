/*
 * Draws a loading placeholder for a section of vertical cards. It is a column tinted with the
 * theme's light gray, optionally topped by a header placeholder of BUTTON type, followed by a row
 * of two card placeholders. The same viewIdPrefix is passed to the header and to both cards, so
 * any ids built from it repeat across them.
 */
package com.sysabex.passage.uicomponents.components.cardvertical

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.VerticalCardWithIcon
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFF5F5F9
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.sysabex.passage.uicomponents.components.header.HeaderContentSkeleton
import com.sysabex.passage.uicomponents.components.util.HeaderType

@Composable
fun CardVerticalSkeleton(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    showHeader: Boolean = true,
) {

    // Background comes before padding, so the bottom s1 spacing is painted gray too rather than
    // left transparent.
    Column(
        modifier = modifier
            .background(Color.C_FFF5F5F9)
            .padding(
                bottom = dimens.spacing.s1
            )
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With showHeader false, only the card row is drawn, flush with the column's top.
        if (showHeader) {
            HeaderContentSkeleton(
                headerType = HeaderType.BUTTON,
                backgroundColor = Color.C_FFF5F5F9,
                viewIdPrefix = viewIdPrefix
            )
        }


        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both cards carry weight 1f, so they split the row's width equally, e.g. 180 dp each
            // out of 360 dp.
            VerticalCardWithIcon(
                modifier = Modifier.weight(1f),
                viewIdPrefix = viewIdPrefix
            )
            VerticalCardWithIcon(
                modifier = Modifier.weight(1f),
                viewIdPrefix = viewIdPrefix
            )
        }

    }
}
