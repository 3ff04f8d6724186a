/*
 * Drives a money box landing screen through one StateFlow of MoneyBoxLandingUiState that the
 * screen observes. CMS page content fills labels, banner URLs and delays. A status request maps
 * the repository's result or error code to a page type, and activation re-runs that status request
 * once it succeeds. Construction starts the status request and the page content load as separate
 * coroutines, so either may finish first. Values read from the state, such as button texts and the
 * skeleton delay, are whatever the state held at that moment.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.landing

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.repository.MoneyBoxRepository
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.MSThrowable
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MoneyBoxLandingViewModel @Inject constructor(
    private val moneyBoxRepository: MoneyBoxRepository,
    val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    /** State **/
    private val _uiState = MutableStateFlow(MoneyBoxLandingUiState())
    val uiState: StateFlow<MoneyBoxLandingUiState> = _uiState.asStateFlow()

    companion object {
        // Error codes are matched as strings: "0" and "4" lead to ActivationInProgress, and "2"
        // leads to ActivationPending.
        private val ACTIVATION_IN_PROGRESS_ERROR_CODES = listOf("0", "4")
        private val RESULT_ERROR_CODES = listOf("2")
    }

    /**
     * Leaves the state untouched when the page manager returns null. The banner label is split on
     * commas into the image list. Both delay properties are treated as seconds: "5" becomes 5000
     * ms, and a missing or non-numeric value becomes 0 through toLongOrNull and orZero.
     */
    private fun getPageData() {
        viewModelScope.launch {
            val pageContent =
                pageManagerRepository.getPageManager(PageManager.NativeMoneyBoxPageManager.getPageManager())

            pageContent?.let {
                val bannerImageUrlList =
                    pageContent.getLabel("moneybox.landingpage.banner.url.list").split(",")
                val timerDelay =
                    pageContent.getProperty("moneybox.landingpage.banner.timer")
                        .toLongOrNull()
                        .orZero()
                val skeletonViewDelay =
                    pageContent.getProperty("moneybox.skeletonview.delay")
                        .toLongOrNull()
                        .orZero()

                _uiState.update {
                    it.copy(
                        imageList = bannerImageUrlList,
                        showMoneyBoxButtonText = pageContent.getLabel("moneybox.landingpage.view.button"),
                        expandableTitle = pageContent.getLabel("moneybox.landingpage.detail.information"),
                        expandableDesc = pageContent.getLabel("moneybox.landingpage.detail.information.text"),
                        slideTimeInterval = timerDelay * 1000,
                        skeletonViewDelay = skeletonViewDelay * 1000,
                        tryAgainButtonText = pageContent.getLabel("moneybox.errorpage.tryagain.button.text"),
                        errorButtonText = pageContent.getLabel("moneybox.errorpage.tryagain.button.text"),
                        goToListingPageButtonText = pageContent.getLabel("moneybox.gotolistingpage.button")
                    )
                }
            }
        }
    }

    /**
     * The status call sets isLoading synchronously before either coroutine is launched, so the
     * screen starts in its loading state.
     */
    init {
        getActivationStatus(false)
        getPageData()
    }

    /**
     * Leaves resolving the URL to whichever app handles ACTION_VIEW, started from the supplied
     * context.
     */
    fun openUrlInHtml(url: String, context: Context) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
        )
    }

    /**
     * The flag is only carried into Activated. Construction passes false, and the call made after
     * a successful activation uses the default true. Loading is set before the launch, so the
     * spinner shows while the request is in flight.
     */
    fun getActivationStatus(isActivatedFromLanding: Boolean = true) {
        // Show loading before making the request
        _uiState.update {
            it.copy(
                isLoading = true
            )
        }
        viewModelScope.launch {
            moneyBoxRepository.getActivationStatus()
                .onSuccess { activationResponse ->
                    _uiState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            pageType = MoneyBoxLandingPageType.Activated(
                                isActivatedFromLanding
                            )
                        )
                    }
                }
                .onFailure { throwable ->
                    val error = throwable as MSThrowable
                    // The error code alone picks the page. For example, "4" gives
                    // ActivationInProgress with the server's message and the go-to-listing text,
                    // "2" gives ActivationPending, and "3" gives NotActivated. Any other code,
                    // null included, gives ServerError built from the throwable's own message and
                    // the try-again text.
                    val pageType = when (error.errorCode) {
                        in ACTIVATION_IN_PROGRESS_ERROR_CODES -> {
                            MoneyBoxLandingPageType.ActivationInProgress(
                                error.errorMessage.orEmpty(),
                                buttonText = uiState.value.goToListingPageButtonText
                            )
                        }

                        in RESULT_ERROR_CODES -> {
                            MoneyBoxLandingPageType.ActivationPending(
                                error.errorMessage.orEmpty()
                            )
                        }

                        "3" -> {
                            MoneyBoxLandingPageType.NotActivated
                        }

                        else -> {
                            MoneyBoxLandingPageType.ServerError(
                                error.message ?: "",
                                buttonText = uiState.value.tryAgainButtonText
                            )
                        }
                    }

                    // The success branch above ignores the response body. Only this failure branch
                    // varies the page type.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            pageType = pageType
                        )
                    }
                }
        }
    }

    /**
     * The loading state is replaced by the skeleton state on success, so the two flags are not
     * both true at once.
     */
    fun activateMoneyBox() {
        // Set loading state
        _uiState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            moneyBoxRepository.activateMoneyBox()
                .onSuccess { activationResponse ->
                    // Update UI with success state
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            isSkeletonLoading = true
                        )
                    }
                    // Wait for the skeleton loading delay
                    delay(uiState.value.skeletonViewDelay)

                    _uiState.update {
                        it.copy(
                            isSkeletonLoading = false
                        )
                    }
                    // Launches a fresh status request that sets isLoading again and later switches
                    // the page to Activated(true) or an error page. Because it only launches, the
                    // success event below is sent before that result arrives.
                    getActivationStatus()
                    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_tumbara_activation_success)
                }
                .onFailure { exception ->
                    // Update UI with error state
                    _uiState.update {
                        // Reads the try-again text from the state inside the update lambda, so the
                        // value used is the latest one at the moment of the update.
                        it.copy(
                            isLoading = false,
                            pageType = MoneyBoxLandingPageType.ActivationError(
                                message = exception.message.toString(),
                                buttonText = it.tryAgainButtonText
                            )
                        )
                    }
                    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_tumbara_activation_failure)
                }
        }
    }
}
