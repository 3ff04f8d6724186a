/*
 * Suspending extension that simply delegates to the view model's setPageData.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

internal suspend fun SolUpdateBillAddressViewModel.setPageDataAction() =
    setPageData()
