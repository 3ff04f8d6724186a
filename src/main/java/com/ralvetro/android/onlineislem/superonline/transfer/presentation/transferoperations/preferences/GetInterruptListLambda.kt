/*
 * Adapts a no-argument function into a class implementing () -> Unit, forwarding each invocation
 * unchanged.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

class GetInterruptListLambda(
    private val getInterruptList: () -> Unit
) : () -> Unit {

    override operator fun invoke() = getInterruptList.invoke()
}
