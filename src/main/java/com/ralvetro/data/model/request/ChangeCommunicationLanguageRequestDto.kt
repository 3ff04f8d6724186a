/*
 * Carries a required, immutable integer language code that every construction must supply.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class ChangeCommunicationLanguageRequestDto(
    val languageCode: Int
) : BaseRequestDto()
