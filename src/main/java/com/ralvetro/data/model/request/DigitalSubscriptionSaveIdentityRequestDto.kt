/*
 * Identity request with nullable personal-detail strings and optional child identity information,
 * built on the base request.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

data class DigitalSubscriptionSaveIdentityRequestDto @JvmOverloads constructor(
    val tckn: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val fatherName: String? = null,
    val birthDate: String? = null,
    val childIdentityInformation: ChildIdentityInformationDto? = null
) : DigitalSubscriptionBaseRequestDto()
