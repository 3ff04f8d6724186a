package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

import androidx.compose.runtime.MutableState

internal class ShowPopUpAction(
    private val showPopUp: MutableState<Boolean>
) : () -> Unit {
    /**
     * Only opens the popup; closing is left to HidePopUpAction or a sort selection.
     */
    override fun invoke() {
        showPopUp.value = true
    }
}
