/*
 * Loads one corporate loyalty benefit's detail and a password code for it from the loyalty
 * repository and exposes the results to the UI. Each fetch method launches a coroutine in
 * viewModelScope, collects the repository flow and sends its Loading, Success and Error states to
 * separate LiveData. An error goes to the popup channel when it carries popup content, otherwise
 * to the plain message channel. A failed password fetch also raises shouldResetSwipe, which stays
 * true until onResetConsumed clears it.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.model.BasePopupDTO
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardButtonActionDto
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.loyalty.LoyaltyRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GiftBoxCorpBenefitDetailViewModel @Inject constructor(
    private val loyaltyCorporateRepository: LoyaltyRepository
) : BaseViewModel() {

    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    val showLoadingLiveData: LiveData<Boolean> = _showLoadingLiveData

    private val _errorInfoLiveData = MutableLiveData<String>()
    val errorInfoLiveData: LiveData<String> = _errorInfoLiveData

    /**
     * A StateFlow keeps its latest value, so a collector that subscribes again still sees true
     * until the flag is cleared.
     */
    private val _shouldResetSwipe = MutableStateFlow(false)
    val shouldResetSwipe: StateFlow<Boolean> = _shouldResetSwipe


    private val _errorPopupLiveData = MutableLiveData<BasePopupDTO>()
    val errorPopupLiveData: LiveData<BasePopupDTO> = _errorPopupLiveData

    private val _loyaltyCorpBenefitDetail = MutableLiveData<LoyaltyCorpBenefitCardDto>()
    val loyaltyCorpBenefitDetail: LiveData<LoyaltyCorpBenefitCardDto> = _loyaltyCorpBenefitDetail

    private val _loyaltyCorpBenefitAction =
        MutableLiveData<LoyaltyCorpBenefitCardButtonActionDto>()
    val loyaltyCorpBenefitAction: LiveData<LoyaltyCorpBenefitCardButtonActionDto> =
        _loyaltyCorpBenefitAction

    private val _loyaltyCorpPennaPasswordCode = MutableLiveData<String>()
    val loyaltyCorpPennaPasswordCode: LiveData<String> = _loyaltyCorpPennaPasswordCode

    /**
     * Each call starts a new collection, so repeated calls can run at once and whichever emits
     * last sets the LiveData.
     */
    fun getLoyaltyCorpBenefitDetail(benefitName: String) {
        viewModelScope.launch {
            loyaltyCorporateRepository.getLoyaltyCorpBenefitDetail(benefitName).collect {
                when (it) {
                    is ResponseState.Loading -> _showLoadingLiveData.value = it.loading

                    is ResponseState.Success -> {
                        // The detail and its action button come from the same Success value, so
                        // observers get both from one response.
                        _loyaltyCorpBenefitDetail.value = it.data.benefit
                        _loyaltyCorpBenefitAction.value = it.data.actionButton
                    }

                    is ResponseState.Error -> {
                        // Each error sets only one channel, and the popup takes priority over the
                        // message text.
                        if (it.popupContent != null) {
                            _errorPopupLiveData.value = it.popupContent!!
                        } else {
                            _errorInfoLiveData.value = it.errorMessage
                        }
                    }
                }
            }
        }
    }

    fun getLoyaltyCorpBenefitPennaPassword(benefitName: String) {
        viewModelScope.launch {
            loyaltyCorporateRepository.getloyaltyCorpBenefitPennaPassword(benefitName).collect {
                when (it) {
                    is ResponseState.Loading -> _showLoadingLiveData.value = it.loading
                    is ResponseState.Success -> _loyaltyCorpPennaPasswordCode.value = it.data.code
                    is ResponseState.Error -> {
                        // Set before picking the error channel, so the swipe reset is signalled
                        // for either kind of error.
                        _shouldResetSwipe.value = true
                        if (it.popupContent != null) {
                            _errorPopupLiveData.value = it.popupContent!!
                        } else {
                            _errorInfoLiveData.value = it.errorMessage
                        }
                    }
                }
            }
        }
    }

    /**
     * The UI must call this after handling a reset, because StateFlow skips equal values: a second
     * true written to a flag that is still true emits nothing.
     */
    fun onResetConsumed(){
        _shouldResetSwipe.value = false
    }
}
