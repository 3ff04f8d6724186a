/*
 * Immutable pair of msisdn and type strings with data-class equality.
 */
package com.sysabex.local.pref.model

data class InvitedPersonData(
    val msisdn: String,
    val type: String
)
