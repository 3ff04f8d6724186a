/*
 * Drives a screen that sends the user on to e-Devlet: on creation it fills a single
 * EDevletRedirectUiState with CMS labels and properties and, in parallel, asks the repository for
 * the redirect target. Both coroutines write to the same StateFlow through update with copy, so
 * each replaces only its own fields and neither wipes the other's, whichever finishes first. The
 * fetched DTO is also pushed to a LiveData, and failures go to a separate error LiveData rather
 * than into the UI state.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.extension.toLongOrDefault
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionRedirectToEdevletDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.core.model.EDevletRedirectUiState
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionBaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DigitalSubscriptionEdevletRedirectViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    private val pageManagerRepository: PageManagerRepository
) : DigitalSubscriptionBaseViewModel() {

    /**
     * Receives the whole redirect DTO on each successful fetch that carries one; it stays empty if
     * the response has none.
     */
    val digitalSubscriptionRedirectToEdevletLiveData = MutableLiveData<DigitalSubscriptionRedirectToEdevletDto>()
    private val _digitalSubscriptionError = MutableLiveData<String>()
    val digitalSubscriptionError: LiveData<String>
        get() = _digitalSubscriptionError

    /**
     * Single source of screen state; start values come from EDevletRedirectUiState's defaults
     * until the coroutines below fill them in.
     */
    private val _uiState = MutableStateFlow(EDevletRedirectUiState())
    val uiState: StateFlow<EDevletRedirectUiState> = _uiState.asStateFlow()

    /**
     * Both launches start at once in viewModelScope and run concurrently, so the call order here
     * does not decide which result lands first.
     */
    init {
        setPageData()
        getDigitalSubscriptionRedirectToEdevlet()
    }

    private fun setLoadingState(isLoading:  Boolean) {
        _uiState.update { it.copy(isLoading = isLoading) }
    }

    /**
     * Public so the screen can call it again; each call launches a new collection without
     * cancelling an earlier one.
     */
    fun getDigitalSubscriptionRedirectToEdevlet() {
        viewModelScope.launch {
            // Loading events toggle the spinner flag; an Error only posts its message and leaves
            // isLoading as the last Loading event set it.
            digitalSubscriptionRepository.digitalSubscriptionRedirectToEdevlet().collect {
                when(it) {
                    is ResponseState.Loading -> setLoadingState(it.loading)
                    is ResponseState.Success -> {
                        // A success whose payload is null is ignored: no LiveData emission, and
                        // redirectUrl keeps its previous value.
                        val url = it.data.digitalSubscriptionRedirectToEdevlet
                        url?.let {
                            digitalSubscriptionRedirectToEdevletLiveData.value = url
                            _uiState.update { state -> state.copy(redirectUrl = url.redirectUrl) }
                        }
                    }
                    is ResponseState.Error -> _digitalSubscriptionError.value = it.errorMessage
                }
            }
        }
    }

    /**
     * Sets a one-way flag; nothing here resets it to false.
     */
    fun updateHasAutoScrolled() {
        _uiState.update { it.copy(hasAutoScrolled = true) }
    }

    private fun setPageData() {
        viewModelScope.launch {
            val pageData = pageManagerRepository.getPageManager(PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager.pageManager)
            // A null page result leaves every CMS-backed field at its default.
            pageData?.let {
                // Copies label and property values into the state in one update; the pager timer
                // passes 6000 to toLongOrDefault as its fallback.
                _uiState.update { currentState ->
                    currentState.copy(
                        topBarTitle = it.getLabel("redirect.edevlet.title"),
                        firstBannerTitle = it.getLabel("redirect.edevlet.banner.title.1"),
                        secondBannerTitle = it.getLabel("redirect.edevlet.banner.title.2"),
                        firstBannerImageUrl = it.getProperty("redirect.edevlet.image"),
                        mainDescription = it.getLabel("redirect.edevlet.description"),
                        firstInfoDescription = it.getLabel("redirect.edevlet.decription.1"),
                        secondInfoDescription = it.getLabel("redirect.edevlet.decription.2"),
                        horizontalPagerTimer = it.getProperty("redirect.edevlet.continue.timeout").toLongOrDefault(6000),
                        buttonTitle = it.getLabel("redirect.edevlet.continue.button.title"),
                        gradientStartColorHex = it.getProperty("gradient.start.color"),
                        gradientEndColorHex = it.getProperty("gradient.end.color"),
                        agreementBannerImageUrl = it.getProperty("redirect.edevlet.agreement.image"),
                        agreementFirstBannerTitle = it.getLabel("redirect.edevlet.agreement.title.1"),
                        agreementSecondBannerTitle = it.getLabel("redirect.edevlet.agreement.title.2"),
                        agreementFirstInfoDescription = it.getLabel("redirect.edevlet.agreement.description.1"),
                        agreementSecondInfoDescription = it.getLabel("redirect.edevlet.agreement.description.2")
                    )
                }
            }
        }
    }

    companion object
}
