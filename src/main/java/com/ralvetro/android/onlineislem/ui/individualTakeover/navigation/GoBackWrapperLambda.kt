/*
 * Function object whose each invocation calls the wrapped onGoBackClick once.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

class GoBackWrapperLambda(
    private val onGoBackClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onGoBackClick()
    }
}
