/*
 * Carries one preference entry: field name, display name, its keys, default selection and paid
 * flag.
 */
package com.sysabex.transferapplication.domain.model.subscriptionpreference

data class SubscriptionPreference(
    val fieldName: String,
    val name: String,
    val preferenceKeys : List<String>,
    val defaultSelected : Boolean,
    val isPaid : Boolean
)
