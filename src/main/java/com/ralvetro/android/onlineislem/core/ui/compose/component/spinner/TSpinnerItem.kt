/*
 * Immutable value holding a title, with an optional description, optional composable leading and
 * trailing icons and an untyped extra value.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.spinner

import androidx.compose.runtime.Composable

/**
 * Generated equality compares icon lambdas by reference, so equal text alone does not make two
 * items equal.
 */
data class TSpinnerItem(
    val title: String,
    val description: String? = null,
    val leadingIcon: @Composable (() -> Unit)? = null,
    val trailingIcon: @Composable (() -> Unit)? = null,
    val type: Any? = null
)
