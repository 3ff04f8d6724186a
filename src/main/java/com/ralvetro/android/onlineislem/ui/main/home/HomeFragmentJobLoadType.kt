/*
 * Asks the main view model to fetch the card load type.
 */
package com.ralvetro.android.onlineislem.ui.main.home

internal class HomeFragmentJobLoadType(
    private val fragment: HomeFragment,
) {
    fun run() {
        fragment.mainViewModel.getCardLoadType()
    }
}
