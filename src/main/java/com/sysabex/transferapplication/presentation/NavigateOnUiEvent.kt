/*
 * Turns a NavHostController into a one-argument function that passes each UiEvent to the
 * handleUiEvent extension; both destination content classes hand it to their screens as the
 * onUiEvent callback.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package com.sysabex.transferapplication.presentation

import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.handleUiEvent

internal class NavigateOnUiEvent(
    private val navController: NavHostController
) : (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) = event.handleUiEvent(navController)
}
