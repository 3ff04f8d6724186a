/*
 * Renders a button label as a single centred bold text, styled from theme colour, font and
 * dimension tokens, as a RowScope extension operator.
 */
package com.sysabex.turac.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff

internal class PermissionRowButtonContent(
    private val buttonText: String,
) {
    @Composable
    operator fun RowScope.invoke() {
        val textStyle = TextStyle(
            color = Color.c_FF253342,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.xs,
            lineHeight = dimens.fontSize.m3,
        )
        Text(
            text = buttonText,
            style = textStyle,
            textAlign = TextAlign.Center,
        )
    }
}
