/*
 * Callback that stores each reported width in the shared state, overwriting the previous value.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar.toggle

import androidx.compose.runtime.MutableIntState

internal class ItemWidthSetter(private val itemWidth: MutableIntState) : (Int) -> Unit {
    override fun invoke(width: Int) {
        itemWidth.intValue = width
    }

}
