/*
 * Names the page variants of the flow, split into the user's own lists, another person's lists and
 * non-login versions.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation

enum class PayBillOfAnotherPersonPageType {
	MyBillList,
	MyInvoiceList,
	CheckBillOfAnother,
	CheckBillOfAnotherList,
	CheckBillOfAnotherInvoiceList,
	NonLoginCheckBillOfAnother,
	NonLoginCheckBillOfAnotherList,
	NonLoginCheckInvoiceList,
}
