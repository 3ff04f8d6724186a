package com.ralvetro.data.model.topup

import com.ralvetro.data.model.topup.TopUpProductDto.ProductType
import com.sysabex.analytics.obsalio.ObsalioHelper

/**
 * Maps the product's own type to the analytics type; any type not listed here, including null, is
 * reported as TL.
 */
fun TopUpProductDto.toProductType(): ObsalioHelper.ProductType {
    return when (productType) {
        ProductType.NAR -> ObsalioHelper.ProductType.NAR
        ProductType.HOME_TO_MOBILE -> ObsalioHelper.ProductType.HOME_TO_MOBILE
        ProductType.MOBILE_INTERNET -> ObsalioHelper.ProductType.MOBILE_INTERNET
        ProductType.PC_INTERNET -> ObsalioHelper.ProductType.PC_INTERNET
        else -> ObsalioHelper.ProductType.TL
    }

}
