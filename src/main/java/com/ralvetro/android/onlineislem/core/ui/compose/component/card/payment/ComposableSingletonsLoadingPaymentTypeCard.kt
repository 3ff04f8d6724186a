/*
 * Holds a reusable content block with a ColumnScope receiver that shows a circular progress
 * indicator in the primary theme colour.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary

/**
 * fillMaxSize plus Center places the spinner in the middle of whatever space the column gives.
 */
internal val lambda1: @Composable (ColumnScope.() -> Unit) = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = Color.primary)
    }
}
