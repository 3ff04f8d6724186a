/*
 * Draws a label beside a checkbox in one white row, centred vertically, with the label styled by
 * default from the theme's dimensions and font.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.spinner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getGreyCliff

/**
 * This function keeps no state of its own: checked and onCheckedChange go unchanged to
 * StatelessTCheckBox, so the caller holds the checked value and updates it in the callback.
 */
@Composable
fun CheckBoxWithText(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = TextStyle(
        color = Color.Black,
        fontSize = getDimens().fontSize.m1,
        fontWeight = FontWeight.Medium,
        fontFamily = getGreyCliff(),
        lineHeight = getDimens().fontSize.l2,
    ),
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit),
) {
    // The white background is chained after the caller's modifier, so padding set by the caller
    // lies outside it.
    Row(
        modifier = modifier.background(Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StatelessTCheckBox(checked = checked, onCheckedChange = onCheckedChange)
        // Only the checkbox gets onCheckedChange; the label has no click handler here.
        Text(
            text = text,
            style = textStyle,
            textAlign = TextAlign.Start,
        )
    }
}
