/*
 * Drives the smart bill settings screen through one state flow that the screen observes. On
 * creation it reads the status from the navigation route. It then fills the screen texts and the
 * offer id from a page manager. Toggling the switch first checks the locked flag, then flips the
 * switch at once and calls either activate or cancel service. On success it registers reload URLs
 * and shows a success dialog; on failure it reverts the switch and shows an error dialog. The
 * dismiss handlers only clear dialog flags.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.smartbillscreen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.SmartBillStatus
import com.ralvetro.android.onlineislem.ui.billsettings.domain.repository.BillSettingsRepository
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.repository.MyProductsRepository
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SmartBillViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val billSettingsRepository: BillSettingsRepository,
    private val myProductsRepository: MyProductsRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val cmsCommon: CmsCommon
) : BaseViewModel() {

    /**
     * Only this class writes the state; the screen gets the read-only view below.
     */
    private val _uiState = MutableStateFlow(SmartBillScreenUiState())
    val uiState: StateFlow<SmartBillScreenUiState> = _uiState.asStateFlow()

    /**
     * Comma-separated list, filled by readCmsValues; it stays empty if the page manager returns
     * nothing, and then setReloadUrls has no effect.
     */
    private var reloadUrls = ""

    init {
        fetchInitialData()
    }

    private fun fetchInitialData() {
        viewModelScope.launch {
            // isLoading stays true across both steps. The status is applied first, so the switch
            // position does not wait for the page manager.
            _uiState.update { it.copy(isLoading = true) }
            val route = savedStateHandle.toRoute<BillSettingsRoute.SmartBillRoute>()
            applyStatus(route.status)
            readCmsValues()
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    private suspend fun readCmsValues() {
        val pageManager = PageManager.NativeBillSettingsPageManager.pageManager
        // A null page manager skips the whole block, so texts and offerId keep their previous
        // values.
        pageManagerRepository.getPageManager(pageManager)?.let { data ->
            reloadUrls = data.getProperty("bill.settings.smartbill.smarttransaction.reload.urls")
            _uiState.update {
                it.copy(
                    topBarTitle = data.getLabel("bill.settings.smartbill.title"),
                    description = data.getLabel("bill.settings.smartbill.descr"),
                    offerId = data.getProperty("bill.settings.smartbill.offerid.list"),
                    errorDialogTitle = cmsCommon.getGeneralErrorPopupTitle(),
                    errorDialogButtonText = cmsCommon.getGeneralErrorPopupButtonText(),
                    infoPopupActiveTitle = data.getLabel("bill.settings.smartbill.open.success.popup.title"),
                    infoPopupClosedTitle = data.getLabel("bill.settings.smartbill.closed.success.popup.title"),
                    infoPopupActiveDescription = data.getLabel("bill.settings.smartbill.open.success.popup.desc"),
                    infoPopupClosedDescription = data.getLabel("bill.settings.smartbill.closed.success.popup.desc"),
                    infoPopupButtonText = data.getLabel("bill.settings.smartbill.success.popup.ok.button"),
                    cannotOpenPopupTitle = data.getLabel("bill.settings.smartbill.cannotopen.popup.title"),
                    cannotOpenPopupDesc = data.getLabel("bill.settings.smartbill.cannotopen.popup.desc"),
                    cannotOpenPopupButtonText = data.getLabel("bill.settings.smartbill.cannotopen.popup.ok.button"),
                )
            }
        }
    }

    /**
     * Only ACTIVE turns the switch on and only LOCKED_PASSIVE sets the lock; any other status
     * leaves both false.
     */
    private fun applyStatus(status: SmartBillStatus) {
        _uiState.update {
            it.copy(
                isSmartBillActive = status == SmartBillStatus.ACTIVE,
                isLockedPassive = status == SmartBillStatus.LOCKED_PASSIVE,
            )
        }
    }

    /**
     * For example, "a, ,b" becomes ["a", "b"]. An empty string splits to [""], which the filter
     * drops, so takeIf yields null and nothing is registered.
     */
    private fun setReloadUrls() {
        reloadUrls.split(',')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .takeIf { it.isNotEmpty() }
            ?.also { NetworkUtil.addReloadUrlList(it, true) }
    }

    fun onSmartBillToggled(isChecked: Boolean) {

        // When locked, no request is made and the switch value is left as it was.
        if (_uiState.value.isLockedPassive) {
            _uiState.update { it.copy(showCannotOpenDialog = true) }
            return
        }

        viewModelScope.launch {
            // The switch is set to the tapped value before the request returns; a failure sets it
            // back below.
            _uiState.update {
                it.copy(
                    isLoading = true,
                    isSmartBillActive = isChecked
                )
            }
            // run reads offerId from the current state. Turning the switch off cancels the service
            // by the offer id taken from the page manager.
            val result = uiState.value.run {
                if (isChecked) {
                    billSettingsRepository.activateSmartBill()
                } else {
                    myProductsRepository.cancelService(offerId)
                }
            }
            // Reload URLs are registered only after a successful change.
            result.onSuccess {
                setReloadUrls()
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        showSuccessDialog = true
                    )
                }
            }.onFailure { error ->
                _uiState.update {
                    // !isChecked restores the value from before the tap. The message comes from
                    // MSThrowable when the error is one, else from the general error text.
                    it.copy(
                        isLoading = false,
                        isSmartBillActive = !isChecked,
                        showErrorDialog = true,
                        errorDialogDesc = (error as? MSThrowable)?.errorMessage
                            ?: CommonString.generalErrorPopupDescription
                    )
                }
            }
        }
    }

    /**
     * The description is cleared too, so an old message does not carry into a later dialog.
     */
    fun onErrorDialogDismissed() {
        _uiState.update { it.copy(showErrorDialog = false, errorDialogDesc = "") }
    }


    fun onSuccessDialogDismissed() {
        _uiState.update {
            it.copy(
                showSuccessDialog = false,
                )
        }
    }

    fun onCannotOpenDialogDismissed() {
        _uiState.update {
            it.copy(
                showCannotOpenDialog = false
            )
        }
    }
}
