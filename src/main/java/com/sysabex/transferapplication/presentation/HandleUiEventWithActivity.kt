/*
 * Turns a NavHostController into a two-argument function that hands each UiEvent, together with
 * the given Activity, to the handleUiEvent extension, for events whose handling needs an Activity
 * as well as navigation.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package com.sysabex.transferapplication.presentation

import android.app.Activity
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.handleUiEvent

internal class HandleUiEventWithActivity(
    private val navController: NavHostController
) : (UiEvent, Activity) -> Unit {
    override fun invoke(event: UiEvent, activity: Activity) =
        event.handleUiEvent(navController, activity)
}
