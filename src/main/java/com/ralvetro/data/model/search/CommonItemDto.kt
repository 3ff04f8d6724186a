/*
 * Carries category, title, url and imageUrl for one item, each nullable and defaulting to null.
 */
package com.ralvetro.data.model.search

import com.ralvetro.data.model.base.BaseDto

data class CommonItemDto(
    var category: String? = null,
    var title: String? = null,
    var url: String? = null,
    var imageUrl: String? = null,
) : BaseDto()
