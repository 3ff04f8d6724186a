/*
 * Holds the state of one payment card on a payment screen: card number, BIN, expiry and CVC text,
 * selection and flow flags, and references to the card's input fields and agreement checkbox. Code
 * that shows or submits the card can read and update it all in one place.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.model

import android.widget.CompoundButton

import androidx.compose.runtime.internal.StabilityInferred

import cardtek.masterpass.attributes.MasterPassEditText

import com.ralvetro.data.model.enums.PaymentMethodNativeType

/**
 * As a data class, equals, hashCode and copy use every constructor property, including the widget
 * references and the mutable var fields. Changing a var after storing the object in a hashed
 * collection changes its hash. copy reuses the same widget instances. Every property has a
 * default, so the class can be built with no arguments.
 */
@StabilityInferred(parameters = 0)
data class PaymentCardObject(
    val paymentMethodId: String? = "",
    var cardNo: String? = null,
    private val cardType: Int? = 0,
    var binNumber: String? = null,
    var cardName: String? = null,
    var selected: Boolean? = false,
    var isNewCard: Boolean? = false,
    var paymentType: PaymentMethodNativeType? = null,
    val expireMonth: String? = null,
    val expireYear: String? = null,
    var cvcNo: String? = null,
    val descriptionLabel: String? = null,
    val detailText: String? = null,
    val isSaveCreditCard: Boolean = false,
    var isShowChangeButton: Boolean = true,
    private val mpCardStatus: String? = null,
    val mpUniqueId: String? = null,
    var isMasterPass: Boolean? = false,
    var cvvEditText: MasterPassEditText? = null,
    var cardNoEditText: MasterPassEditText? = null,
    val agreementCheckBox: CompoundButton? = null,
    var isCheckAutoPayment: Boolean = false,
    var isPayCellFlow: Boolean = false,
    var expired: Boolean? = false
)
