/*
 * Handles the package card's choose button. When invoked, it reports the button text to the
 * analytics callback and copies the package's not-available flag into the shared view model. It
 * then passes the package id, plus a PromoCodeArg built from the package fields, to the selection
 * callback. uiState is read at click time, so the current button text and package type are used. A
 * null package gives empty strings for every text field and null flags.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.packageList

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.State

import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.sysabex.acquisition.digital_subscription.model.PromoCodeArg
import com.sysabex.acquisition.digital_subscription.packages.packageList.UIState
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel

internal class ChooseButtonClickAction(
    private val sendGAEvent: (String, Boolean) -> Unit,
    private val sharedPackageViewModel: DigitalSubscriptionSharedParamsViewModel,
    private val packageDto: PackagesDto?,
    private val onClickSelectPackage: (
        String,
        PromoCodeArg,
    ) -> Unit,
    private val thisRow: RowScope,
    private val uiState: State<UIState>,
) : () -> Unit {
    override fun invoke() {
        sendGAEvent(uiState.value.packageCardDetailChooseButtonText, false)
        // This is set before the selection callback runs, so code reading the shared view model
        // during that callback sees this package's flag, or null when the package is null.
        sharedPackageViewModel.isNotAvailableForMnt = packageDto?.notAvailableForMnt
        onClickSelectPackage.invoke(
            packageDto?.id.orEmpty(),
            PromoCodeArg(
                id = packageDto?.id.orEmpty(),
                title = packageDto?.title.orEmpty(),
                priceTextUp = packageDto?.priceTextUp.orEmpty(),
                priceTextDown = packageDto?.priceTextDown.orEmpty(),
                strikeThroughFormatDescriptionForPromCode = packageDto?.price?.strikeThroughFormatDescriptionForPromCode.orEmpty(),
                priceFreeFormatDescriptionForPromCode = packageDto?.price?.priceFreeFormatDescriptionForPromCode.orEmpty(),
                priceFreeFormatDescription = packageDto?.price?.priceFreeFormatDescription.orEmpty(),
                price = if (packageDto?.price?.discountPrice != null) {
                    // When discountPrice is present, the discounted double is sent instead of
                    // amountDouble; for example, 49.9 becomes "49.9".
                    packageDto.price?.discountPriceDouble.toString()
                } else {
                    // toString on a null double gives the text "null", not an empty string, unlike
                    // the orEmpty fields.
                    packageDto?.price?.amountDouble.toString()
                },
                priceUnit = packageDto?.price?.priceUnit.orEmpty(),
                priceTimeUnit = packageDto?.price?.priceTimeUnit,
                packageType = uiState.value.packageType,
                isChild = packageDto?.child,
                postpaidChild = packageDto?.postpaidChild,
            ),
        )
    }
}
