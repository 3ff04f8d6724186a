/*
 * Holds one search card's title, image URL and button URL, all nullable.
 */
package com.ralvetro.data.model.search

data class SysabexSearchCardItemDTO(
    var title: String? = null,
    var imageUrl: String? = null,
    var buttonUrl: String? = null
)
