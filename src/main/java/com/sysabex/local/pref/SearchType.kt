/*
 * Enumerates the two search types a caller can pick between.
 */
package com.sysabex.local.pref

enum class SearchType {
    SYSABEX,
    PASSAGE
}
