/*
 * Accepts every modal bottom sheet state change, because invoke ignores the target value and
 * always returns true.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.component

import androidx.compose.material.ModalBottomSheetValue

object ConfirmAllSheetChanges : (ModalBottomSheetValue) -> Boolean {
    override operator fun invoke(sheetValue: ModalBottomSheetValue): Boolean {
        return true
    }
}
