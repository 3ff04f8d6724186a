package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.billingInfo

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Expand-more arrow icon used as a dropdown indicator
internal val lambda1: @Composable () -> Unit = {
    androidx.compose.foundation.Image(
        painter = androidx.compose.ui.res.painterResource(id = com.ralvetro.android.onlineislem.R.drawable.icons_arrow_large_expand_more),
        contentDescription = "",
        modifier = Modifier.size(
            com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens.size.l,
        ),
    )
}
/**
 * This draws the same expand-more arrow at the same size as lambda1. The empty contentDescription
 * leaves the image unlabelled for accessibility services. Any change to the icon or size needs to
 * be made in both lambdas, or the two dropdown indicators will look different.
 */
internal val lambda2: @Composable () -> Unit = {
    androidx.compose.foundation.Image(
        painter = androidx.compose.ui.res.painterResource(id = com.ralvetro.android.onlineislem.R.drawable.icons_arrow_large_expand_more),
        contentDescription = "",
        modifier = Modifier.size(
            com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens.size.l,
        ),
    )
}
