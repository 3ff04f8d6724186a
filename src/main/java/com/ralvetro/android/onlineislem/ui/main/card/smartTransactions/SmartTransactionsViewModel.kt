/*
 * Fetches smart transactions through the repository and exposes them in two forms: a StateFlow of
 * UI state (loading, error or list) and a LiveData holding the last response. That LiveData also
 * acts as the cache that decides whether a fetch runs at all. checkAndReload uses
 * NetworkUtil.reloadUrls to choose between a forced reload and a load that respects the cache. A
 * successful fetch also sends a GA4 event, whose name depends on the flag set through
 * setBlockInsiderPopup, and may post to SmartTransactionsEventBus.
 */
package com.ralvetro.android.onlineislem.ui.main.card.smartTransactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.response.SmartTransactionsResponseDTO
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.repositories.smartTransactions.SmartTransactionsRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SmartTransactionsViewModel @Inject constructor(
    private val smartTransactionsRepository: SmartTransactionsRepository,
    val cmsHelper: CmsHelper
) : BaseViewModel() {

    /**
     * Starts as Loading, so collectors see loading until the first fetch resolves.
     */
    private val _smartTransactionsUiState =
        MutableStateFlow<SmartTransactionsUIState>(SmartTransactionsUIState.Loading)
    val smartTransactionsUiState = _smartTransactionsUiState.asStateFlow()

    /**
     * Null means nothing is cached, which is the condition getSmartTransactions checks before
     * fetching.
     */
    private val _smartTransactionsResponseDTO = MutableLiveData<SmartTransactionsResponseDTO?>()
    val smartTransactionsResponseDTO: LiveData<SmartTransactionsResponseDTO?> get() = _smartTransactionsResponseDTO

    /**
     * Clearing the cache first makes the fetch run even when smartBill is false.
     */
    fun reloadSmartTransactions(smartBill: Boolean, withInitialDelay: Boolean) {
        setResponse(null)
        getSmartTransactions(smartBill, withInitialDelay)
    }

    // Reloads when the given url is registered for reload, otherwise loads only if nothing is cached yet.
    fun checkAndReload(dataSourceUrl: String?) {
        // Matching is a case-insensitive substring test: a registered key matches if it contains
        // the source url. A null url or no matching key falls through to getSmartTransactions with
        // defaults, which fetches only when nothing is cached.
        dataSourceUrl?.let { sourceUrl ->
            NetworkUtil.reloadUrls.keys.firstOrNull { url -> url.contains(sourceUrl, true) }
        }?.let { updatedUrl ->
                val dropCacheRequestParamNeeded =
                    cmsHelper.getPropertyValueAsBoolean(
                        PageManager.NativeGeneralPageManager,
                        "native.smart.transactions.cache.drop"
                    )
                val smartBillRequestParamValue =
                    NetworkUtil.consumeSmartBillFlag(updatedUrl)
                // Removing the key means a later call with the same url takes the cached path
                // instead of reloading again.
                NetworkUtil.reloadUrls.remove(updatedUrl)
                // With the cache-drop property true, this forces smartBill and waits 3000 ms. With
                // it false, smartBill follows the consumed flag and there is no delay.
                reloadSmartTransactions(
                    smartBill = dropCacheRequestParamNeeded || smartBillRequestParamValue,
                    withInitialDelay = dropCacheRequestParamNeeded
                )
            } ?: getSmartTransactions()
    }

    fun setResponse(
        smartTransactionsResponseDTO: SmartTransactionsResponseDTO? = null
    ) {
        _smartTransactionsResponseDTO.value = smartTransactionsResponseDTO
    }

    fun sendObsalioEventWhenClickedTheSmartTransactionItem(offerId: String) {
        // Each offer has its own property key, made by appending the offer id to a fixed prefix.
        val propertyName = "obsalio.st.offer.id." + offerId
        cmsHelper.getPropertyValueFromDb(
            PageManager.NativeSysabexRedesignPageManager,
            propertyName
        ).let {
            // A blank property value means no event is configured for this offer.
            if (it.isNotBlank())
                ObsalioHelper.sendDynamicEvent(it)
        }
    }

    fun getSmartTransactions(smartBill: Boolean = false, withInitialDelay: Boolean = false) {
        // When a response is cached and smartBill is false, nothing is launched and the UI state
        // stays unchanged.
        if (smartTransactionsResponseDTO.value == null || smartBill)
            viewModelScope.launch {
                // During the delay the UI state keeps its previous value, even though
                // reloadSmartTransactions has already cleared the cache.
                if (withInitialDelay) delay(REQUEST_DELAY_TIME)
                _smartTransactionsUiState.emit(SmartTransactionsUIState.Loading)
                when (val result = smartTransactionsRepository.getSmartTransactions(
                    smartBill = smartBill
                )) {
                    is ResponseState.Error -> {
                        // The popup description takes priority over the plain error message.
                        val errorMessage = result.popupContent?.popupDescription
                            ?: result.errorMessage
                        _smartTransactionsUiState.emit(
                            SmartTransactionsUIState.Error(
                                errorMessage
                            )
                        )
                    }
                    is ResponseState.Loading -> {}
                    is ResponseState.Success -> {
                        // The response is cached first and then read back for the emissions below.
                        setResponse(result.data)
                        smartTransactionsResponseDTO.value?.run {
                            // tryEmit on a MutableStateFlow does not fail. If transactions is
                            // null, the state stays at Loading.
                            transactions?.let { transactionList ->
                                _smartTransactionsUiState.tryEmit(
                                    SmartTransactionsUIState.SmartTransactionsList(
                                        list = transactionList
                                    )
                                )
                            }
                            // Runs whether or not transactions is null.
                            sendEligibleTransactionsGAEvent(eligibleTransactions)
                        }
                        val shaekitPermittedNativeOffer = cmsHelper.getPropertyValueFromDb(
                            PageManager.NativeShakeAndWinPageManager,
                            "shakeit.birthday.kvkk.permitted.offer"
                        )
                        // Requires the eligible list to contain the configured offer. A null
                        // active account also passes the non-SOL check, because null != SOL.
                        if (result.data.eligibleTransactions?.contains(
                                shaekitPermittedNativeOffer
                            ) == true && AccountUtils.getActiveAccount()
                                ?.accountType != AccountType.SOL
                        ) {
                            SmartTransactionsEventBus.sendTransactionEvent()
                        }
                    }
                }
            }
    }

    /**
     * Only affects which GA event name is chosen.
     */
    private val _blockInsiderPopup: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val blockInsiderPopup = _blockInsiderPopup.asStateFlow()

    private fun sendEligibleTransactionsGAEvent(eligibleTransactionsList: List<String>?) {
        // A null list sends a null parameter value. For example, ["a","b"] is sent as "a,b".
        val eligibleTransactions = eligibleTransactionsList?.joinToString(",")
        // The block-insider flag takes priority over the SOL account check.
        val gaEventName = when {
            blockInsiderPopup.value ->
                R.string.ga_event_name_akilli_butonlar_eligible_block_insider
            AccountUtils.isSolAccount -> R.string.ga_event_name_sol_akilli_butonlar_eligible
            else -> R.string.ga_event_name_akilli_butonlar_eligible
        }
        val parameters = mapOf(
            AnalyticsUtil.getString(
                R.string.ga_event_parameter_name_button_id
            ) to eligibleTransactions
        )
        AnalyticsUtil.sendGA4Event(
            gaEventName,
            parameters
        )
    }

    fun setBlockInsiderPopup(value: Boolean) {
        _blockInsiderPopup.value = value
    }

    companion object {
        /**
         * Milliseconds, passed to delay.
         */
        private const val REQUEST_DELAY_TIME: Long = 3000
    }
}
