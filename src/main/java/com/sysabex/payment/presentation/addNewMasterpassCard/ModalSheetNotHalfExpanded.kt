/*
 * Predicate over bottom sheet values: it returns false only for HalfExpanded, so Hidden or
 * Expanded, for example, give true.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import androidx.compose.material.ModalBottomSheetValue

internal object ModalSheetNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return it != ModalBottomSheetValue.HalfExpanded
    }
}
