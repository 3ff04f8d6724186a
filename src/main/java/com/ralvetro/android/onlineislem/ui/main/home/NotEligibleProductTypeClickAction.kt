/*
 * Function object that only forwards its invocation to the callback for the not-eligible product
 * type button.
 */
package com.ralvetro.android.onlineislem.ui.main.home

internal class NotEligibleProductTypeClickAction(
    private val onClickedToButtonForNotEligibleProductType: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClickedToButtonForNotEligibleProductType()
    }
}
