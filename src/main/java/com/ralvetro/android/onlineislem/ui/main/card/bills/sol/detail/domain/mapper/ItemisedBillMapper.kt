/*
 * Converts an itemised-bill response into its UI model. Each entry is mapped to a display row, and
 * separator entries become the date of the rows that follow them. The public extension first maps
 * every entry through the private one, then walks the results once in order. Because of that walk,
 * a row takes the latest separator seen before it. Paging and filter fields are copied across
 * unchanged.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.domain.mapper

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.domain.model.ItemisedBillDetailUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.domain.model.ItemisedBillUiModel
import com.ralvetro.data.model.bill.ItemisedBillDetail
import com.ralvetro.data.model.response.ItemisedBillResponseDto
import kotlinx.collections.immutable.toImmutableList

fun ItemisedBillResponseDto.toUiModel(): ItemisedBillUiModel =
    itemisedList.map { it.toUiModel() }.let { detailList ->
        val list = mutableListOf<ItemisedBillDetailUiModel>()
        // Rows before the first separator keep a null date. For example, [x, sep "A", y, sep "B",
        // z] yields x with null, y with "A" and z with "B".
        var firstDate: String? = null
        // Separator rows carry the date for the rows that follow them and are not listed themselves
        detailList.forEach {
            if (it.separatorText != null) {
                firstDate = it.separatorText
                it.dateInfo = it.separatorText
            } else {
                // The freshly mapped row is changed in place, which is possible because dateInfo
                // is a var.
                it.dateInfo = firstDate
                list.add(it)
            }
        }
        list.toImmutableList()
    }.let {
        ItemisedBillUiModel(
            loadNext = this.loadNext,
            showButton = this.showButton,
            totalSize = this.totalSize,
            filters = this.filters,
            itemisedList = it,
            pageNo = this.pageNo,
            resultCode = this.resultCode
        )
    }

/**
 * Only entries whose serviceType is "call", in any letter case, get a second description line
 * holding anumber and callDescription.
 */
private fun ItemisedBillDetail.toUiModel(): ItemisedBillDetailUiModel =
    ItemisedBillDetailUiModel(
        description = if (serviceType.equals("call", ignoreCase = true))
            "$categoryDescription\n$anumber $callDescription" else categoryDescription,
        hourInfo = hourInfo,
        name = name,
        serviceType = serviceType,
        serviceUnit = serviceUnit,
        downloadAmount = downloadAmount,
        uploadAmount = uploadAmount,
        downloadAmountUnit = downloadAmountUnit,
        uploadAmountUnit = uploadAmountUnit,
        separatorText = seperatorText
    )
