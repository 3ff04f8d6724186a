/*
 * Key function for list items: reads the item at the index, then returns null.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar.toggle

import com.ralvetro.data.model.response.ToggleItem

class ItemKeyProvider(private val items: List<ToggleItem>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }

}
