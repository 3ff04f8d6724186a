/*
 * Describes a badge whose two colors are required, while type, text and iconUrl default to null.
 */
package com.sysabex.passage.uicomponents.model.productcard

import androidx.compose.ui.graphics.Color

data class Badge(
    val type: String? = null,
    val text: String? = null,
    val textColor: Color,
    val backgroundColor: Color,
    val iconUrl: String? = null
)
