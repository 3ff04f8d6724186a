/*
 * Holds the seven string fields of a loan reply, including three iframe URLs.
 */
package com.mirovia.turkiye.models.loan

data class LoanResponse(val description: String, val responseCode: String, val retrievalReferenceNumber: String, val token: String, val urlIFrame: String, val urlIFrameFail: String, val urlIFrameSuccess: String)
