package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing

import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.PackageDetailModel

class PackageItemKeyLookup(
    private val items: List<PackageDetailModel>
) : Function1<Int, Any?> {

    // Every grid item shares the same (null) content type.
    override fun invoke(index: Int): Any? {
        // The lookup still throws IndexOutOfBoundsException for an index outside items, even
        // though its result is thrown away.
        items[index]
        return null
    }
}
