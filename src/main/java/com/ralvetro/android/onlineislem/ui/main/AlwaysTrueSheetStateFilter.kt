package com.ralvetro.android.onlineislem.ui.main

import androidx.compose.material.ModalBottomSheetValue

/**
 * Sheet state filter that always returns true.
 */
internal object AlwaysTrueSheetStateFilter : (ModalBottomSheetValue) -> Boolean {
    /**
     * Every sheet state change is accepted, so no transition is blocked.
     */
    override fun invoke(it: ModalBottomSheetValue): Boolean = true
}
