/*
 * Click handler that hides the soft keyboard when an activity is present, then opens or closes the
 * bottom sheet.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.ModalBottomSheetState

import com.ralvetro.core.extension.hideKeyboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideKeyboardAndToggleSheet(
    private val activity: AppCompatActivity?,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        activity?.hideKeyboard()
        // Toggling suspends while the sheet animates, so it runs in a launched coroutine and the
        // caller is not blocked.
        coroutineScope.launch { toggleModalSheet(modalSheetState) }
    }
}
