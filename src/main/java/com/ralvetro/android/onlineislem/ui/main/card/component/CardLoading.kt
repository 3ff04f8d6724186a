/*
 * Shows a centered spinner while the card adapter state reports loading. It emits nothing when the
 * flow is null or loading is false.
 */
package com.ralvetro.android.onlineislem.ui.main.card.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.ui.main.card.bills.CardAdapterUIState
import kotlinx.coroutines.flow.StateFlow

@Composable
fun CardLoading(
    state: StateFlow<CardAdapterUIState>?,
) {
    // collectAsState subscribes to the flow and recomposes on each new state. A null flow skips
    // collection entirely.
    state?.collectAsState()?.value?.let {
        // The 2f aspect ratio makes the box half as tall as it is wide, so a 300dp width gives a
        // 150dp height.
        if (it.loading) /*Show Loading*/ Box(
            modifier = Modifier.aspectRatio(2f),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}
