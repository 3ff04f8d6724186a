/*
 * Predicate that returns false only for HalfExpanded and true for every other sheet value. It can
 * serve as a state-change check that blocks the half-expanded stop.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.addcard

import androidx.compose.material.ModalBottomSheetValue

internal object NotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue): Boolean {
        return value != ModalBottomSheetValue.HalfExpanded
    }
}
