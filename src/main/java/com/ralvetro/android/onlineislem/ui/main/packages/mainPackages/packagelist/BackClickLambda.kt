/*
 * Wraps a no-argument callback in a class whose invoke simply forwards to it.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

internal class BackClickLambda(private val onClickToBack: () -> Unit) : () -> Unit {
    override fun invoke() = onClickToBack()
}
