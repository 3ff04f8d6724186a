/*
 * Suspending function object that asks the view model for popular products; the scope argument it
 * receives goes unused.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import kotlinx.coroutines.CoroutineScope

class CorporatePopularProductsRequest(
    private val model: SysabexPackageViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.getPopularProducts()
    }
}
