/*
 * Holds optional default banner content, which is null when not set.
 */
package com.ralvetro.data.model.response

data class BannerListDefaultResponseDto(
    val content: DefaultBannerContent? = null,
)
