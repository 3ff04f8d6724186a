/*
 * Holds one spotlight search entry; every field is a nullable string that defaults to null.
 */
package com.ralvetro.data.model.search

data class SpotlightSearchItemDto (
    var title : String ?= null,
    var contentDescription: String ?= null,
    var thumbnailUrl: String ?= null,
    var deepLink: String ?= null,
    var keywords: String ?= null,
    var uniqueId: String ?= null

)
