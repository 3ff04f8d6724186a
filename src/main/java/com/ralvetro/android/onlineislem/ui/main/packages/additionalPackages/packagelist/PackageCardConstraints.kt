/*
 * Constraint block used as a (ConstrainScope) -> Unit lambda to position the package card inside a
 * ConstraintLayout.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PackageCardConstraints(
    private val topBarRef: ConstrainedLayoutReference,
    private val packageCardRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(topBarRef.bottom)
        // The bottom edge is linked to the top of packageCardRef, the second constructor
        // reference.
        scope.bottom.linkTo(packageCardRef.top)
    }
}
