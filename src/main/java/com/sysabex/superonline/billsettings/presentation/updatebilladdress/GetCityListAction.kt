/*
 * Suspending extension that forwards straight to the view model's getCityList.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

internal suspend fun SolUpdateBillAddressViewModel.getCityListAction() =
    getCityList()
