/*
 * Wraps an optional Content, which stays null when the constructor omits it.
 */
package com.ralvetro.data.model.landingpage

data class LandingPageModuleDefaultResponseDto(

    val content: Content? = null
)
