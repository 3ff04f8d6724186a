/*
 * Forwards a back click to the callback passed in at construction.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.superboxpackagelist

internal class BackClickAction(
    private val onClickToBack : () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickToBack()
    }
}
