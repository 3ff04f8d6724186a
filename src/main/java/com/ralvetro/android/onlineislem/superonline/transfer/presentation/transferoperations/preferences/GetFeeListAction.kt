/*
 * Wraps the fee-list request as a plain no-argument callback that forwards each call unchanged.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

internal class GetFeeListAction(
    private val getFeeList: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        getFeeList()
    }
}
