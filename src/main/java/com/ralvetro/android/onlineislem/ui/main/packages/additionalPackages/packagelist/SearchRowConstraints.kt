/*
 * Constraint block for the search row: its top sits below the top bar and its start links to
 * searchRowRef's end.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SearchRowConstraints(
    private val topBarRef: ConstrainedLayoutReference,
    private val searchRowRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(topBarRef.bottom)
        scope.start.linkTo(searchRowRef.end)
    }
}
