/*
 * Makes the same call as the corporate parallel card request: it runs the model's parallel
 * package-card fetch and leaves the scope unused.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import kotlinx.coroutines.CoroutineScope

class PostpaidAndHybridParallelCardRequest(
    private val model: SysabexPackageViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.getPackageCardForParallelRequest()
    }
}
