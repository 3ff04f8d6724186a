/*
 * Carries a person's identity details, all nullable and null by default, so any subset may be set.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * Only identityType is typed; dates and numbers stay raw strings.
 */
data class DigitalSubscriptionIdentityInformationDto(
    var tckn: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var serialNumber: String? = null,
    var drivingLicenseNumber: String? = null,
    var drivingLicenseDateOfIssue: String? = null,
    var identityType: IdentityType? = null,
    var fatherName: String? = null,
    var birthDate: String? = null,
)
