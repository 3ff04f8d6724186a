/*
 * Wraps a no-argument callback as a () -> Unit object, and invoking it just runs that callback.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

class GetFutureDateListLambda(
    private val getFutureDateList: () -> Unit
) : () -> Unit {

    override operator fun invoke() = getFutureDateList.invoke()
}
