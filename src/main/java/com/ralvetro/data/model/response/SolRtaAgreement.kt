/*
 * Pairs an agreement's name with its content; either may be null.
 */
package com.ralvetro.data.model.response

data class SolRtaAgreement(
    var name: String? = null,
    var content: String? = null,
)
