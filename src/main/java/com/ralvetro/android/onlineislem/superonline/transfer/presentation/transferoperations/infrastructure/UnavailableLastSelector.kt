/*
 * Sort key that is false for available items, so an ascending sort puts unavailable items last.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.infrastructure

import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.InfrastructureItem

private object UnavailableLastSelector : (InfrastructureItem) -> Comparable<*> {
    override fun invoke(it: InfrastructureItem): Comparable<*> =
        !it.availability
}
