/*
 * Holds the padding an input container uses in each state, plus the padding around its title,
 * limit, content and error texts; state paddings left unset fall back to the idle or filled
 * values.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.container.input

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Defaults read earlier parameters, so passing only filledStatePaddingValues of 12.dp also sets
 * the filled-disabled, editable and error paddings to 12.dp.
 */
data class TInputContainerPaddingValues(
    val idleStatePaddingValues: PaddingValues = PaddingValues(all = 16.dp),
    val idleDisabledStatePaddingValues: PaddingValues = idleStatePaddingValues,
    val filledStatePaddingValues: PaddingValues = PaddingValues(
        horizontal = 16.dp,
        vertical = 8.dp
    ),
    val filledDisabledStatePaddingValues: PaddingValues = filledStatePaddingValues,
    val editableStatePaddingValues: PaddingValues = filledStatePaddingValues,
    val errorStatePaddingValues: PaddingValues = filledStatePaddingValues,

    val titleTextPaddingValues: PaddingValues = PaddingValues(end = 8.dp),
    val limitTextPaddingValues: PaddingValues = PaddingValues(all = 0.dp),
    val contentTextPaddingValues: PaddingValues = PaddingValues(end = 8.dp),
    val errorTextPaddingValues: PaddingValues = PaddingValues(start = 20.dp)
)
