package com.ralvetro.android.onlineislem.ui.main.packages

/**
 * Sets the postpaid success state even when cause is non-null, so a failure still reaches it.
 */
internal class PostpaidSuccessHandler(
    private val viewModel: SysabexPackageViewModel
) : (Throwable?) -> Unit {
    // Runs on completion whether or not a failure occurred
    override fun invoke(cause: Throwable?) {
        viewModel.setPostpaidSuccessState()
    }
}
