/*
 * Describes an error body: level, code, message, a list of ValidationError entries, and vpos,
 * retrieval-reference, third-party and acquirer details.
 */
package com.mirovia.turkiye.models.general

data class ExceptionResponse(
    val level: String,
    val code: String,
    val message: String,
    val validationErrors: ArrayList<ValidationError>,
    val vposErrorCode: String,
    val vposErrorMessage: String,
    val retrievalReferenceNumber: String,
    val thirdPartyApiResponse: String,
    val acquirerIcaNumber: String
)
