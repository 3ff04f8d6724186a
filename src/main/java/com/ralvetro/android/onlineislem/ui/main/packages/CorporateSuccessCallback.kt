/*
 * Callback that switches the model to its corporate success state, with or without a throwable.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

class CorporateSuccessCallback(
    private val model: SysabexPackageViewModel
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        model.setCorporateSuccessState()
    }
}
