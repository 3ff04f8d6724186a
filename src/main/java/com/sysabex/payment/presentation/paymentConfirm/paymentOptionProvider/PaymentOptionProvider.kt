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
}
