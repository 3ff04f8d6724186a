/*
 * Sort key taking an item's infrastructure priority, with null turned into an empty string.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.infrastructure

import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.InfrastructureItem

private object FiberPrioritySelector : (InfrastructureItem) -> Comparable<*> {
    /**
     * Strings compare lexically, so "10" sorts before "2".
     */
    override fun invoke(it: InfrastructureItem): Comparable<*> =
        it.infrastructure.priority.orEmpty()
}
