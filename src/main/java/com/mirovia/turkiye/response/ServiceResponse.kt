/*
 * Holds a service response's reference, token, result code and description, 3D and loan redirect
 * URLs, and card details as plain strings.
 */
package com.mirovia.turkiye.response

data class ServiceResponse(
    var refNo: String? = "",
    var token: String? = "",
    var responseCode: String? = "",
    var responseDesc: String? = "",
    var url3D: String? = "",
    var url3DSuccess: String? = "",
    var url3DError: String? = "",
    var urlLoan: String? = "",
    var urlLoanSuccess: String? = "",
    var urlLoanError: String? = "",
    var cardUniqueId: String? = "",
    var cardIssuerName: String? = "",
    var maskedPan: String? = ""
)
