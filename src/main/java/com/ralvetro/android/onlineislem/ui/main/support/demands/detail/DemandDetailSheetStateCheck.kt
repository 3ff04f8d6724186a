/*
 * A predicate object over modal bottom sheet states that accepts every value except HalfExpanded.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
internal object DemandDetailSheetStateCheck : (ModalBottomSheetValue) -> Boolean {
    /**
     * Hidden and Expanded both return true, so only HalfExpanded is rejected.
     */
    override fun invoke(it: ModalBottomSheetValue): Boolean =
        it != ModalBottomSheetValue.HalfExpanded
}
