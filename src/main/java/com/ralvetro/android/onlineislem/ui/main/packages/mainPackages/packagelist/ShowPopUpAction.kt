/*
 * Callback that opens the popup by setting the shared visibility flag to true.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

import androidx.compose.runtime.MutableState

class ShowPopUpAction(
    private val showPopUp: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        showPopUp.value = true
    }
}
