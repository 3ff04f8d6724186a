/*
 * Has GeneralAccountResponse's four fields plus three non-null URL strings: url3d, url3dSuccess
 * and url3dFail.
 */
package com.mirovia.turkiye.models.account

data class GeneralAccountResponseWith3D(
    val retrievalReferenceNumber: String,
    val responseCode: String,
    val description: String,
    val token: String,
    val url3d: String,
    val url3dSuccess: String,
    val url3dFail: String
)
