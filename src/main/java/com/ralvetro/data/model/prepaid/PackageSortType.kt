/*
 * Gives the two sort directions, ascending and descending, for a sort key.
 */
package com.ralvetro.data.model.prepaid

enum class PackageSortType {
    ASC, DESC
}
