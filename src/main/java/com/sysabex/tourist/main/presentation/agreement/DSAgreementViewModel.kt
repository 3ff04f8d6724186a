/*
 * Drives the tourist subscription agreement screen. On creation it fills one immutable UI state
 * with CMS labels and a retry limit. The screen then asks for either the agreement file or its
 * signed version, each fetched through an Rx download that runs on an IO thread and reports back
 * on the main thread. Every change goes through _uiState.update with copy, so each writer changes
 * only its own fields of the latest state. Both downloads share the loading flag, the error dialog
 * flag and the try count, and the Retryable limit hook sets isRetryLimitReached.
 */
package com.sysabex.tourist.main.presentation.agreement

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.FileDownloadCallbackWrapper
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.tourist.main.data.remote.dto.request.GetAgreementRequest
import com.sysabex.tourist.main.domain.repository.TouristRepository
import com.sysabex.tourist.main.util.Retry
import com.sysabex.tourist.main.util.Retryable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The injected repositories and cmsCommon are the only sources of data; the state flow and
 * retryStore are the only state this ViewModel holds.
 */
class DSAgreementViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val touristRepository: TouristRepository,
    private val cmsCommon: CmsCommon
) : BaseViewModel(), Retryable {
    /**
     * Kept private so the view can only read uiState, and every change has to go through this
     * ViewModel's methods.
     */
    private val _uiState = MutableStateFlow(DSTouristAgreementUiState())
    val uiState: StateFlow<DSTouristAgreementUiState> = _uiState.asStateFlow()
    /**
     * Created with 0 and given its real limit only after the CMS page loads in setPageData.
     */
    override val retryStore: Retry = Retry(0)

    init {
        // Runs at construction, so the labels load once for each ViewModel instance.
        setPageData()
    }

    /**
     * Clears the error dialog in the same update that raises the limit flag, so the screen never
     * shows both at once.
     */
    override fun onRetryLimitReached() {
        _uiState.update { currentState ->
            currentState.copy(
                showErrorDialog = false,
                isRetryLimitReached = true
            )
        }
    }

    /**
     * When getPageManager returns null, the state keeps its defaults and the retry limit stays at
     * its initial value.
     */
    private fun setPageData() {
        viewModelScope.launch {
            val pageManagerList = pageManagerRepository.getPageManager(
                PageManager.DcAcquisitionTouristActivationPageManager.pageManager
            )
            pageManagerList?.let {
                // Screen labels come from the tourist activation page, but the three general error
                // texts come from cmsCommon.
                _uiState.update { currentState ->
                    currentState.copy(
                        subscriptionAgreementTitle = it.getLabel("tourist.subscription.agreement"),
                        subscriptionAgreementApproveButtonTitle = it.getLabel("tourist.subscription.agreement.approve.button"),
                        subscriptionAgreementSignButtonTitle = it.getLabel("tourist.subscription.agreement.sign.button"),
                        popupTryAgainWarningTitle = it.getLabel("tourist.popup.sdk.try.warning.title"),
                        popupTryAgainErrorDescription = it.getLabel("tourist.popup.sdk.try.error.description"),
                        popupTryAgainButtonTitle = it.getLabel("tourist.popup.sdk.try.button.title"),
                        popupTryAgainHomepageButtonTitle = it.getLabel("tourist.popup.sdk.try.homepage.button.title"),
                        errorTitle = cmsCommon.getGeneralErrorPopupTitle(),
                        errorDescription = cmsCommon.getGeneralErrorPopupDescription(),
                        errorButtonLabel = cmsCommon.getGeneralErrorPopupButtonText(),
                        inStoreActivationTitle = it.getLabel("tourist.store.activation.title"),
                        inStoreActivationDescription = it.getLabel("tourist.store.activation.description"),
                        closeDialogTitle = it.getLabel("tourist.closeWarning.Title"),
                        closeDialogDesc = it.getLabel("tourist.closeWarning.desc"),
                        closeDialogPositiveButtonText = it.getLabel("tourist.closeWarning.yes.buttonTitle"),
                        closeDialogNegativeButtonText = it.getLabel("tourist.closeWarning.goback.buttonTitle")
                    )
                }
                // Falls back to 3 tries when the property is missing or not a number
                retryStore.updateTryLimit(
                    it.getProperty("tourist.subscription.agreement.retry.count")
                        .toIntOrNull() ?: 3
                )
            }
        }
    }

    /**
     * Hides only the error dialog; the try count is left as it is, so a dismissed failure still
     * counts toward the limit.
     */
    fun errorDialogDismiss() {
        _uiState.update { uiState ->
            uiState.copy(
                showErrorDialog = false
            )
        }
    }

    /**
     * Downloads the unsigned agreement for processKey. The loading flag is set before subscribing
     * and cleared in both onSuccess and onFail.
     */
    fun getAgreement(processKey: String) {
        viewModelScope.launch {
            setLoadingState(true)
            touristRepository.getAgreement(
                GetAgreementRequest(
                    processKey = processKey
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : FileDownloadCallbackWrapper<String>() {
                    // Stores the file so the screen can show it; isPdfSigned is left as it was.
                    override fun onSuccess(contentFile: File) {
                        _uiState.update { uiState ->
                            uiState.copy(
                                file = contentFile
                            )
                        }
                        setLoadingState(false)
                    }

                    // The exception text is not used; a failure shows the error dialog and counts
                    // one try against retryStore.
                    override fun onFail(exception: String) {
                        _uiState.update { uiState ->
                            uiState.copy(
                                showErrorDialog = true
                            )
                        }
                        setLoadingState(false)
                        // If increaseTryCount triggers onRetryLimitReached, that hook runs after
                        // the dialog flag was set above and turns showErrorDialog back off.
                        increaseTryCount()
                    }

                    override fun onCompleted() {
                    }
                })
        }
    }

    /**
     * Same flow as getAgreement but calls getSignedAgreement, and on success it also marks the
     * agreement as signed.
     */
    fun getSignedAgreement(processKey: String) {
        viewModelScope.launch {
            setLoadingState(true)
            touristRepository.getSignedAgreement(
                GetAgreementRequest(
                    processKey = processKey
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : FileDownloadCallbackWrapper<String>() {
                    // isPdfSigned and the file are set in one update, so observers never see the
                    // signed file without the flag.
                    override fun onSuccess(contentFile: File) {
                        _uiState.update { uiState ->
                            uiState.copy(
                                isPdfSigned = true,
                                file = contentFile
                            )
                        }
                        setLoadingState(false)
                    }

                    // Failures here add to the same try count as getAgreement, so failures of both
                    // downloads count toward one limit.
                    override fun onFail(exception: String) {
                        _uiState.update { uiState ->
                            uiState.copy(
                                showErrorDialog = true
                            )
                        }
                        setLoadingState(false)
                        increaseTryCount()
                    }

                    override fun onCompleted() {
                    }
                })
        }
    }

    /**
     * Both downloads share this one flag, so clearing it in either handler hides loading even
     * while the other download is still running.
     */
    private fun setLoadingState(
        loading: Boolean
    ) {
        _uiState.update { uiState ->
            uiState.copy(
                isLoading = loading
            )
        }
    }

    /**
     * Only raises the flag; the dialog's texts were already filled in by setPageData.
     */
    fun showCloseDialog() {
        _uiState.update { uiState -> uiState.copy(isShowCloseDialog = true) }
    }

    fun onDismissCloseDialog() {
        _uiState.update { uiState -> uiState.copy(isShowCloseDialog = false) }
    }
}
