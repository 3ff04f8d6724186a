package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

import androidx.compose.material.ModalBottomSheetValue

/**
 * Bottom sheet state check that accepts every state except [ModalBottomSheetValue.Expanded]
 */
private object SheetNotExpanded : (ModalBottomSheetValue) -> Boolean {
    /**
     * Returns true for Hidden and HalfExpanded alike, so a half-open sheet also counts as not
     * expanded.
     */
    override fun invoke(sheetValue: ModalBottomSheetValue) = sheetValue != ModalBottomSheetValue.Expanded
}
