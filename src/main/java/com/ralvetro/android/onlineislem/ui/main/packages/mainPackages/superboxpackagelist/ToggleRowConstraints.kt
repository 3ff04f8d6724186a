/*
 * Fits an element vertically below the top bar. Its bottom stops at the toggle button when the
 * toggle is shown, and at the package card when it is not.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.superboxpackagelist

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ToggleRowConstraints(
        private val topBarRef : ConstrainedLayoutReference,
        private val shouldShowToggle : Boolean,
        private val toggleButtonRef : ConstrainedLayoutReference,
        private val packageCardRef : ConstrainedLayoutReference
    ) : (ConstrainScope) -> Unit {

        override fun invoke(it: ConstrainScope) {
            with(it) {
                top.linkTo(topBarRef.bottom)
                // shouldShowToggle is fixed when the class is built, so a change needs a new
                // instance.
                bottom.linkTo(if (shouldShowToggle) toggleButtonRef.top else packageCardRef.top)
            }
        }
    }
