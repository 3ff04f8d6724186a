/*
 * Carries one bill's display fields and gives bills an identity and an order. Equality and hashing
 * rest only on invoiceId, so sets and maps treat bills with the same id as one. Sorting uses only
 * invoiceDate.
 */
package com.sysabex.hesabim.client.dto.bill

import com.ralvetro.data.model.bill.BillDetailDto

import com.sysabex.hesabim.client.dto.base.BaseDto
import com.ralvetro.data.model.common.ButtonDto
import com.sysabex.hesabim.client.dto.enums.BillPaidStatus
import com.sysabex.hesabim.client.dto.enums.BillStatus
import java.util.Date

/**
 * The data class's generated equals and hashCode are replaced below, but its other generated
 * members still use every property.
 */
data class BillDto(
    var accountPeriod: String? = null,
    var title: String? = null,
    var dueDate: String? = null,
    var invoiceDetails: List<BillDetailDto>? = null,
    var isUnbilled: Boolean = false,
    var invoiceId: Long? = null,
    var invoiceDate: Date? = null,
    var invoiceDateStr: String? = null,
    var invoiceStartDate: Date? = null,
    var invoiceStartDateStr: String? = null,
    var paidStatus: BillPaidStatus? = null,
    var isShowDisputeBillButton: Boolean = false,
    var disputeBillButtonUrl: String? = null,
    var totalAmount: String? = null,
    var showPdfUrl: Boolean = false,
    var warningText: String? = null,
    var invoiceSettingUrl: String? = null,
    var oldAmount: String? = null,
    var amountLabel: String? = null,
    var totalAmountLabel: String? = null,
    var disputeButton: ButtonDto? = null,
    var disputeButtonDescription: String? = null,
    var deepLinkUrl: String? = null,
    var dashboardText: String? = null,
    var summaryPageText: String? = null,
    var isBillingInvoice: Boolean = false,
    var showUnbilledMark: Boolean = false,
    var billStatus: BillStatus? = null,
) : BaseDto(), Comparable<BillDto> {

    override fun equals(obj: Any?): Boolean {
        if (obj == null) return false
        if (obj === this) return true
        val tempObj = obj as BillDto
        // Bills with different titles, amounts or dates are equal when their ids match, and two
        // bills with null ids are also equal.
        return invoiceId == tempObj.invoiceId
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which matches equals treating all null-id bills as the same.
        return invoiceId?.hashCode() ?: 0
    }

    // Newest invoice date first; bills without a date go last.
    override fun compareTo(o: BillDto): Int {
        return if (o.invoiceDate != null && this.invoiceDate != null) {
            // The argument order is swapped to sort newest first. A bill dated March compared
            // against one dated January returns negative, so it sorts before it.
            o.invoiceDate!!.compareTo(this.invoiceDate!!)
        } else if (o.invoiceDate != null) {
            // Only the other bill has a date here, so this bill sorts after it.
            1
        } else if (this.invoiceDate != null) {
            -1
        } else 0
    }
}
