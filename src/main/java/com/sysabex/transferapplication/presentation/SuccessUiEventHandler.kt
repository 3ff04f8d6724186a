/*
 * Sends each UiEvent from the success view model through the handleUiEvent extension, with the
 * stored NavHostController and a non-null Activity. The class keeps no state besides the
 * controller.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package com.sysabex.transferapplication.presentation

import android.app.Activity

import androidx.navigation.NavHostController

import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.handleUiEvent

internal class SuccessUiEventHandler(private val navController: NavHostController) :
    (UiEvent, Activity) -> Unit {
    override fun invoke(event: UiEvent, activity: Activity) {
        event.handleUiEvent(navController, activity)
    }
}
