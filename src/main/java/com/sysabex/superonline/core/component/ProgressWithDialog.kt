/*
 * Shows a modal loading overlay: a dialog that the user cannot dismiss, holding a centered
 * circular progress indicator in the theme's primary color.
 */
package com.sysabex.superonline.core.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary

@Composable
fun ProgressWithDialog(modifier: Modifier = Modifier) {
    // The dismiss request is ignored, and back press and outside taps are disabled, so the overlay
    // stays until the caller stops composing it.
    Dialog(
        onDismissRequest = { },
        DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Transparent),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = Color.primary)
        }
    }
}
