/*
 * Latest order details; every field is nullable and defaults to null, so callers must check each
 * one.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.response

data class LastOrderResponseDto(
    val orderId: String? = null,
    val orderStatus: String? = null,
    val createTime: Long? = null,
    val recordNo: String? = null,
)
