/*
 * Asks the fragment's presenter to fetch the account card list.
 */
package com.ralvetro.android.onlineislem.ui.main.home

internal class HomeFragmentJobCards(
    private val fragment: HomeFragment,
) {
    fun run() {
        fragment.mPresenter.getMyAccountCardList()
    }
}
