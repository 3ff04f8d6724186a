/*
 * Holds the summary of one transfer order, identified by autoId.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestlist

import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestdetail.TechnicalTeamOrderStatus

/**
 * All fields except autoId have defaults, so it can be built from partial data; status uses the
 * OrderStatus enum, unlike TransferRequestItem's raw string.
 */
data class TransferSummaryItem(
        val autoId: Long,
        val orderStatus: OrderStatus? = null,
        val newOfferName: String? = null,
        val currentOfferName: String? = null,
        val createTime: String? = null,
        val completedTime: String? = null,
        val cancelTime: String? = null,
        val scheduleDate: String? = null,
        val cancellable: Boolean = false,
        val completed: Boolean = false,
        val technicalTeamOrderStatus: TechnicalTeamOrderStatus? = null
)
