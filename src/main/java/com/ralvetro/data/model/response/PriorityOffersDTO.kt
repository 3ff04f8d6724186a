/*
 * Holds one priority offer as plain mutable data: all twenty-one fields are nullable and default
 * to null, and dates stay unparsed strings.
 */
package com.ralvetro.data.model.response

/**
 * Every parameter has a default, so an empty instance can be built and filled later; equals and
 * copy cover all fields.
 */
data class PriorityOffersDTO(
    var expiryDate: String? = null,
    var offerId: Int? = null,
    var offerName: String? = null,
    var startDate: String? = null,
    var accountValue: Int? = null,
    var alsoUsableInRoaming: Boolean? = null,
    var amountUnit: String? = null,
    var inquiryUnit: String? = null,
    var majorPriority: Int? = null,
    var minorPriority: Int? = null,
    var packageLimited: Boolean? = null,
    var period: String? = null,
    var productId: Int? = null,
    var resourceId: Int? = null,
    var resourceType: String? = null,
    var stoppableOffer: Boolean? = null,
    var upperLimit: Int? = null,
    var usageValue: Int? = null,
    var zoneCategory: String? = null,
    var zoneType: String? = null,
    var zoneTypeDesc: String? = null

)
