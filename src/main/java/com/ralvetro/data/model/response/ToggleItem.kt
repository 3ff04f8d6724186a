/*
 * Holds one toggle item's display settings; every field has a default, so any may be omitted.
 */
package com.ralvetro.data.model.response

data class ToggleItem(
    val contentDescription: String? = null,
    val moduleType: String? = null,
    val backgroundColor: String? = null,
    var iconUrl: String? = null,
    val iconActionUrl: String? = null,
    val showSearchBar: Boolean = false,
    val searchbarPlaceholder: String? = null
)
