/*
 * Wraps the view model's prepaid top-up packages call in an object that callers invoke with a
 * coroutine scope.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import kotlinx.coroutines.CoroutineScope

internal class PrepaidTopUpPackagesRequest(
    private val viewModel: SysabexPackageViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.getTopUpPackagesForPrepaidUsers()
    }
}
