/*
 * One sign entry, linking a numeric sign id to an application number string.
 */
package com.sysabex.transferapplication.domain.model.createedevlesign

data class SignListItemResponse(
    val signId: Int,
    val applicationNo: String,

    )
