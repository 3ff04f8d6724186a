/*
 * Places a composable directly above the reference passed in by linking its bottom edge to that
 * reference's top, with no margin.
 */
package com.ralvetro.account.presentation.add.form

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ButtonBackgroundBottomConstraints(
    private val buttonBackground: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            bottom.linkTo(buttonBackground.top)
        }
    }
}
