package com.ralvetro.android.onlineislem.core.ui.compose.component.icon

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * A decorative icon drawn from a drawable resource in its own colours (no tint), sized by the
 * modifier; it has no content description, so screen readers skip it.
 */
@Composable
fun TIcon(
    modifier: Modifier = Modifier,
    @DrawableRes resId: Int
) {
    Icon(
        painter = painterResource(id = resId),
        contentDescription = null,
        modifier = modifier,
        tint = Color.Unspecified
    )
}
