/*
 * A shared () -> Unit object whose invoke does nothing.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

private data object OfferSelectionNoOp : () -> Unit {
    override fun invoke() = Unit
}
