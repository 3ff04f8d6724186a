/*
 * Wraps a click callback as a function object that forwards every call unchanged.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout

internal class OnButtonClickAdapter(private val onButtonClick: () -> Unit) : () -> Unit {
    override fun invoke() = onButtonClick()
}
