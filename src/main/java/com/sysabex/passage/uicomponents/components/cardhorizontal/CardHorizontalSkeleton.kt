/*
 * Draws a fixed loading placeholder for the horizontal card section. It shows a button-style
 * header skeleton followed by three icon-card placeholders, all on one fixed light background. The
 * number of placeholders does not depend on any data.
 */
package com.sysabex.passage.uicomponents.components.cardhorizontal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.HorizontalCardWithIcon
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFF5F5F9
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.passage.uicomponents.components.header.HeaderContentSkeleton
import com.sysabex.passage.uicomponents.components.util.HeaderType

@Composable
fun CardHorizontalSkeleton(
    viewIdPrefix: String
) {
    // The gap between children comes from spacedBy(s2) here, rather than from explicit spacers as
    // in the loaded layout.
    Column(
        modifier = Modifier
            .background(Color.C_FFF5F5F9)
            .padding(bottom = dimens.spacing.s1),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.s2),
        horizontalAlignment = Alignment.Start
    ) {

        // The header background matches the Column background so the skeleton reads as one block.
        HeaderContentSkeleton(
            modifier = Modifier.setId("$viewIdPrefix-horizontal-card-skeleton-header"),
            headerType = HeaderType.BUTTON,
            backgroundColor = Color.C_FFF5F5F9,
            viewIdPrefix = viewIdPrefix
        )

        HorizontalCardWithIcon(
            viewIdPrefix = viewIdPrefix,
            index = 0,
            modifier = Modifier.setId("")
        )
        // Indices 0, 1 and 2 are passed together with viewIdPrefix, so each placeholder gets its
        // own index.
        HorizontalCardWithIcon(
            viewIdPrefix = viewIdPrefix,
            index = 1
        )
        HorizontalCardWithIcon(
            viewIdPrefix = viewIdPrefix,
            index = 2
        )
    }
}
