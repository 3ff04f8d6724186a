/*
 * Request data carrying a person's identity details and document images for digital subscription.
 * Every field is mutable and nullable, so callers can fill it step by step.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto
import com.ralvetro.data.model.digitalsubscription.IdentityType

data class DigitalSubscriptionSendIdentityInfoRequestDto @JvmOverloads constructor(
    var tckn: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var fatherName: String? = null,
    var birthDate: String? = null,
    var serialNumber: String? = null,
    var drivingLicenseNumber: String? = null,
    var drivingLicenseDateOfIssue: String? = null,
    var identityFrontBackFace: String? = null,
    var documentFace: String? = null,
    var identityType: IdentityType? = IdentityType.NEW_IDENTITY
) : DigitalSubscriptionBaseRequestDto()
