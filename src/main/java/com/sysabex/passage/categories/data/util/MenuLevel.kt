package com.sysabex.passage.categories.data.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF002E5F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary

/**
 * The category detail header's text style by menu level (written from its caller): the top level
 * (1, or no level) in bold, deeper levels in regular weight; white text on the level's row color.
 */
object MenuLevelTextStyle {
    @Composable
    fun fromLevel(level: Int?): TextStyle = TextStyle(
        color = Color.White,
        fontSize = dimens.fontSize.s2,
        fontWeight = if (level == null || level <= 1) FontWeight.Bold else FontWeight.Normal,
        fontFamily = greyCliff,
    )
}

/**
 * The category detail header row's color by menu level (written from its caller): the brand color
 * for the top level (1, or no level), the dark blue for deeper levels.
 */
object MenuLevelColor {
    fun fromLevel(level: Int?): Color = if (level == null || level <= 1) Color.primary else Color.C_FF002E5F
}
