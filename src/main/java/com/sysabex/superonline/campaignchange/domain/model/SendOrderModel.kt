/*
 * Immutable holder for order-sending data: nullable permission phone number and content fields
 * plus two boolean display flags.
 */
package com.sysabex.superonline.campaignchange.domain.model

data class SendOrderModel(
    val permissionPhoneNumber: String?,
    val showPermission: Boolean,
    val showAutoPayment: Boolean,
    val permissionContent: String?,
    val permissionContentId: String?,
    val permissionContentDate: String?
)
