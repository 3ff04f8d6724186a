/*
 * Loads the eSIM activation screen's texts from CMS page data and requests an eSIM profile for a
 * process key. The whole screen state lives in one MutableStateFlow, exposed read-only, and every
 * change replaces it with an updated copy. Creating the view model starts the CMS load.
 * getESimProfile turns loading on, calls the tourist repository, then stores either the SM-DP
 * address and activation code or an error dialog. Two methods switch the close-warning dialog flag
 * on and off.
 */
package com.sysabex.tourist.main.presentation.esimActivation

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.tourist.main.data.remote.dto.request.EsimActivationRequestDto
import com.sysabex.tourist.main.domain.repository.TouristRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class DSTouristEsimActivationViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val touristRepository: TouristRepository,
    private val cmsCommon: CmsCommon
) : BaseViewModel() {

    /**
     * All writers go through update, which copies atomically, so coroutines writing different
     * fields do not overwrite each other's changes.
     */
    private val _uiState = MutableStateFlow(DSTouristEsimActivationUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Changes only isLoading and keeps every other field of the current state.
     */
    private fun setLoadingState(isLoading: Boolean) = _uiState.update {
        it.copy(
            isLoading = isLoading
        )
    }

    init {
        // Runs once per view model instance, so the CMS texts load as soon as the screen's view
        // model is created.
        setPageData()
    }

    private fun setPageData() {
        // Loading is set before the coroutine starts, so the first state a collector sees already
        // shows loading.
        _uiState.update {
            it.copy(isLoading = true)
        }

        // If the page manager returns null, only the loading flag is cleared and the page texts
        // stay unset.
        viewModelScope.launch {
            // run makes the fetched page the receiver, so getProperty and getLabel read from that
            // page.
            PageManager.DcAcquisitionTouristActivationPageManager.pageManager.let { pageID ->
                pageManagerRepository.getPageManager(pageID)?.run {

                    // Number of activation steps, 7 when the CMS value is missing or not a number
                    val stepCount = this.getProperty("tourist.android.esim.activation.step").toIntOrDefault(7)

                    // The step count picks the description keys: a count of 3 maps 1..3 to the
                    // labels desc1, desc2 and desc3 in order, while 0 or a negative count gives an
                    // empty range and an empty list.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            eSimActivationIntroCount = this.getProperty("tourist.intro.count"),
                            eSimActivationDescriptions = (1..stepCount).map { i ->
                                this.getLabel("tourist.android.esim.activation.desc${i}")
                            },
                            eSimActivationTitle = this.getLabel("tourist.esim.activation.title"),
                            eSimActivationImage = this.getProperty("tourist.esim.activation.image"),
                            eSimActivationVideoLink = this.getProperty("tourist.esim.activation.video.link"),
                            eSimActivationButton = this.getLabel("tourist.esim.activation.start.setup.button"),
                            closeDialogTitle = this.getLabel("tourist.closeWarning.Title"),
                            closeDialogDesc = this.getLabel("tourist.closeWarning.desc"),
                            closeDialogPositiveButtonText = this.getLabel("tourist.closeWarning.yes.buttonTitle"),
                            closeDialogNegativeButtonText = this.getLabel("tourist.closeWarning.goback.buttonTitle"),
                            errorTitle = cmsCommon.getGeneralErrorPopupTitle(),
                            errorButtonLabel = cmsCommon.getGeneralErrorPopupButtonText()
                        )
                    }
                } ?: setLoadingState(false)
            }
        }
    }

    /**
     * The loading flag stays on for the duration of the repository call.
     */
    fun getESimProfile(processKey: String) {
        val request = EsimActivationRequestDto(
            processKey = processKey
        )
        viewModelScope.launch {
            setLoadingState(true)
            val r =
                touristRepository.esimActivation(request)
            // On success, getProfileSuccess is set to true even if the response data, link or code
            // is null; those values are passed on as null.
            if (r.isSuccess) {
                val result = (r.getOrNull())
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        esimInfo = EsimInfo(
                            smdpAdress = result?.data?.smdpLink,
                            activationCode = result?.data?.activationCode,
                            getProfileSuccess = true
                        )

                    )
                }

                setLoadingState(false)
            }
            // The error dialog shows the exception message, or the CMS general error description
            // when the message is null.
            r.exceptionOrNull()?.let { error ->
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        showErrorDialog = true,
                        errorDescription = error.message ?: cmsCommon.getGeneralErrorPopupDescription()
                    )
                }
            }
        }
    }

    fun showCloseDialog() {
        _uiState.update {
            it.copy(
                showCloseDialog = true
            )
        }
    }

    fun onDismissCloseDialog() {
        _uiState.update {
            it.copy(
                showCloseDialog = false
            )
        }
    }
}
