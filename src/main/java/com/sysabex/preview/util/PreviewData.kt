/*
 * Holds one preview entry: its title, container modifier, title color (black by default) and
 * composable sample.
 */
package com.sysabex.preview.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

data class PreviewData(val componentName: String, val modifier: Modifier = Modifier, val textColor: Color = Color.Black, val content: @Composable () -> Unit)
