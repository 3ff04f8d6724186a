/*
 * Shows a spinning progress indicator in the theme's primary color, centered inside whatever area
 * the caller's modifier gives.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.bar

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun ShowProgressBar(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // No progress value is passed, so the indicator is indeterminate and keeps spinning until
        // the caller removes it from the composition.
        CircularProgressIndicator(
            modifier = Modifier.setId("core-ui-compose-component-progress-bar"),
            color = Color.primary
        )
    }
}
