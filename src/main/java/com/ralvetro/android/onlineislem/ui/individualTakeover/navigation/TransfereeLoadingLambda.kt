package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

/**
 * Satisfies the (Boolean) -> Unit callback type only; loading changes passed to it do nothing.
 */
class TransfereeLoadingLambda(
    private val showLoadingDialog: (Boolean) -> Unit
) : (Boolean) -> Unit {
    // Loading state is not forwarded to showLoadingDialog.
    override fun invoke(isLoading: Boolean) {
    }
}
