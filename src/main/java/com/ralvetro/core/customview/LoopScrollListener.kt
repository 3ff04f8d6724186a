/*
 * Callback contract for passing a selected item's integer value to a listener.
 */
package com.ralvetro.core.customview

interface LoopScrollListener {
    fun onItemSelect(item: Int)
}
