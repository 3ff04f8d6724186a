/*
 * Places an element directly under contentRef, linked to both parent edges and with no margins.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ContentConstraints(
    private val contentRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(provider: ConstrainScope) {
        with(provider) {
            // No height is set, so the default dimension is used rather than stretching to fill
            // space.
            top.linkTo(contentRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
