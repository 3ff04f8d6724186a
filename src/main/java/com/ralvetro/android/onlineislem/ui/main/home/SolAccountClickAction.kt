/*
 * Function object that only forwards its invocation to the Sol account button callback.
 */
package com.ralvetro.android.onlineislem.ui.main.home

internal class SolAccountClickAction(
    private val onClickedToButtonForSolAccount: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClickedToButtonForSolAccount()
    }
}
