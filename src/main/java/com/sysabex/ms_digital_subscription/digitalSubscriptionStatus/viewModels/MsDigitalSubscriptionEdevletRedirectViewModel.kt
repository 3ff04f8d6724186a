/*
 * Loads the e-Devlet redirect screen's text and the redirect target as soon as the view model is
 * created. Two coroutines run on viewModelScope: one copies page-manager labels and properties
 * into a single EDevletRedirectUiState StateFlow, and the other collects the repository's redirect
 * response. Each writer changes only its own fields through update, so it does not matter which
 * one finishes first. The redirect DTO is also pushed to a LiveData, and error messages go to a
 * separate LiveData that is exposed read-only.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.extension.toLongOrDefault
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionRedirectToEdevletDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.core.model.EDevletRedirectUiState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionBaseViewModel
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MsDigitalSubscriptionEdevletRedirectViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    private val pageManagerRepository: PageManagerRepository
) : MsDigitalSubscriptionBaseViewModel() {

    private val _uiState = MutableStateFlow(value = EDevletRedirectUiState())
    val uiState: StateFlow<EDevletRedirectUiState> = _uiState.asStateFlow()

    /**
     * Set only when a Success response carries a non-null redirect payload; the same payload's
     * redirectUrl is also copied into uiState.
     */
    val digitalSubscriptionRedirectToEdevletLiveData =
        MutableLiveData<DigitalSubscriptionRedirectToEdevletDto>()
    private val _digitalSubscriptionError = MutableLiveData<String?>()

    /**
     * Both calls only launch coroutines, so their results can arrive in either order.
     */
    init {
        setPageData()
        getDigitalSubscriptionRedirectToEdevlet()
    }

    private fun setLoadingState(isLoading: Boolean) {
        _uiState.update { it.copy(isLoading = isLoading) }
    }

    /**
     * Each call launches a new collector, so calling it again after init runs a second request
     * alongside any still active.
     */
    fun getDigitalSubscriptionRedirectToEdevlet() {
        viewModelScope.launch {
            // Loading emissions toggle isLoading, so the spinner depends on the repository
            // emitting a matching Loading(false).
            digitalSubscriptionRepository.digitalSubscriptionRedirectToEdevlet().collect { response ->
                when (response) {
                    is ResponseState.Success -> {
                        // A Success with a null payload is ignored, so the LiveData and
                        // redirectUrl keep their earlier values.
                        response.data.digitalSubscriptionRedirectToEdevlet?.let { redirect ->
                            digitalSubscriptionRedirectToEdevletLiveData.value = redirect
                            _uiState.update { it.copy(redirectUrl = redirect.redirectUrl) }
                        }

                    }

                    is ResponseState.Error -> {
                        // Errors do not change uiState, so isLoading changes only when the
                        // repository emits another Loading state.
                        _digitalSubscriptionError.value = response.errorMessage
                    }

                    is ResponseState.Loading -> {
                        setLoadingState(response.loading)
                    }
                }
            }
        }
    }

    /**
     * The flag only ever becomes true here; nothing in this class resets it.
     */
    fun updateHasAutoScrolled() {
        _uiState.update { currentState ->
            currentState.copy(hasAutoScrolled = true)
        }
    }

    private fun setPageData() {
      viewModelScope.launch {
                // If this returns null, uiState keeps its default labels and colors.
                val pageManagerData = pageManagerRepository.getPageManager(PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager.pageManager)

                if (pageManagerData != null) {
                    // Keys read with getLabel fill text fields, and keys read with getProperty
                    // fill image URLs, colors and the pager timer. The timeout property goes
                    // through toLongOrDefault with 6000L.
                    _uiState.update { state ->
                        state.copy(
                            topBarTitle = pageManagerData.getLabel("redirect.edevlet.title"),
                            firstBannerTitle = pageManagerData.getLabel("redirect.edevlet.banner.title.1"),
                            secondBannerTitle = pageManagerData.getLabel("redirect.edevlet.banner.title.2"),
                            firstBannerImageUrl = pageManagerData.getProperty("redirect.edevlet.image"),
                            mainDescription = pageManagerData.getLabel("redirect.edevlet.description"),
                            firstInfoDescription = pageManagerData.getLabel("redirect.edevlet.decription.1"),
                            secondInfoDescription = pageManagerData.getLabel("redirect.edevlet.decription.2"),
                            horizontalPagerTimer = pageManagerData.getProperty("redirect.edevlet.continue.timeout").toLongOrDefault(6000L),
                            buttonTitle = pageManagerData.getLabel("redirect.edevlet.continue.button.title"),
                            gradientStartColorHex = pageManagerData.getProperty("gradient.start.color"),
                            gradientEndColorHex = pageManagerData.getProperty("gradient.end.color"),
                            agreementBannerImageUrl = pageManagerData.getProperty("redirect.edevlet.agreement.image"),
                            agreementFirstBannerTitle = pageManagerData.getLabel("redirect.edevlet.agreement.title.1"),
                            agreementSecondBannerTitle = pageManagerData.getLabel("redirect.edevlet.agreement.title.2"),
                            agreementFirstInfoDescription = pageManagerData.getLabel("redirect.edevlet.agreement.description.1"),
                            agreementSecondInfoDescription = pageManagerData.getLabel("redirect.edevlet.agreement.description.2")
                        )
                    }
                }

        }
    }

    /**
     * Returns the mutable backing field typed as LiveData, so callers can observe but not post
     * errors.
     */
    fun getDigitalSubscriptionError(): LiveData<String?> {
        return _digitalSubscriptionError
    }

    companion object
}
