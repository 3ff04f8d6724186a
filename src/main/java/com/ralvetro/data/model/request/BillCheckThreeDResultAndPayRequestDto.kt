/*
 * Mutable request, not a data class, that is filled by setting properties after construction;
 * saveCC and saveAutoPayment start false, and every other field starts null.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class BillCheckThreeDResultAndPayRequestDto : BaseRequestDto() {
    var ccAlias: String? = null
    var saveCC = false
    var customerFullName: String? = null
    var email: String? = null
    var invoiceId: Long? = null
    var saveAutoPayment = false
    var targetCustomerNo: String? = null
    var tokenId: String? = null
}
