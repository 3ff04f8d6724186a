/*
 * Pairs an msisdn with its description; both are nullable and default to null.
 */
package com.ralvetro.data.model.settings

data class MsisdnProductDto (
    var msisdn: String? = null,
    var description: String? = null
)
