/*
 * Suspending function object that starts the view model's parallel package-card fetch; the scope
 * argument it receives goes unused.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import kotlinx.coroutines.CoroutineScope

class CorporateParallelCardRequest(
    private val model: SysabexPackageViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.getPackageCardForParallelRequest()
    }
}
