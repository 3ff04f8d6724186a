/*
 * Holds nullable title, image URL and button URL for one banner.
 */
package com.ralvetro.data.model.response.dynamicPage

data class DynamicBannerInfo(
    val title: String? = null,
    val imageUrl: String? = null,
    val buttonUrl: String? = null
)
