/*
 * Wraps a reload callback so that each click first sends the suitable-package GA4 event and then
 * runs the reload.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import com.ralvetro.android.onlineislem.R

internal fun SysabexPackageViewModel.ReloadGaClick(
    onClickToReloadPostpaidMainPackages: () -> Unit
) = {
    sendGA4EventForCustomPackage(R.string.ga_event_name_superboxpaketal_uygun_paket_click)
    onClickToReloadPostpaidMainPackages()
}
