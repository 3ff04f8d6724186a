/*
 * Holds the state of a bill-analysis screen: a spinner selection with its options, chart bar
 * values and labels, package details and an error-dialog flag.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.analyze

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.data.model.bill.MainPackageDetail

/**
 * Every property defaults to null, so BillAnalyzeUIState() starts empty; the data-class copy() can
 * replace single fields and keep the rest.
 */
data class BillAnalyzeUIState(
    val selectedSpinnerItem: TSpinnerItem? = null,
    val spinnerItemList: List<TSpinnerItem>? = null,
    val barHeightList: List<Float>? = null,
    val barTopTextList: List<String>? = null,
    val monthList: List<String>? = null,
    val mainPackageDetailList: List<MainPackageDetail>? = null,
    val mainPackageName: String? = null,
    val showErrorDialog: Boolean? = null
)
