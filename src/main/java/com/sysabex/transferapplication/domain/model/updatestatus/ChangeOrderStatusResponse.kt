/*
 * Domain result of a status change: a status string and id.
 */
package com.sysabex.transferapplication.domain.model.updatestatus

data class ChangeOrderStatusResponse(
    val status: String,
    val id: Long,
)
