/*
 * Holds an agreement's title, body and checkbox text, all optional.
 */
package com.ralvetro.data.model.sol

data class RecontractAgreementDto(
    var agreementTitle: String? = null,
    var agreement: String? = null,
    var contractCheckText: String? = null
)
