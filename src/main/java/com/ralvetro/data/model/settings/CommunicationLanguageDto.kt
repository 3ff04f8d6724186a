/*
 * Holds one communication language: an integer code, a name and a preferred flag.
 */
package com.ralvetro.data.model.settings

data class CommunicationLanguageDto(
    var code: Int = 0,
    var name: String? = null,
    var isPreferredLanguage: Boolean = false,
)
