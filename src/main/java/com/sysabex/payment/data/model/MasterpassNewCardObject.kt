/*
 * Holds mutable, nullable state for a card being entered: expiry, names, reward values and token,
 * plus references to the live card-number and CVV input views and the terms checkbox.
 */
package com.sysabex.payment.data.model

import android.widget.CompoundButton
import androidx.compose.runtime.internal.StabilityInferred
import cardtek.masterpass.attributes.MasterPassEditText
import com.mirovia.turkiye.mp.MPCard

/**
 * Every property has a default, so an empty instance can be built and then filled in field by
 * field; saveCardChecked starts false and all others start null.
 */
@StabilityInferred(parameters = 0)
data class MasterpassNewCardObject(
    var cardName: String? = null,
    var expireMonth: Int? = null,
    var expireYear: Int? = null,
    var rewardName: String? = null,
    var rewardValue: String? = null,
    var cardholderName: String? = null,
    var cvvEditText: MasterPassEditText? = null,
    var cardNumberEditText: MasterPassEditText? = null,
    var termsAndConditionsCheckBox: CompoundButton? = null,
    var maskedCardNo: String? = null,
    var saveCardChecked: Boolean? = false,
    var binNumber: String? = null,
    var cardToken: String? = null,
    var mpCard: MPCard? = null
)
