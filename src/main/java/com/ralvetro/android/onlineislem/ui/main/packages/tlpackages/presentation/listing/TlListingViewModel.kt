/*
 * Loads the TL package list for a phone number and exposes it, along with CMS texts, as one
 * StateFlow of TlPackagesUiState for the screen. On creation it picks the top-up number stored in
 * AccountUtils, or else the active account's msisdn, starts the package request, then reads titles
 * and error-popup texts from the CMS. Each response updates the state through copy, so fields set
 * by the request and fields set by the CMS sit side by side. A success also writes the transaction
 * id back to AccountUtils.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.presentation.listing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.repository.TlPackagesRepository
import com.ralvetro.data.model.prepaid.PackagesRequestDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TlListingViewModel
@Inject constructor(
    private val repository: TlPackagesRepository,
    private val cmsHelper : CmsHelper,
    private val cmsCommon: CmsCommon
) : ViewModel() {

    // Starts with isLoading true, so the screen shows loading until a response arrives.
    private val _uiState = MutableStateFlow(TlPackagesUiState())
    val uiState = _uiState.asStateFlow()

    init {
        // The top-up number wins, and the active account's msisdn is used only when it is null. If
        // both are missing, no request is sent and isLoading stays true.
        AccountUtils.topUpMsisdnForPrepaid?.let {
            getTlPackageCardList(it)

        }
            ?: kotlin.run {
                AccountUtils.getActiveAccount()?.let {
                    it.msisdn?.let {
                        getTlPackageCardList(it)
                    }
                }
            }
        readFromCms()
    }

    fun getTlPackageCardList(msisdn: String) {
        var selectedMsisdn = msisdn
        // Only one leading zero is dropped: "05321234567" becomes "5321234567", while a number
        // without a leading zero is sent unchanged.
        if (selectedMsisdn.startsWith("0")) {
            selectedMsisdn = selectedMsisdn.removePrefix("0")
        }
        val request = PackagesRequestDto(msisdn = selectedMsisdn)

        viewModelScope.launch {
            repository.getTopUpTlPackages(request).collect {
                when (it) {
                    is ResponseState.Success -> {
                        // Stored in AccountUtils so the transaction id outlives this ViewModel.
                        AccountUtils.topupTransactionId = it.data.transactionId
                        _uiState.update { state ->
                            state.copy(
                                productWithCategoryDto = it.data.productWithCategory,
                                isLoading = false
                            )
                        }
                    }

                    is ResponseState.Error -> {
                        // An empty error message keeps the general popup description loaded from
                        // the CMS.
                        if (it.errorMessage.isNotEmpty()) {
                            _uiState.update {state->
                                state.copy(popupDescription = it.errorMessage)
                            }
                        }
                        // Runs for every error, whether or not a message came back.
                        _uiState.update { state ->
                            state.copy(isLoading = false, showErrorDialog = true)
                        }
                    }


                    else -> {
                        // do nothing
                    }

                }
            }
        }
    }

    private fun readFromCms() {
        _uiState.update {state->
            state.copy(
                title = cmsHelper.getCmsValueAsString(
                    PageManager.TopUpPageManager,
                    "topup.dashboard.maintitle2"
                ),
                subTitle = cmsHelper.getCmsValueAsString(
                    PageManager.TopUpPageManager,
                    "topup.package.tl.description1"
                ),
                popupTitle = cmsCommon.getGeneralErrorPopupTitle(),
                popupDescription = cmsCommon.getGeneralErrorPopupDescription(),
                popupButton = cmsCommon.getGeneralErrorPopupButtonText()
            )
        }
    }
}
