/*
 * Renders the package-service card by passing the caller's nullable view-model holder to
 * PackageServiceScreen, so the home screen and that screen share one MutableState holder.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.PackageServiceScreen

@Composable
fun PackageServiceCardContent(
    packageServiceViewModelState: MutableState<BaseCardViewModel?>,
    onClick: MutableState<(() -> Unit)?>
) {
    PackageServiceScreen(viewModelState = packageServiceViewModelState)
}
