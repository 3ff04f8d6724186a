/*
 * Function object that simply forwards each invocation to onGoBackClick.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

class GoBackLambda(
    private val onGoBackClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onGoBackClick()
    }
}
