/*
 * Holds a bill response as nullable, mutable fields that all default to null, so an instance can
 * be built with no arguments and filled in field by field.
 */
package com.ralvetro.data.model.response

import android.os.Parcelable
import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.bill.BillDto
import com.ralvetro.data.model.bill.BillPeriodDto
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these constructor properties, so any state kept in BaseResponseDto does
 * not travel through the parcel.
 */
@Parcelize
data class BillResponseDto(
    var averageBillAmount: String? = null,
    var periodMatching: List<BillPeriodDto>? = null,
    var bills: List<BillDto>? = null,
    var openInvoicesText: String? = null,
    var defaultSelectedInvoiceIndex: Int? = null,
    var hasOpenInvoices: Boolean? = null,
    var myInstallmentPlanButton: ButtonDto? = null,
    var detailButton: ButtonDto? = null,
    var pastBillsButton: ButtonDto? = null,
    var myInstallmentPlanDescription: String? = null,
    var showCurrentButton: String? = null,
    var analysisAvailableStatus: Boolean? = null
) : BaseResponseDto(), Parcelable
