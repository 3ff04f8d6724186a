/*
 * Holds one address entry; selected alone is mutable, so it can be flipped on the same instance.
 */
package com.sysabex.acquisition.core.model

import kotlin.Pair

data class AddressItem(
        val title:String,
        val name: String,
        val city: Pair<String, String>,
        val district: Pair<String, String>,
        val fullAddress: Pair<String, String>,
        val coverId: Long,
        var selected: Boolean
)
