/*
 * Fixed text line height, letter spacing, border width, GIF type tag and zero float.
 */
package com.sysabex.cpandroidsdk.contents.criticaltext

internal object Constants {
    const val TEXT_LINE_HEIGHT = 23.4f
    const val TEXT_LETTER_SPACING = -0.1f
    const val BORDER_WIDTH = 1.5f
    const val IMAGE_TYPE_GIF = "GIF"
    const val ZERO_F = 0f
}
