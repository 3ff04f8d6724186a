/*
 * Builds the label and value rows of a takeover order summary from an order response. Every label
 * is CMS text read under the native takeover page manager. Values come from the response with null
 * parts defaulted. The transaction date and the remaining time are formatted, and the day, hour
 * and minute words for the remaining time also come from the CMS. The rows come out in a fixed
 * order as an immutable list of pairs.
 */
package com.sysabex.transferapplication.domain.mapper

import com.ralvetro.core.util.TDateUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.transferapplication.data.model.response.checkstatus.GetOrderResponseDto

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

fun GetOrderResponseDto.toOrderDetail(
    cmsHelper: CmsHelper,
    msisdn: String
): ImmutableList<Pair<String, String>> {
    val pageManager = PageManager.NativeTakeOverPageManager

    val dateLabel = cmsHelper.getCmsValueAsString(
        pageManager, "takeover.order.summary.date"
    )
    val orderNoLabel = cmsHelper.getCmsValueAsString(
        pageManager, "takeover.order.summary.order.no"
    )
    val senderLabel = cmsHelper.getCmsValueAsString(
        pageManager, "takeover.order.summary.from"
    )
    val receiverLabel = cmsHelper.getCmsValueAsString(
        pageManager, "takeover.order.summary.to"
    )
    val remainingTimeLabel = cmsHelper.getCmsValueAsString(
        pageManager, "takeover.order.summary.remainingTime"
    )
    val newNumberLabel = cmsHelper.getCmsValueAsString(
        pageManager, "takeover.order.summary.newNumber"
    )
    val statusLabel = cmsHelper.getCmsValueAsString(
        pageManager, "takeover.order.summary.status"
    )

    // Only the name parts that are present are joined, so a missing last name gives just the first
    // name with no trailing space, and a null customer gives an empty string.
    val senderName = oldCustomerDto?.let { customer ->
        listOfNotNull(customer.firstName, customer.lastName).joinToString(" ")
    }.orEmpty()

    val receiverName = customerDto?.let { customer ->
        listOfNotNull(customer.firstName, customer.lastName).joinToString(" ")
    }.orEmpty()

    val formattedDate = TDateUtil.millisToDayMonthYear(transactionDate)
    // A remaining time that is null or not a whole number, such as "12.5", reaches the formatter
    // as null.
    val formattedRemainingTime = TDateUtil.formatRemainingTimeInTurkey(
        remainingTimeInMillis = remainingTime?.toLongOrNull(),
        dayLabel = cmsHelper.getCmsValueAsString(
            pageManager, "takeover.day.text"
        ),
        hourLabel = cmsHelper.getCmsValueAsString(
            pageManager, "takeover.hour.text"
        ),
        minuteLabel = cmsHelper.getCmsValueAsString(
            pageManager, "takeover.minute.text"
        )
    )
    // The list order is the display order. The status value is read from a CMS key built from the
    // raw status, so status PENDING reads takeover.status.PENDING.
    val detailList = listOf(
        newNumberLabel to msisdn,
        dateLabel to formattedDate,
        orderNoLabel to orderId.orEmpty(),
        statusLabel to cmsHelper.getCmsValueAsString(
            pageManager, "takeover.status.$status"
        ),
        senderLabel to senderName,
        receiverLabel to receiverName,
        remainingTimeLabel to formattedRemainingTime,
    )

    return detailList.toImmutableList()
}
