/*
 * Holds the display text, colours, selection flag and click handler for one activation option.
 * Defaults let an item be built from only the fields it needs.
 */
package com.sysabex.transferapplication.domain.model.activationoptions

import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.theme.DarkBlue1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.DarkBlue2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey400
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * By default the border is Grey400, the tag gradient runs from DarkBlue2 to DarkBlue1, and onClick
 * is an empty lambda.
 */
data class ActivationOptionItem(
    val title: String = "",
    val description: String = "",
    val footerText: String = "",
    val selected: Boolean = false,
    val borderColor: Color = Color.Grey400,
    val tagText: String = "",
    val tagGradientColor: ImmutableList<Color> = persistentListOf(Color.DarkBlue2, Color.DarkBlue1),
    val onClick: () -> Unit = {}
)
