/*
 * Holds itemised bill entries with paging flags, a page number, an optional total size and
 * filters; every field has a default, so it builds without arguments.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.bill.ItemisedBillDetail
import com.ralvetro.data.model.bill.ItemisedBillFilter

data class ItemisedBillResponseDto(
    var loadNext : Boolean = false,
    var showButton : Boolean = false,
    var totalSize : Int?= null,
    var filters : ItemisedBillFilter= ItemisedBillFilter(),
    var itemisedList: MutableList<ItemisedBillDetail> = mutableListOf(),
    var pageNo:Int=0
): BaseResponseDto()
