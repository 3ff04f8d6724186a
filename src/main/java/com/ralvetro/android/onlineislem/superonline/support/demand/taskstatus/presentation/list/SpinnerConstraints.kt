/*
 * Constrains an element to span the parent's full width and stretch down to the parent's bottom;
 * it is applied as a ConstraintLayout constrain block.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SpinnerConstraints(private val showSpinner: Boolean,private val spinner: ConstrainedLayoutReference, private val spacer: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.apply {
            // When showSpinner is false the top links to the spacer's bottom; otherwise it links
            // to the spinner's bottom.
            top.linkTo(if(showSpinner) spinner.bottom else spacer.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            this.height = Dimension.fillToConstraints
        }
    }
}
