/*
 * Sort key: true when the item's infrastructure message is null or blank.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.infrastructure

import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.InfrastructureItem

private object FiberMessageBlankChecker : (InfrastructureItem) -> Comparable<*> {
    /**
     * In an ascending sort, items with a message come first.
     */
    override fun invoke(it: InfrastructureItem): Comparable<*> =
        it.infrastructure.message.isNullOrBlank()
}
