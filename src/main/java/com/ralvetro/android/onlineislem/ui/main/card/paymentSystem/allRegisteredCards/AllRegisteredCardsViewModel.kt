/*
 * Loads, deletes and tracks saved payment cards through AllRegisteredCardRepository, publishing
 * each result in its own MutableLiveData that a getter exposes read-only. A Masterpass token is
 * fetched as soon as the instance is created, while the Paycell list, payment-instruction checks
 * and deletions run only when called. Every repository error message, and any message passed to
 * setError, lands in the single error LiveData. Deleting a Paycell card reloads the Paycell list,
 * while Masterpass cards are set and removed locally without the repository.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cardtek.masterpass.data.MasterPassCard

import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.model.PaymentCardObject
import com.ralvetro.android.onlineislem.util.PaymentUtil
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.enums.PaymentMethodNativeType
import com.ralvetro.data.model.payment.MpLinkedStatus
import com.ralvetro.data.model.payment.request.MasterpassUnlinkUserRequestDto
import com.ralvetro.data.model.payment.response.GetMasterpassTokenResponseDto
import com.ralvetro.data.model.payment.response.MasterpassUnlinkUserResponseDto
import com.ralvetro.data.model.response.CardInfo
import com.ralvetro.data.model.response.PaycellCardListResponse
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.paymentsystem.AllRegisteredCardRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class AllRegisteredCardsViewModel @Inject constructor(
  private val allRegisteredCardRepository: AllRegisteredCardRepository
) : BaseViewModel() {

  private val _showLoadingLiveData = MutableLiveData<Boolean>()
  private val _errorInfoLiveData = MutableLiveData<String>()
  private val _mpTokenResponseDto = MutableLiveData<GetMasterpassTokenResponseDto>()
  private val _unlinkMpDto = MutableLiveData<MasterpassUnlinkUserResponseDto>()
  private val _mpCardList = MutableLiveData<List<PaymentCardObject>>()
  private val _paycellCardList = MutableLiveData<List<CardInfo>?>()
  private val _hasPaymentInstructions = MutableLiveData<Boolean?>()
  private val _cardId = MutableLiveData<String>()
  private val _mpLinkedStatus = MutableLiveData<MpLinkedStatus>()

  /**
   * Runs once per instance, before any observer attaches; the LiveData keeps the value for
   * observers that attach later.
   */
  init {
    getMpToken()
  }

  private fun getMpToken() {
    viewModelScope.launch {
      // Each emitted state is handled in order, Loading is ignored, and a later Success overwrites
      // an earlier one.
      allRegisteredCardRepository.getMpToken().collect {
        when (it) {
          is ResponseState.Success -> _mpTokenResponseDto.value = it.data
          is ResponseState.Error -> _errorInfoLiveData.value = it.errorMessage
          is ResponseState.Loading -> Unit
        }
      }
    }
  }

  fun unlinkMasterpassUser(requestDTO: MasterpassUnlinkUserRequestDto) {
    viewModelScope.launch {
      allRegisteredCardRepository.unlinkMasterpassUser(requestDTO).collect {
        when (it) {
          is ResponseState.Success -> _unlinkMpDto.value = it.data
          is ResponseState.Error -> _errorInfoLiveData.value = it.errorMessage
          is ResponseState.Loading -> Unit
        }
      }
    }
  }

  fun getPaycellSavedCards() {
    viewModelScope.launch {
      // Unlike the token calls, this repository call returns a single ResponseState rather than a
      // flow. A Success with a null cardInfoList leaves the previous list in place.
      when (val paycellCardListApi = allRegisteredCardRepository.getPaycellCardList()) {
        is ResponseState.Success -> paycellCardListApi.data.cardInfoList?.let {
          _paycellCardList.value = it
        }
        is ResponseState.Loading -> Unit
        is ResponseState.Error -> _errorInfoLiveData.value = paycellCardListApi.errorMessage
      }
    }
  }

  fun paymentInstructions(cardId: String) {
    // Set before the request starts, so observers reacting to getHasPaymentInstructions can read
    // which card the answer belongs to.
    _cardId.value = cardId
    viewModelScope.launch {
      when (val paymentInstructionsApi = allRegisteredCardRepository.paymentInstructions(cardId)) {
        is ResponseState.Success -> _hasPaymentInstructions.value = false
        is ResponseState.Error -> {
          // error code 50002 signals that the card has payment instructions
          if (paymentInstructionsApi.errorCode == 50002) {
            _hasPaymentInstructions.value = true
          } else {
            // Any other error only reports its message, and the instructions flag keeps its
            // previous value.
            _errorInfoLiveData.value = paymentInstructionsApi.errorMessage
          }
        }
        is ResponseState.Loading -> Unit
      }
    }
  }

  fun deletePaycellCard(cardId: String?) {
    // A null id skips the request entirely, and no error is reported.
    cardId?.let {
      viewModelScope.launch {
        // On success the Paycell list is fetched again rather than edited locally, so it reflects
        // the server after the deletion.
        when (val deletePaycellCardApi = allRegisteredCardRepository.deletePaycellCard(cardId)) {
          is ResponseState.Success -> getPaycellSavedCards()
          is ResponseState.Error -> _errorInfoLiveData.value = deletePaycellCardApi.errorMessage
          is ResponseState.Loading -> Unit
        }
      }
    }
  }

  fun setMPCardList(mpCardList: ArrayList<MasterPassCard>) {
    // Replaces the whole list with the converted objects each time, with nothing merged from
    // earlier values.
    _mpCardList.value = PaymentUtil.createPaymentObjectForMPRegisteredList(mpCardList)
  }

  fun setMpLinkedStatus(mpLinkedStatus: MpLinkedStatus) {
    _mpLinkedStatus.value = mpLinkedStatus
  }

  fun setError(errorMessage: String) {
    _errorInfoLiveData.value = errorMessage
  }

  fun deleteMpCardFromAdapter(mpCard: PaymentCardObject?) {
    // Cards of any other payment type, or a null card, leave the list untouched.
    if (mpCard?.paymentType == PaymentMethodNativeType.PAY_WITH_MASTERPASS) {
      // A fresh list is built and published so observers receive a new instance. A null current
      // value yields an empty list; for [A, B, C], removing B publishes [A, C], and remove drops
      // only the first equal element.
      val arrayList = ArrayList<PaymentCardObject>()
      getMpCardList().value?.toList()?.let { arrayList.addAll(it) }
      arrayList.remove(mpCard)
      _mpCardList.value = arrayList
    }
  }

  /**
   * These getters return the read-only LiveData type, so only this class can post new values.
   */
  fun getUnlinkMpDto(): LiveData<MasterpassUnlinkUserResponseDto> = _unlinkMpDto

  fun getMpTokenResponseDto(): LiveData<GetMasterpassTokenResponseDto> = _mpTokenResponseDto

  fun getErrorInfoLiveData(): LiveData<String> = _errorInfoLiveData

  fun getMpCardList(): LiveData<List<PaymentCardObject>> = _mpCardList

  fun getPaycellCardList(): LiveData<List<CardInfo>?> = _paycellCardList

  fun getHasPaymentInstructions(): LiveData<Boolean?> = _hasPaymentInstructions

  fun getCardId(): LiveData<String> = _cardId

  fun getMpLinkedStatus(): LiveData<MpLinkedStatus> = _mpLinkedStatus
}
