/*
 * Holds the status of one digital subscription order as mutable properties. Each property is
 * nullable and defaults to null, so any subset can be filled, and the Boolean? flags allow true,
 * false or unset.
 */
package com.ralvetro.data.model.digitalsubscription

import com.ralvetro.data.model.enums.EDevletStatusType

/**
 * As a data class, equals, hashCode, toString and copy cover all thirteen constructor properties.
 */
data class DigitalSubscriptionOrderStatusDto(

    // Order Info
    var subscriptionType: SubscriptionType? = null,

    var orderDate: String? = null,

    var orderNo: String? = null,

    var orderStatus: String? = null,

    var orderCargoStatus: String? = null,

    var showCargoTrackingUrl: Boolean? = null,

    var cargoTrackingUrl: String? = null,

    var showActivationButton: Boolean? = null,

    var identityType: IdentityType? = null,

    var targetMsisdn: String? = null,

    var edevletStatus: EDevletStatusType? = null,

    var digitalSubscriptionOrderStatusHowToVideo: DigitalSubscriptionOrderStatusHowToVideoDTO? = null,

    var digitalSubscriptionOrderStatusEDevletHowToVideo: DigitalSubscriptionOrderStatusHowToVideoDTO? = null

)
