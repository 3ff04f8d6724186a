/*
 * Binds a fixed card index to an index-taking click callback, giving a no-argument handler.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

internal class CardClickLambda(private val onCardClicked: (Int) -> Unit, private val index: Int) : () -> Unit {
    override fun invoke() = onCardClicked(index)
}
