/*
 * Wraps a navigation controller as a callable that passes each UiEvent to the handleUiEvent
 * extension. Callers can then hand navigation to other code without exposing the controller
 * itself.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package com.sysabex.transferapplication.presentation

import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.handleUiEvent

class UiEventNavigator(
    private val navController: NavHostController
) {
    operator fun invoke(event: UiEvent) {
        event.handleUiEvent(navController)
    }
}
