/*
 * Declares what a payment screen needs from a Masterpass card provider: observable card choices,
 * link status, token data for the card flow, and suspend calls that list the user's cards and link
 * a card to the client. Choices go in through setSelectedCard and setNewCard and are read back
 * through the read-only State properties.
 */
package com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider

import androidx.compose.runtime.State

import com.ralvetro.data.model.payment.MpLinkedStatus
import com.ralvetro.data.network.ResponseState
import com.sysabex.payment.data.model.CardSource
import com.sysabex.payment.data.model.MasterpassCardModel
import com.sysabex.payment.data.model.MasterpassNewCardObject
import com.sysabex.payment.data.remote.dto.response.MasterpassTokenResponseDto
import com.sysabex.payment.util.LinkToMerchantState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface BasePaymentMasterPassProvider {

    val selectedCard: State<MasterpassCardModel?>
    val newCard: State<MasterpassNewCardObject?>
    val mpLinkedStatus: MpLinkedStatus
    var cardSource: CardSource
    var masterpassTokenResponseDto: MasterpassTokenResponseDto
    var mpSdkValidateTransaction3DResultToken: String?

    suspend fun getMasterpassCardList(): ResponseState<List<MasterpassCardModel?>?>
    fun setSelectedCard(item: MasterpassCardModel)
    fun setNewCard(card: MasterpassNewCardObject)
    suspend fun linkCardToClient(): LinkToMerchantState
    /**
     * Has a do-nothing default body, so an implementer that has no registration step to complete
     * need not override it.
     */
    suspend fun mpCompleteRegister(resultData: MasterpassTokenResponseDto) = Unit
    val unlinkedMasterpassCardsExist: Flow<Boolean>
    fun setShouldForceToMasterpass(shouldForceToMasterpass: Boolean)

    /** True while a saved or a new Masterpass card is chosen. */
    val activeCardExistsOnMasterpass: StateFlow<Boolean>
    /** True once the key that the card SDK encrypts the payment with can be had. */
    val isPaymentKeyReady: StateFlow<Boolean>
}
