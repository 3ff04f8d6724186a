/*
 * Builds a composable lambda that draws a search-bar placeholder in the theme's grey500 colour,
 * medium weight, greyCliff font and m1 size.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff

/**
 * This is not a composable itself but returns one, so it can be passed wherever a composable slot
 * is expected; the hint string is captured when it is called.
 */
internal fun SearchBarHintText(hint: String): @Composable () -> Unit = {
    Text(
        text = hint,
        color = Color.grey500,
        fontWeight = FontWeight.Medium,
        fontSize = getDimens().fontSize.m1,
        fontFamily = greyCliff
    )
}
