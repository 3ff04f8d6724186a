/*
 * Renders one preview entry as a column: a bold title from the entry's name, drawn in the entry's
 * text color, and below it the entry's composable content, both inside the entry's modifier.
 */
package com.sysabex.preview.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff

@Composable
fun ComponentPreview(previewData: PreviewData) {
    // The entry's modifier goes on the column, so a background set there sits behind both the
    // title and the sample.
    Column(modifier = previewData.modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            previewData.componentName, modifier = Modifier.padding(bottom = dimens.spacing.m1),
            color = previewData.textColor,
            style = TextStyle(
                fontSize = dimens.fontSize.l1, fontFamily = greyCliff, fontWeight = FontWeight.Bold
            )
        )
        previewData.content()
    }
}
