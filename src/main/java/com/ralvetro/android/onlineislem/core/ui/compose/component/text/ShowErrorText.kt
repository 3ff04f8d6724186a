/*
 * Shows an error message in the theme's error colour and medium-weight font, slightly indented
 * under the content above it, but only while state is true.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.text

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff

@Composable
internal fun ShowErrorText(
    state: Boolean,
    text: String
) {
    // When state is false nothing is composed, so the message takes up no space in the layout
    // rather than being merely hidden.
    if (state) {
        Text(
            modifier = Modifier.padding(
                start = dimens.spacing.xxs,
                top = dimens.spacing.xxxs
            ),
            text = text,
            color = Color.error,
            fontSize = dimens.fontSize.s1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.minus_xs,
            lineHeight = dimens.fontSize.m3
        )
    }
}
