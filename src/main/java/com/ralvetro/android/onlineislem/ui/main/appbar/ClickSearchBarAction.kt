/*
 * Wraps a search bar click callback and forwards each call to it unchanged.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar

private class ClickSearchBarAction(
    private val onClickToSearchBar: () -> Unit
) : () -> Unit {
    override fun invoke() = onClickToSearchBar.invoke()
}
