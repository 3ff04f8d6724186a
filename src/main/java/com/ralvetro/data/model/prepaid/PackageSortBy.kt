/*
 * Lists four sort keys for packages; their ordinals follow this declaration order.
 */
package com.ralvetro.data.model.prepaid

enum class PackageSortBy {
    RECOMMENDED, NEWEST, PRICE, DATA_AMOUNT
}
