/*
 * Function object that only forwards its invocation to the shake-and-win button callback.
 */
package com.ralvetro.android.onlineislem.ui.main.home

internal class ShakeAndWinClickAction(
    private val onClickedToGoShakeAndWinButton: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClickedToGoShakeAndWinButton()
    }
}
