/*
 * Holds a composable preview that shows TCheckBox called with no arguments, so any parameters it
 * has take their defaults.
 */
package com.sysabex.preview.ui.input

import androidx.compose.runtime.Composable

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TCheckBox

/**
 * Component: TCheckBox
 * Category: Input & Forms
 */
@Suppress("ktlint:standard:function-naming")
internal object InputsFormsComponentsLambda21 {
    val f1 =
        @Composable
        {
            TCheckBox()
        }
}
