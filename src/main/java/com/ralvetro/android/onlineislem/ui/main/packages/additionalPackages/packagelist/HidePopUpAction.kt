/*
 * Callable that closes a pop-up by writing false into the shared Compose state it wraps.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

import androidx.compose.runtime.MutableState

internal class HidePopUpAction(
    private val showPopUp: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showPopUp.value = false
    }
}
