/*
 * Sort key ranking an infrastructure item by where its type appears in the given typeOrder list.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.infrastructure

import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.InfrastructureItem

private class AlternativeTypeOrderSelector(
    private val typeOrder: List<String>
) :
    (InfrastructureItem) -> Comparable<*> {
    /**
     * A type absent from typeOrder gives -1.
     */
    override fun invoke(it: InfrastructureItem): Comparable<*> =
        typeOrder.indexOf(it.infrastructure.type)
}
