/*
 * Suspending function object that asks the view model for corporate packages with the flag false;
 * the scope argument goes unused.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import kotlinx.coroutines.CoroutineScope

class CorporatePackagesFalseRequest(
    private val model: SysabexPackageViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.getCorporatePackages(false)
    }
}
