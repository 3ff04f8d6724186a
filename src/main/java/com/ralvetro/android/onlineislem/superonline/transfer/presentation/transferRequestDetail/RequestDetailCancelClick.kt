/*
 * Wraps a cancel callback as a function object, so invoking it simply runs that callback.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequestDetail

internal class RequestDetailCancelClick(
    private val onClickCancelButton: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClickCancelButton.invoke()
    }
}
