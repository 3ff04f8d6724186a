/*
 * Holds a shared composable lambda for a lazy list's empty-result row: a full-width box with
 * vertical padding from the theme's dimensions and one centred, styled line of text.
 */
package com.sysabex.preview.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey300

/**
 * A val in an object is initialised once, so every list that uses this row shares the same lambda
 * instance.
 */
internal object ComposableSingletons {
    // List item shown when nothing matches
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(0.dp, getDimens().spacing.xl), Alignment.TopStart) {
            // The Text fills the box width, so TextAlign.Center centres it horizontally even
            // though the box aligns its content to TopStart.
            Text(
                "Sonuç bulunamadı",
                Modifier.fillMaxWidth(),
                style =
                    TextStyle(
                        color = Color.grey300,
                        fontSize = getDimens().fontSize.xl,
                        fontFamily = greyCliff,
                        textAlign = TextAlign.Center,
                    ),
            )
        }
    }
}
