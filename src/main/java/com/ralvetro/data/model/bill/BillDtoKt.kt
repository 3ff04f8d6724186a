/*
 * Shows pay-now only for billed items that are neither paid nor in legal action.
 */
package com.ralvetro.data.model.bill

import com.ralvetro.data.model.enums.BillPaidStatus

fun BillDto.showPayNowButton(): Boolean = !isUnbilled && (paidStatus !=
        BillPaidStatus.PAID) && (paidStatus != BillPaidStatus.LEGAL_ACTION)
