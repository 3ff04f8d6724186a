package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

/**
 * Reads back the selected filters that the filter screens put into a listing route as the map's
 * text, "{key=[a, b], other=[c]}" (a leading "/" is dropped); empty or missing text gives null.
 */
internal fun String?.toFilterMap(): Map<String, HashSet<String>>? =
    this?.trim()?.removePrefix("/")?.removeSurrounding("{", "}")?.takeIf { it.isNotBlank() }
        ?.split("], ")
        ?.mapNotNull { entry ->
            val key = entry.substringBefore("=", "").trim()
            if (key.isEmpty()) null
            else key to entry.substringAfter("=").removePrefix("[").removeSuffix("]")
                .split(", ").filter { it.isNotEmpty() }.toHashSet()
        }
        ?.toMap()
