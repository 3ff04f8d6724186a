/*
 * Returns the item at a position, or null for a null list or an out-of-range index.
 */
package com.ralvetro.core.extension

fun <T> List<T>?.getSafeItem(position: Int): T? {
    this?.takeIf {
        position in it.indices
    }?.let {
        return it[position]
    }
    return null
}
