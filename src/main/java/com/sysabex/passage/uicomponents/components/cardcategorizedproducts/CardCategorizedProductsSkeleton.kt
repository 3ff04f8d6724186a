/*
 * Draws the loading placeholder for the categorized-products card: a header row skeleton stacked
 * above a carousel skeleton, both tinted with the same theme background. The caller's viewIdPrefix
 * is forwarded unchanged to both child skeletons.
 */
package com.sysabex.passage.uicomponents.components.cardcategorizedproducts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFF5F5F9
import com.sysabex.passage.uicomponents.components.cardrow.CardRowSkeleton
import com.sysabex.passage.uicomponents.components.cardvertical.CardVerticalSkeleton

@Composable
fun CardCategorizedProductsSkeleton(
    modifier: Modifier = Modifier,
    viewIdPrefix: String
) {
    // The caller's modifier receives the background, so any size or padding it carries applies to
    // the whole stack. The carousel skeleton is built with showHeader = false because the row
    // above already stands in for the header.
    Column(
        modifier = modifier.background(Color.C_FFF5F5F9),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Header Skeleton
        CardRowSkeleton(viewIdPrefix = viewIdPrefix)
        //Carousel Skeleton
        CardVerticalSkeleton(
            modifier = Modifier.background(Color.C_FFF5F5F9),
            viewIdPrefix = viewIdPrefix,
            showHeader = false
        )
    }
}
