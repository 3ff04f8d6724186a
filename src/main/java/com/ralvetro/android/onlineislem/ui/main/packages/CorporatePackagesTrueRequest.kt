/*
 * Suspending function object that asks the view model for corporate packages with the flag true;
 * the scope argument goes unused.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import kotlinx.coroutines.CoroutineScope

class CorporatePackagesTrueRequest(
    private val model: SysabexPackageViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.getCorporatePackages(true)
    }
}
