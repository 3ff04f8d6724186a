/*
 * Fits an element vertically between the bottom of the search row and the top of the package card.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.superboxpackagelist

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SearchRowToCardConstraints(
        private val searchRowRef: ConstrainedLayoutReference,
        private val packageCardRef: ConstrainedLayoutReference
    ) : (ConstrainScope) -> Unit {
        override fun invoke(searchRowToCard: ConstrainScope) {
            with(searchRowToCard) {
                top.linkTo(searchRowRef.bottom)
                bottom.linkTo(packageCardRef.top)
            }
        }
    }
