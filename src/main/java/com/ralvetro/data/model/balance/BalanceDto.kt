/*
 * Mutable holder for one balance entry, with every field defaulted so an instance can be built
 * empty and filled field by field. Text, identifiers, the percentage and product type are
 * nullable, while every flag defaults to false and both colour bounds to zero.
 */
package com.ralvetro.data.model.balance

import com.ralvetro.core.model.ButtonDto

/**
 * Not a data class, so equality, hashCode and toString are the identity-based defaults inherited
 * from Any.
 */
class BalanceDto(
        var balance: String? = null,

        var refreshDate: String? = null,

        var balancePercentage: Double? = null,

        var balancePackageName: String? = null,

        var unitType: String? = null,

        var zoneType: String? = null,

        var grantedBalance: String? = null,

        var positiveColorMin: Int = 0,

        var negativeColorMax: Int = 0,

        var packageOfferUrl: String? = null,

        var isLimitless: Boolean = false,

        var isFreePackage: Boolean = false,

        var isAbroad: Boolean = false,

        var isSpeedLimit: Boolean = false,

        var isShowTopupButton: Boolean = false,

        var topupButton: ButtonDto? = null,

        var isShowContractButton: Boolean = false,

        var isCanceled: Boolean = false,

        var productType: Int? = null,

        var groupColor1: String? = null,

        var groupColor2: String? = null,

        var isUnLimitedPackage: Boolean = false,

        var unLimitedDescription: String? = null
)
