/*
 * Success callback for the bill PDF request: it passes the date, which may be null, and the raw
 * HTTP response to the activity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary

import java.util.Date

import okhttp3.ResponseBody

import retrofit2.Response

internal class BillPdfResponseHandler(private val activity: SysabexBillSummaryActivity) : (Date?, Response<ResponseBody>) -> Unit {
    override fun invoke(date: Date?, p1: Response<ResponseBody>) {
        activity.onGetBillPdf(date, p1)
    }
}
