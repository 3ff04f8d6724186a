/*
 * Passes each UiEvent from the information view model to the handleUiEvent extension with the
 * stored NavHostController. The Activity parameter is nullable here, so a null Activity goes on to
 * handleUiEvent unchanged.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package com.sysabex.transferapplication.presentation

import android.app.Activity

import androidx.navigation.NavHostController

import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.handleUiEvent

internal class InformationUiEventHandler(private val navController: NavHostController) :
    (UiEvent, Activity?) -> Unit {
    override fun invoke(event: UiEvent, activity: Activity?) {
        event.handleUiEvent(navController, activity)
    }
}
