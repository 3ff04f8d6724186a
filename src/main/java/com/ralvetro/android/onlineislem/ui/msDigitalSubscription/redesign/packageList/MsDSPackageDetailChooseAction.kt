/*
 * Handles a tap on the package detail choose button. It logs an analytics event, records the
 * package's notAvailableForMnt flag on the shared view model, and then hands the package id and a
 * promo-code argument built from the package to the selection callback. The class implements () ->
 * Unit so an instance can be passed wherever a no-argument click handler is expected.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.redesign.packageList

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.State
import com.ralvetro.data.model.postpaid.list.PackagesDto
import com.sysabex.ms_digital_subscription.models.MsPromoCodeArg
import com.sysabex.ms_digital_subscription.packages.packageList.UIState
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel

internal class MsDSPackageDetailChooseAction(
    private val sendGAEvent: (tag: String, isGAErrorEvent: Boolean) -> Unit,
    private val sharedPackageViewModel: MsDigitalSubscriptionSharedParamsViewModel,
    private val packageDto: PackagesDto?,
    private val onClickSelectPackage: (packageId: String?, promoCode: MsPromoCodeArg?) -> Unit,
    private val thisRow: RowScope,
    private val uiState: State<UIState>
) : () -> Unit {

    override fun invoke() {
        sendGAEvent(uiState.value.packageCardDetailChooseButtonText, false)
        // This is set before the callback runs, so code reached through onClickSelectPackage can
        // already read the flag from the shared view model.
        sharedPackageViewModel.isNotAvailableForMnt = packageDto?.notAvailableForMnt
        // If the package is null, every text field becomes an empty string, including the id. The
        // price uses discountPriceDouble whenever discountPrice is present and amountDouble
        // otherwise.
        onClickSelectPackage(
            packageDto?.id.orEmpty(),
            MsPromoCodeArg(
                id = packageDto?.id.orEmpty(),
                title = packageDto?.title.orEmpty(),
                priceTextUp = packageDto?.priceTextUp.orEmpty(),
                priceTextDown = packageDto?.priceTextDown.orEmpty(),
                strikeThroughFormatDescriptionForPromCode = packageDto?.price?.strikeThroughFormatDescriptionForPromCode.orEmpty(),
                priceFreeFormatDescriptionForPromCode = packageDto?.price?.priceFreeFormatDescriptionForPromCode.orEmpty(),
                priceFreeFormatDescription = packageDto?.price?.priceFreeFormatDescription.orEmpty(),
                price = if (packageDto?.price?.discountPrice != null) packageDto.price?.discountPriceDouble.toString() else packageDto?.price?.amountDouble.toString(),
                priceUnit = packageDto?.price?.priceUnit.orEmpty(),
                priceTimeUnit = packageDto?.price?.priceTimeUnit,
                packageType = uiState.value.packageType,
                isChild = packageDto?.child,
                postpaidChild = packageDto?.postpaidChild,
                simTypeList = packageDto?.simTypeList
            )
        )

    }

}
