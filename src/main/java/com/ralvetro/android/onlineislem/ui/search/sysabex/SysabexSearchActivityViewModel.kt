/*
 * Holds the state behind a search screen: it loads text for a dialog from CMS and decides how a
 * tapped link is opened. handlePackageRedirection picks the path. Links for prepaid individual
 * accounts that carry a package URL go through getTlTopUpPackagesNavigate. Every other link goes
 * straight back to the caller's redirect callback. Results reach the UI through LiveData for
 * loading, errors and the navigation DTO, and through a StateFlow for the dialog text.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.search.sysabex.model.PackageNotInListDialogContent
import com.ralvetro.core.extension.extractPackageUrl
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.search.response.TLTopUpPackagesNavigateResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.search.SearchRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SysabexSearchActivityViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val cmsHelper: CmsHelper
) : BaseViewModel() {

    val searchKeyword = MutableLiveData<String?>()
    val autoCompleteSearchKeyword = MutableLiveData<String?>()
    val searchHistoryItem = MutableLiveData<String?>()
    private val _errorInfo = MutableLiveData<String>()
    private val _packageUrl = MutableLiveData<TLTopUpPackagesNavigateResponseDto?>()
    val errorInfo: LiveData<String> get() = _errorInfo
    val packageUrl: LiveData<TLTopUpPackagesNavigateResponseDto?> get() = _packageUrl
    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> get() = _showLoading
    /**
     * Starts with a default PackageNotInListDialogContent and keeps it until
     * fetchCheckoutDialogContent has run.
     */
    private val _packageNotInListDialogContent = MutableStateFlow(PackageNotInListDialogContent())

    val packageNotInListDialogContent: StateFlow<PackageNotInListDialogContent> = _packageNotInListDialogContent

    /**
     * Reads four CMS strings from TopUpPageManager for title, description, button text and button
     * URL. update with copy keeps any other fields of the current state.
     */
    fun fetchCheckoutDialogContent() {
        viewModelScope.launch {
            _packageNotInListDialogContent.update {
                it.copy(
                    title = cmsHelper.getCmsValueAsString(
                        PageManager.TopUpPageManager,
                        "native.prepaid.checkout.title",
                    ),
                    description = cmsHelper.getCmsValueAsString(
                        PageManager.TopUpPageManager,
                        "native.prepaid.checkout.descr",
                    ),
                    buttonText = cmsHelper.getCmsValueAsString(
                        PageManager.TopUpPageManager,
                        "native.prepaid.checkout.button",
                    ),
                    buttonUrl = cmsHelper.getCmsValueAsString(
                        PageManager.TopUpPageManager,
                        "native.prepaid.checkout.button.url",
                    ),
                )
            }
        }
    }

    /**
     * Collects every state the repository flow emits. Loading sets the spinner flag, Success
     * publishes the DTO, and any other error code publishes its message.
     */
    fun getTlTopUpPackagesNavigate(packageUrl: String, onFallback: () -> Unit) {
        viewModelScope.launch {
            searchRepository.tlTopUpPackagesNavigate(
                packageUrl = packageUrl
            ).collect { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> _showLoading.value = responseState.loading

                    is ResponseState.Success -> _packageUrl.value = responseState.data

                    // Error code 7000 means the package is not available for navigation
                    is ResponseState.Error -> when (responseState.errorCode) {
                        // Hands control back to the caller instead of posting to errorInfo, so no
                        // error message is shown for this case.
                        7000 -> onFallback()

                        else -> _errorInfo.value = responseState.errorMessage
                    }
                }
            }
        }
    }

    /**
     * A null url does nothing at all.
     */
    fun handlePackageRedirection(
        url: String?,
        redirectUrl: (String) -> Unit,
        onFallback: () -> Unit
    ) {
        url?.let {
            val packageUrl = extractPackageUrl(it)

            // All three checks must pass. A prepaid individual account whose URL yields a blank
            // package URL still takes the direct redirect.
            if (AccountUtils.isPaymentTypePrepaid
                && AccountUtils.isActiveAccountIndividual
                && !packageUrl.isNullOrBlank()
            ) {
                this.getTlTopUpPackagesNavigate(
                    packageUrl = packageUrl,
                    onFallback = { onFallback() }
                )
            } else {
                // Passes the original URL, not the extracted package URL.
                redirectUrl(it)
            }
        }
    }

    companion object
}
