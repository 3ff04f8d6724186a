/*
 * Permission entry data: all seven fields, flag-like ones included, are nullable strings
 * defaulting to null.
 */
package com.ralvetro.data.model.turac

data class PermissionType(
    val type: String? = null,
    val label: String? = null,
    val description: String? = null,
    val buttonURL: String? = null,
    val isTypeVisible: String? = null,
    val permissionRequired: String? = null,
    val offerId: String? = null
)
