/*
 * Holds three top-level composable lambdas that each draw the same expand-more arrow drawable as a
 * 24 dp image; as top-level vals, each is created once and can be passed wherever a @Composable ()
 * -> Unit slot is expected.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A null colorFilter draws the drawable in its own colors, untinted.
 */
val lambda1: @Composable (() -> Unit) = {
    Image(
        painter = painterResource(com.ralvetro.android.onlineislem.R.drawable.icons_arrow_large_expand_more),
        contentDescription = "",
        modifier = Modifier.size(24.dp),
        colorFilter = null
    )
}

/**
 * Identical to lambda1 and lambda3, so a change to the arrow must be repeated in all three to keep
 * them matching.
 */
val lambda2: @Composable (() -> Unit) = {
    Image(
        painter = painterResource(com.ralvetro.android.onlineislem.R.drawable.icons_arrow_large_expand_more),
        contentDescription = "",
        modifier = Modifier.size(24.dp),
        colorFilter = null
    )
}

val lambda3: @Composable (() -> Unit) = {
    Image(
        painter = painterResource(com.ralvetro.android.onlineislem.R.drawable.icons_arrow_large_expand_more),
        contentDescription = "",
        modifier = Modifier.size(24.dp),
        colorFilter = null
    )
}
