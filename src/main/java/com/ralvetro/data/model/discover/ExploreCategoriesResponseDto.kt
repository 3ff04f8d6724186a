/*
 * Jackson DTO with a nullable deep link and title, null when absent.
 */
package com.ralvetro.data.model.discover

import com.fasterxml.jackson.annotation.JsonProperty

data class ExploreCategoriesResponseDto(

    @JsonProperty("deepLink")
    val deepLink: String? = null,

    @JsonProperty("title")
    val title: String? = null

)
