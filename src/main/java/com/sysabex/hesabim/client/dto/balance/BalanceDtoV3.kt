/*
 * Holds one balance entry as a mutable record extending BaseDto, with a default for every property
 * so it can be built with no arguments and filled in afterwards. Flags start false except isExist,
 * which starts true; strings start null or empty, and order starts at zero.
 */
package com.sysabex.hesabim.client.dto.balance

import com.ralvetro.data.model.balance.BalanceGroup

import com.sysabex.hesabim.client.dto.base.BaseDto
import com.ralvetro.data.model.common.ButtonDto

/**
 * As a data class, equals, hashCode and copy cover only the properties listed here, not state
 * inherited from BaseDto.
 */
data class BalanceDtoV3(
    var balancePercentage: Double? = null,
    var limitless: Boolean = false,
    var freePackage: Boolean = false,
    var abroad: Boolean = false,
    var speedLimit: Boolean = false,
    var canceled: Boolean = false,
    var productType: Int? = null,
    var unLimitedPackage: Boolean = false,
    var unLimitedDescription: String = "",
    var field1: String? = null,
    var field2: String? = null,
    var field3: String? = null,
    var field4: String? = null,
    var field5: String? = null,
    var field6: String? = null,
    var field7: String? = null,
    var field8: String? = null,
    var field9: String? = null,
    var field10: String? = null,
    var field11: String? = null,
    var field12: String? = null,
    var field13: String? = null,
    var button1: ButtonDto? = null,
    var showJokerSpeedAreaButon: Boolean = false,
    var solServiceNumber: String? = null,
    var positiveColorMin: String = "",
    var negativeColorMax: String = "",
    var isExist: Boolean = true,
    var group: BalanceGroup? = null,
    var order: Int = 0,
) : BaseDto()
