/*
 * Starts the info screen from its navigation destination. It copies the destination's address,
 * contract and product fields into a UagAvailabilityArgs, stores that on the view model, and then
 * asks it to load the screen with the destination's error description and infrastructure label.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoViewModel
import com.sysabex.superonline.superbox5GTransformation.util.UagAvailabilityArgs

internal class InfoScreenLoader(private val args: Superbox5GTransformationDestinations.Info, private val viewModel: Superbox5GInfoViewModel) {
    operator fun invoke() {
        val uagArgs =
            UagAvailabilityArgs(
                parentContractDetailId = args.parentContractDetailId,
                parentContractDetailAutoId = args.parentContractDetailAutoId,
                oldProductId = args.oldProductId,
                oldProductCode = args.oldProductCode,
                oldSubProduct = args.oldSubProduct,
                bundleProduct = args.bundleProduct,
                productCode = args.productCode,
                productId = args.productId,
                type = args.type,
                bbkCode = args.bbkCode,
                cityId = args.cityId,
                districtId = args.districtId,
                uavtCode = args.uavtCode,
                deliveryAddressId = args.deliveryAddressId
            )
        // These are set before loadScreen so the availability arguments are already in place when
        // loading begins. Each call rebuilds them from the same destination and loads again.
        viewModel.setUagArgs(uagArgs)
        viewModel.loadScreen(
            errorDescription = args.infoScreenErrorDescription,
            infrastructureLabel = args.transferInfrastructureLabel
        )
    }
}
