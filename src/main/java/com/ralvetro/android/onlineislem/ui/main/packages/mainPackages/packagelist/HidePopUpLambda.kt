/*
 * Supplies a remembered callback that hides a pop-up by setting its shown flag to false.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * A new lambda is created only when a different state object is passed.
 */
@Composable
internal fun HidePopUpLambda(showPopUp: MutableState<Boolean>) = remember(showPopUp) {
    { showPopUp.value = false }
}
