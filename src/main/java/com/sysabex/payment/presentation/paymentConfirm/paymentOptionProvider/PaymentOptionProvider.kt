package com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider

import com.ralvetro.data.network.ResponseState

import java.io.Serializable

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

abstract class PaymentOptionProvider : Serializable {
    /**
     * An unbuffered channel, so each send suspends until a collector receives it, and each screen
     * target goes to only one collector.
     */
    protected val _targetScreen = Channel<String>()
    val targetScreen: Flow<String> = _targetScreen.receiveAsFlow()
    abstract suspend fun pay(): ResponseState<*>?
    abstract val confirmButtonTitle: String
    /**
     * Both start false, keeping the button and checkbox disabled until a provider enables them.
     */
    open val allowEnableConfirmButton = MutableStateFlow(false)
    open val allowEnableAutoPaymentCheckBox = MutableStateFlow(false)

    /**
     * The confirmation screen's reading of the flags above: disabled until a card (or another way
     * of paying) is chosen, and the auto-payment box blocks confirmation only for providers that
     * require it. Providers without terms of their own have none unchecked.
     */
    val confirmButtonDisabled: Boolean
        get() = !allowEnableConfirmButton.value
    open val isAutoPaymentCheckboxShouldBeChecked: Boolean = false
    open val isAnyTermNotChecked: Boolean = false

    open fun canContinue(
        isActiveCardExist: Boolean,
        isTermsChecked: Boolean,
        isAutoPaymentChecked: Boolean,
        isRecurringPaymentChecked: Boolean
    ): Boolean = isActiveCardExist && isTermsChecked && isAutoPaymentChecked && isRecurringPaymentChecked
}
