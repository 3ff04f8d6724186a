package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

/**
 * Satisfies the (Boolean) -> Unit callback type only; calls to it have no effect.
 */
class LoadingDialogLambda(
    private val showLoadingDialog: (Boolean) -> Unit
) : (Boolean) -> Unit {
    // Loading state is not forwarded to showLoadingDialog.
    override fun invoke(isLoading: Boolean) {
    }
}
