package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing

import com.ralvetro.data.model.prepaid.ProductDto

// Content type for the grid items: every item shares the same (null) content type.
fun items(items: List<ProductDto>): (Int) -> Any? = { index ->
    items[index]
    null
}
