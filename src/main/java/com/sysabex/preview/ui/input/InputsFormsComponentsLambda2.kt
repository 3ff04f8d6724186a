/*
 * Holds a composable preview of BillSpinner with three fixed entries, a fixed preselected string
 * and an empty selection callback, so a choice affects nothing outside the component.
 */
package com.sysabex.preview.ui.input

import androidx.compose.runtime.Composable

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.BillSpinner

/**
 * Component: BillSpinner
 * Category: Input & Forms
 */
@Suppress("ktlint:standard:function-naming")
internal object InputsFormsComponentsLambda2 {
    val f1 =
        @Composable
        {
            BillSpinner(
                list = listOf("Ali", "Veli", "Deli"),
                preselected = "Preselected",
                onSelectionChanged = {},
            )
        }
}
