/*
 * Turns each UiEvent from the E-Devlet redirect view model into navigation by calling the
 * handleUiEvent extension with the stored NavHostController and the current Activity. The Activity
 * parameter is non-null here, unlike in the information handler.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package com.sysabex.transferapplication.presentation

import android.app.Activity

import androidx.navigation.NavHostController

import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.handleUiEvent

internal class EDevletRedirectUiEventHandler(private val navController: NavHostController) :
    (UiEvent, Activity) -> Unit {
    override fun invoke(event: UiEvent, activity: Activity) {
        event.handleUiEvent(navController, activity)
    }
}
