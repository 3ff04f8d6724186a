/*
 * Holds an error message and shows it as the description of the shared global error screen.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.layout.GlobalErrorInfoScreen

internal class HomeFragmentErrorContent(
    private val cause: String,
) {
    @Composable
    fun Content() {
        GlobalErrorInfoScreen(errorDescription = cause)
    }
}
