/*
 * Places an element against the search row. Its top and bottom follow the row, and its start sits
 * at the row's end, so it lies just after the row.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.superboxpackagelist

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SearchRowConstraints(
        private val searchRowRef: ConstrainedLayoutReference
    ) : (ConstrainScope) -> Unit {
        override fun invoke(searchRow: ConstrainScope) {
            with(searchRow) {
                top.linkTo(searchRowRef.top)
                start.linkTo(searchRowRef.end)
                // The 10 dp margin holds the bottom of the element above the search row's bottom.
                bottom.linkTo(searchRowRef.bottom, margin = 10.dp)
            }
        }
    }
